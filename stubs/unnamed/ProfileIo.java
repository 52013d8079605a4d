package unnamed;

import android.widget.LinearLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

// Stand-in for profileinstaller Encoding (little-endian unsigned numbers, deflate), merged with foundation LazyColumn.
public final class ProfileIo {
    public static long readNumber(InputStream stream, int bytes) throws IOException {
        byte[] buffer = readBytes(stream, bytes);
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            value += (long) (buffer[i] & 0xFF) << (i * 8);
        }
        return value;
    }

    public static byte[] readBytes(InputStream stream, int length) throws IOException {
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = stream.read(buffer, offset, length - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += read;
        }
        return buffer;
    }

    public static byte[] readCompressed(InputStream stream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedSize];
            byte[] input = new byte[2048];
            int totalRead = 0;
            int totalInflated = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
                int read = stream.read(input);
                if (read < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + totalRead + " bytes. Expected " + compressedSize + " bytes");
                }
                inflater.setInput(input, 0, read);
                totalInflated += inflater.inflate(result, totalInflated, uncompressedSize - totalInflated);
                totalRead += read;
            }
            if (totalRead != compressedSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalRead);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return result;
        } catch (DataFormatException e) {
            throw new IllegalStateException(e.getMessage());
        } finally {
            inflater.end();
        }
    }

    public static void writeVarint(OutputStream stream, int value) throws IOException {
        writeNumber(stream, value, 2);
    }

    public static void writeNumber(OutputStream stream, long value, int bytes) throws IOException {
        byte[] buffer = new byte[bytes];
        for (int i = 0; i < bytes; i++) {
            buffer[i] = (byte) (value >> (i * 8) & 0xFF);
        }
        stream.write(buffer);
    }

    public static byte[] compress(byte[] data) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            deflater.setInput(data);
            deflater.finish();
            byte[] buffer = new byte[2048];
            while (!deflater.finished()) {
                out.write(buffer, 0, deflater.deflate(buffer));
            }
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }

    // LazyColumn: every item is composed into one vertical list that scrolls.
    public static void lazyList(int changed, int defaults, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, PropertyGetter content, UiComposer composer, Object flingBehavior, UiModifier modifier,
            Object reverseLayout, boolean userScrollEnabled) {
        // Compose's LazyColumn applies state, contentPadding, arrangement, alignment,
        // flingBehavior, reverseLayout and userScrollEnabled; this stub ignores all of them.
        composer.startViewGroup("LazyColumn", context -> {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            return column;
        }, MaterialWidgets.verticalScroll(modifier, null));
        content.invoke(composer);
        composer.endViewGroup();
    }
}
