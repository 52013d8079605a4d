/*
 * Gathers unrelated static helpers in one abstract class. These are color, typography and shape
 * roles plus value converters built in the static block, readers and writers for binary baseline
 * profiles and their metadata, coroutine launch and context helpers, Kotlin name and cast helpers,
 * and composable screens for settings, app selection and account details. readProfile builds
 * DexProfile objects, readMeta then fills their class ids, and writeProfile serializes them in the
 * requested version through the write helpers and qualifyDexName. Each composable opens a restart
 * group, derives dirty bits from parameter changes, skips when nothing changed, keeps state in
 * remembered slots and registers a restart lambda.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ixrovo.vpn.MainActivity;
import com.ixrovo.vpn.R;

import core.Core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

import org.json.JSONObject;

import sun.misc.Unsafe;

/**
 * The class is abstract only because of createIntent and parseResult at the end. Apart from those
 * two and prepareLaunch, every member is static, so callers use the rest without an instance.
 */
public abstract class CoroutineBuilders {
    /**
     * A shape role with fully rounded corners. The role fields that follow are fixed tokens for an
     * action label, a container, a headline, supporting text and an icon, each paired with a color
     * or typography role.
     */
    public static final ShapeKey FULL_SHAPE = ShapeKey.CornerFull;
    public static final float FULL_ALPHA;
    /**
     * Prebuilt composable blocks for icon and label content. Each is created once in the static
     * block and the same instance is shared by every reader of the field.
     */
    public static final ComposableBlock ICON_CONTENT;
    public static final ComposableBlock LABEL_CONTENT;
    public static final ColorRole ACTION_LABEL_COLOR;
    public static final TypographyRole ACTION_LABEL_STYLE;
    public static final ColorRole CONTAINER_COLOR;
    public static final ShapeKey CONTAINER_SHAPE;
    public static final ColorRole HEADLINE_COLOR;
    public static final TypographyRole HEADLINE_STYLE;
    public static final ColorRole SUPPORTING_TEXT_COLOR;
    public static final TypographyRole SUPPORTING_TEXT_STYLE;
    public static final ColorRole ICON_COLOR;
    /**
     * EMPTY_HOLDER and LOCK are single instances created once. LOCK carries no state, so only its
     * identity matters to any code that uses it.
     */
    public static final EmptyHolder EMPTY_HOLDER;
    public static final Object LOCK;
    /**
     * A named symbol that wrapNullable stores in place of a null value, so the flow it creates
     * never receives null itself.
     */
    public static final Symbol NULL_SYMBOL;
    /**
     * A shared zero-length stack trace that can be assigned wherever an empty trace is needed,
     * without allocating a new array each time.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * Four-byte file markers, one for profile files and one for metadata files, kept as shared
     * arrays.
     */
    public static final byte[] PROFILE_MAGIC;
    public static final byte[] METADATA_MAGIC;
    /**
     * A pair of callbacks, both built with tag 8. The pair is created once and shared by every
     * reader of the field.
     */
    public static final CallbackPair DEFAULT_CALLBACKS;
    /**
     * Marker symbols that are told apart by identity. NONE and PENDING differ only in their names.
     */
    public static final Symbol NONE_SYMBOL;
    public static final Symbol PENDING_SYMBOL;
    /**
     * Five distinct key objects with no fields. Anything that uses them as markers or map keys
     * depends only on reference identity, so they must not be replaced by equal copies.
     */
    public static final Object INVOCATION_KEY;
    public static final Object PROVIDER_KEY;
    public static final Object LOCAL_MAP_KEY;
    public static final Object PROVIDER_VALUES_KEY;
    public static final Object REFERENCE_KEY;
    /**
     * Each converter pairs a forward and a backward ConverterFunction for one value type. The
     * static block picks each function by its byte tag.
     */
    public static final VectorConverter FLOAT_CONVERTER;
    public static final VectorConverter INT_CONVERTER;
    public static final VectorConverter DP_CONVERTER;
    public static final VectorConverter DP_OFFSET_CONVERTER;
    public static final VectorConverter SIZE_CONVERTER;
    public static final VectorConverter OFFSET_CONVERTER;
    public static final VectorConverter INT_OFFSET_CONVERTER;
    public static final VectorConverter INT_SIZE_CONVERTER;
    public static final VectorConverter RECT_CONVERTER;

    static {
        FULL_ALPHA = 1.0F;
        KeyTag iconTag = new KeyTag((byte) 3);
        ICON_CONTENT = new ComposableBlock(-1131826196, false, iconTag);
        KeyTag labelTag = new KeyTag((byte) 16);
        LABEL_CONTENT = new ComposableBlock(641200809, false, labelTag);
        ACTION_LABEL_COLOR = ColorRole.Primary;
        ACTION_LABEL_STYLE = TypographyRole.LabelLarge;
        CONTAINER_COLOR = ColorRole.SurfaceContainerHigh;
        CONTAINER_SHAPE = ShapeKey.CornerExtraLarge;
        HEADLINE_COLOR = ColorRole.OnSurface;
        HEADLINE_STYLE = TypographyRole.HeadlineSmall;
        SUPPORTING_TEXT_COLOR = ColorRole.OnSurfaceVariant;
        SUPPORTING_TEXT_STYLE = TypographyRole.BodyMedium;
        ICON_COLOR = ColorRole.Secondary;
        EMPTY_HOLDER = new EmptyHolder();
        LOCK = new Object();
        NULL_SYMBOL = new Symbol("NULL", (byte) 1);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        PROFILE_MAGIC = new byte[]{112, 114, 111, 0};
        METADATA_MAGIC = new byte[]{112, 114, 109, 0};
        FirstCallback firstCallback = new FirstCallback((byte) 8);
        SecondCallback secondCallback = new SecondCallback((byte) 8);
        DEFAULT_CALLBACKS = new CallbackPair(firstCallback, secondCallback);
        NONE_SYMBOL = new Symbol("NONE", (byte) 1);
        PENDING_SYMBOL = new Symbol("PENDING", (byte) 1);
        INVOCATION_KEY = new Object();
        PROVIDER_KEY = new Object();
        LOCAL_MAP_KEY = new Object();
        PROVIDER_VALUES_KEY = new Object();
        REFERENCE_KEY = new Object();
        // Every converter gets two ConverterFunction instances, one per direction. The pairs use
        // consecutive tags from 8 through 23, except the float converter, which uses tags 7 and
        // 24.
        ConverterFunction floatTo = new ConverterFunction((byte) 7);
        ConverterFunction floatFrom = new ConverterFunction((byte) 24);
        FLOAT_CONVERTER = new VectorConverter(floatTo, floatFrom);
        ConverterFunction intTo = new ConverterFunction((byte) 8);
        ConverterFunction intFrom = new ConverterFunction((byte) 9);
        INT_CONVERTER = new VectorConverter(intTo, intFrom);
        ConverterFunction dpTo = new ConverterFunction((byte) 10);
        ConverterFunction dpFrom = new ConverterFunction((byte) 11);
        DP_CONVERTER = new VectorConverter(dpTo, dpFrom);
        ConverterFunction dpOffsetTo = new ConverterFunction((byte) 12);
        ConverterFunction dpOffsetFrom = new ConverterFunction((byte) 13);
        DP_OFFSET_CONVERTER = new VectorConverter(dpOffsetTo, dpOffsetFrom);
        ConverterFunction sizeTo = new ConverterFunction((byte) 14);
        ConverterFunction sizeFrom = new ConverterFunction((byte) 15);
        SIZE_CONVERTER = new VectorConverter(sizeTo, sizeFrom);
        ConverterFunction offsetTo = new ConverterFunction((byte) 16);
        ConverterFunction offsetFrom = new ConverterFunction((byte) 17);
        OFFSET_CONVERTER = new VectorConverter(offsetTo, offsetFrom);
        ConverterFunction intOffsetTo = new ConverterFunction((byte) 18);
        ConverterFunction intOffsetFrom = new ConverterFunction((byte) 19);
        INT_OFFSET_CONVERTER = new VectorConverter(intOffsetTo, intOffsetFrom);
        ConverterFunction intSizeTo = new ConverterFunction((byte) 20);
        ConverterFunction intSizeFrom = new ConverterFunction((byte) 21);
        INT_SIZE_CONVERTER = new VectorConverter(intSizeTo, intSizeFrom);
        ConverterFunction rectTo = new ConverterFunction((byte) 22);
        ConverterFunction rectFrom = new ConverterFunction((byte) 23);
        RECT_CONVERTER = new VectorConverter(rectTo, rectFrom);
    }

    /**
     * Tells whether o can be treated as a function of exactly arity arguments. An object without
     * FunctionMarker fails at once. An ArityAware object reports its own count, which wins over
     * every interface test. Otherwise the first matching interface in the chain decides, and an
     * object that matches none counts as -1. Example: a FunctionMarker that implements
     * PropertyGetter but not ArityAware matches arity 1 and no other value.
     */
    public static boolean isFunctionOfArity(int arity, Object o) {
        return o instanceof FunctionMarker && (o instanceof ArityAware ? ((ArityAware) o).arity()
                : o instanceof ValueProvider ? 0
                : o instanceof PropertyGetter ? 1
                : o instanceof SuspendFunction ? 2
                : o instanceof ComposableFunction ? 3
                : o instanceof Function4 ? 4
                : o instanceof Function5 ? 5
                : o instanceof Function6 ? 6
                : o instanceof Function7 ? 7
                : o instanceof Function8 ? 8
                : o instanceof Function9 ? 9
                : o instanceof Function10 ? 10
                : o instanceof Function11 ? 11
                : o instanceof MotionSource ? 13
                : o instanceof Function14 ? 14
                : o instanceof Function15 ? 15
                : o instanceof Function16 ? 16
                : o instanceof Function17 ? 17
                : o instanceof Function18 ? 18
                : o instanceof Function19 ? 19 : o instanceof Function20 ? 20 : o instanceof Function21 ? 21 : -1)
                == arity;
    }

    /**
     * Starts a coroutine in scope and returns its job. mask marks which arguments take a default.
     * Bit 1 replaces context with DispatcherHolder.Default. Bit 2 selects StartMode.DEFAULT, and
     * when bit 2 is clear the start mode is UNDISPATCHED. Example: mask 3 gives the default
     * dispatcher with DEFAULT start, and mask 0 keeps the given context with UNDISPATCHED start.
     */
    public static StateJob launch(TaskScope scope, CoroutineCtx context, SuspendFunction block, int mask) {
        if ((mask & 1) != 0) {
            context = DispatcherHolder.Default;
        }
        StartMode start;
        if ((mask & 2) != 0) {
            start = StartMode.DEFAULT;
        } else {
            start = StartMode.UNDISPATCHED;
        }
        // The scope's context is merged with the chosen context before the job is built, so the
        // job is created with its final context.
        CoroutineCtx newContext = CoroutineUtils.newCoroutineContext(scope, context);
        StateJob job;
        if (start == StartMode.LAZY) {
            job = new LazyCoroutine(newContext, block);
        } else {
            job = new StateJob(newContext, true);
        }
        // The job is passed both as receiver and as completion, so the block's outcome completes
        // this same job, which is then returned.
        job.start(start, job, block);
        return job;
    }

    /**
     * Appends a click element built from factory after everything already in modifier, so the
     * elements that are already in the chain keep their positions.
     */
    public static final UiModifier clickableWith(UiModifier modifier, ComposableFunction factory) {
        return modifier.then(new ClickHandler(factory));
    }

    /**
     * Chains the same way as clickableWith, with a KeyTapHandler wrapping the single-argument
     * callback.
     */
    public static final UiModifier onKeyTap(UiModifier modifier, PropertyGetter callback) {
        return modifier.then(new KeyTapHandler(callback));
    }

    // Class ids are stored as deltas from the previous id.
    public static int[] readClassIds(ByteArrayInputStream stream, int count) throws IOException {
        // Example: stored deltas 3, 2 and 5 give the ids 3, 5 and 10. Each delta is read as two
        // bytes. A count of 0 returns an empty array without reading anything.
        int[] classIds = new int[count];
        int current = 0;
        for (int i = 0; i < count; i++) {
            current += (int) ProfileIo.readNumber(stream, 2);
            classIds[i] = current;
        }
        return classIds;
    }

    /**
     * Reads a metadata file whose version bytes were already consumed and merges its class data
     * into profiles returned by readProfile. It returns profiles, or an empty array for an empty
     * body. It returns null after a warning for an unknown version, trailing data, a dex mismatch,
     * or V001 metadata when the target is V015_S.
     */
    public static DexProfile[] readMeta(FileInputStream stream, byte[] metadataVersion, byte[] desiredVersion,
            DexProfile[] profiles) throws IOException {
        byte[] metadataV001 = ProfileFormats.METADATA_V001_N;
        if (Arrays.equals(metadataVersion, metadataV001)) {
            // V001 metadata is refused outright when the requested output is V015_S, so profiles
            // are never left half-filled for that writer.
            if (!Arrays.equals(ProfileFormats.V015_S, desiredVersion)) {
                if (Arrays.equals(metadataVersion, metadataV001)) {
                    // The V001 header is a one-byte dex count, a four-byte uncompressed size and a
                    // four-byte compressed size, followed by the compressed body.
                    int dexCount = (int) ProfileIo.readNumber(stream, 1);
                    long uncompressedSize = ProfileIo.readNumber(stream, 4);
                    byte[] body = ProfileIo.readCompressed(stream, (int) ProfileIo.readNumber(stream, 4),
                            (int) uncompressedSize);
                    // After the body, the next read must return end of stream (-1) or a zero byte.
                    // Any positive byte counts as content after the end, and null is returned.
                    if (stream.read() <= 0) {
                        try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                            return readMetadataV001(bodyStream, dexCount, profiles);
                        }
                    }
                    CoroutineGuard.warn("Content found after the end of file");
                    return null;
                }
                CoroutineGuard.warn("Unsupported meta version");
                return null;
            }
            CoroutineGuard.warn("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        }
        if (Arrays.equals(metadataVersion, ProfileFormats.METADATA_V002)) {
            // The V002 header matches V001 except that the dex count takes two bytes instead of
            // one.
            int dexCount = (int) ProfileIo.readNumber(stream, 2);
            long uncompressedSize = ProfileIo.readNumber(stream, 4);
            byte[] body = ProfileIo.readCompressed(stream, (int) ProfileIo.readNumber(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                    return readMetadataV002(bodyStream, desiredVersion, dexCount, profiles);
                }
            }
            CoroutineGuard.warn("Content found after the end of file");
            return null;
        }
        CoroutineGuard.warn("Unsupported meta version");
        return null;
    }

    /**
     * Reads a V001 metadata body: first every dex header, then every class list. On success it
     * returns the same profiles array after setting classSetSize and classes on each entry in
     * place.
     */
    public static DexProfile[] readMetadataV001(ByteArrayInputStream stream, int dexCount, DexProfile[] profiles)
            throws IOException {
        int available = stream.available();
        int index = 0;
        // An empty body counts as no metadata and yields a fresh empty array, not the profiles
        // that were passed in.
        if (available == 0) {
            return new DexProfile[0];
        }
        // The metadata must list exactly as many dex files as the profile. Example: a count of 3
        // against 2 profiles returns null.
        if (dexCount == profiles.length) {
            String[] names = new String[dexCount];
            int[] classSetSizes = new int[dexCount];
            // All headers come first. Each has a two-byte name length, a two-byte class count and
            // the UTF-8 name. Class lists follow only after every header has been read.
            for (int i = 0; i < dexCount; i++) {
                int nameLength = (int) ProfileIo.readNumber(stream, 2);
                classSetSizes[i] = (int) ProfileIo.readNumber(stream, 2);
                names[i] = new String(ProfileIo.readBytes(stream, nameLength), StandardCharsets.UTF_8);
            }
            for (; index < dexCount; index++) {
                DexProfile profile = profiles[index];
                // Matching is by position. The i-th metadata entry must name the i-th profile's
                // dex, so a reordered file is rejected even if every name exists.
                if (!profile.dexName.equals(names[index])) {
                    CoroutineGuard.warn("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
                // classSetSize is assigned before the ids are read because readClassIds takes its
                // count from that assignment.
                profile.classes = readClassIds(stream, profile.classSetSize = classSetSizes[index]);
            }
            return profiles;
        }
        CoroutineGuard.warn("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Reads a V002 metadata body, where entries are matched to profiles by name instead of by
     * position. typeIdCount is stored for every match. classes and classSetSize are replaced only
     * when desiredVersion is V001_N. It returns profiles, a new empty array for an empty body, or
     * null for a count mismatch or an unmatched name.
     */
    public static DexProfile[] readMetadataV002(ByteArrayInputStream stream, byte[] desiredVersion, int dexCount,
            DexProfile[] profiles) throws IOException {
        if (stream.available() == 0) {
            return new DexProfile[0];
        }
        if (dexCount == profiles.length) {
            for (int index = 0; index < dexCount; index++) {
                // The first two bytes of each entry are read and discarded, which keeps the stream
                // aligned with the fields that follow.
                ProfileIo.readNumber(stream, 2);
                int nameLength = (int) ProfileIo.readNumber(stream, 2);
                String name = new String(ProfileIo.readBytes(stream, nameLength), StandardCharsets.UTF_8);
                long typeIdCount = ProfileIo.readNumber(stream, 4);
                int classCount = (int) ProfileIo.readNumber(stream, 2);
                DexProfile profile;
                search: {
                    if (profiles.length > 0) {
                        // The key may carry an apk prefix. Everything up to and including the
                        // first '!' is dropped, or up to the first ':' when there is no '!'.
                        // Example: "base.apk!classes2.dex" looks up "classes2.dex". A separator at
                        // index 0 is not treated as a prefix, so the whole name is used.
                        int separator = name.indexOf("!");
                        if (separator < 0) {
                            separator = name.indexOf(":");
                        }
                        String dexName;
                        if (separator > 0) {
                            separator++;
                            dexName = name.substring(separator);
                        } else {
                            dexName = name;
                        }
                        for (int i = 0; i < profiles.length; i++) {
                            if (profiles[i].dexName.equals(dexName)) {
                                profile = profiles[i];
                                break search;
                            }
                        }
                    }
                    profile = null;
                }
                // One unmatched name aborts the whole read. Profiles matched by earlier entries
                // keep the typeIdCount they were already given.
                if (profile == null) {
                    CoroutineGuard.warn("Missing profile key: ".concat(name));
                    return null;
                }
                profile.typeIdCount = typeIdCount;
                // The class ids are always read, even when they are not stored, so the stream
                // stays positioned at the start of the next entry.
                int[] classes = readClassIds(stream, classCount);
                if (Arrays.equals(desiredVersion, ProfileFormats.V001_N)) {
                    profile.classSetSize = classCount;
                    profile.classes = classes;
                }
            }
            return profiles;
        }
        CoroutineGuard.warn("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Reads a profile body whose version was already read, and accepts only V010_P. The layout is
     * a one-byte dex count, a four-byte uncompressed size, a four-byte compressed size, the
     * compressed body, then end of stream. Any other version or trailing content gives a warning
     * and null.
     */
    public static DexProfile[] readProfile(FileInputStream stream, byte[] version, String apkName) throws IOException {
        if (Arrays.equals(version, ProfileFormats.V010_P)) {
            int dexCount = (int) ProfileIo.readNumber(stream, 1);
            long uncompressedSize = ProfileIo.readNumber(stream, 4);
            byte[] body = ProfileIo.readCompressed(stream, (int) ProfileIo.readNumber(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                    return readUncompressedBody(bodyStream, apkName, dexCount);
                }
            }
            CoroutineGuard.warn("Content found after the end of file");
            return null;
        }
        CoroutineGuard.warn("Unsupported version");
        return null;
    }

    /**
     * Decodes an uncompressed body. All dex headers come first, then for each dex its hot-method
     * region, its class ids and its method bitmap. Method flags end up in profile.methods as 1 for
     * hot methods and as 2 and 4 from the two halves of the bitmap, ORed together per method id.
     */
    public static DexProfile[] readUncompressedBody(ByteArrayInputStream stream, String apkName, int dexCount)
            throws IOException {
        if (stream.available() == 0) {
            return new DexProfile[0];
        }
        // The header fields in order are name length (2), class count (2), hot-region size (4),
        // checksum (4) and method count (4), then the UTF-8 name. writeDexHeader writes the same
        // 16 fixed bytes.
        DexProfile[] profiles = new DexProfile[dexCount];
        for (int index = 0; index < dexCount; index++) {
            int nameLength = (int) ProfileIo.readNumber(stream, 2);
            int classSetSize = (int) ProfileIo.readNumber(stream, 2);
            long hotMethodRegionSize = ProfileIo.readNumber(stream, 4);
            long checksum = ProfileIo.readNumber(stream, 4);
            long numMethodIds = ProfileIo.readNumber(stream, 4);
            profiles[index] = new DexProfile(apkName, new String(ProfileIo.readBytes(stream, nameLength), StandardCharsets.UTF_8),
                    checksum, classSetSize, (int) hotMethodRegionSize, (int) numMethodIds, new int[classSetSize],
                    new TreeMap<>());
        }
        for (int index = 0; index < dexCount; index++) {
            DexProfile profile = profiles[index];
            int available = stream.available();
            int hotMethodRegionSize = profile.hotMethodRegionSize;
            int methodCount = profile.numMethodIds;
            TreeMap methods = profile.methods;
            // available() on a ByteArrayInputStream is the number of unread bytes, so the region
            // ends once exactly hotMethodRegionSize more bytes are consumed. Example: 100 unread
            // bytes and a region of 12 give an expected end of 88.
            int expectedEnd = available - hotMethodRegionSize;
            int methodId = 0;
            // Hot methods are read and their inline caches skipped.
            while (stream.available() > expectedEnd) {
                // Method ids are deltas from the previous hot method in the same dex, starting at
                // 0. Each decoded id is stored with flag 1.
                methodId += (int) ProfileIo.readNumber(stream, 2);
                methods.put(methodId, 1);
                // Inline-cache data is parsed only to move past it. Each cache has a two-byte
                // field and a one-byte map size. Sizes 6 and 7 carry no entries. Any other size is
                // followed by that many entries, each a byte, a one-byte class count and two bytes
                // per class.
                for (int inlineCaches = (int) ProfileIo.readNumber(stream, 2); inlineCaches > 0; inlineCaches--) {
                    ProfileIo.readNumber(stream, 2);
                    int dexPcMapSize = (int) ProfileIo.readNumber(stream, 1);
                    if (dexPcMapSize != 6 && dexPcMapSize != 7) {
                        for (; dexPcMapSize > 0; dexPcMapSize--) {
                            ProfileIo.readNumber(stream, 1);
                            for (int classCount = (int) ProfileIo.readNumber(stream, 1); classCount > 0; classCount--) {
                                ProfileIo.readNumber(stream, 2);
                            }
                        }
                    }
                }
            }
            // A malformed inline cache can read past the region's end. The loop then stops below
            // expectedEnd, and the whole read is refused instead of misreading the following data.
            if (stream.available() != expectedEnd) {
                CoroutineGuard.warn("Read too much data during profile line parse");
                return null;
            }
            // The class list uses the count taken from the header, so readClassIds consumes
            // exactly the bytes that belong to this dex.
            profile.classes = readClassIds(stream, profile.classSetSize);
            // The bitmap holds two bits per method, rounded up to whole bytes. Example: 10 methods
            // need 20 bits, and (20 + 7) & ~7 is 24, so 3 bytes are read.
            BitSet bitmap = BitSet.valueOf(ProfileIo.readBytes(stream, (methodCount * 2 + 7 & ~7) / 8));
            for (int i = 0; i < methodCount; i++) {
                int flags;
                // Bit i marks flag 2 and bit i + methodCount marks flag 4. Example with 5 methods:
                // hot method 3 starts at 1, and with bits 3 and 8 set it gains 2 | 4, so its entry
                // becomes 7.
                if (bitmap.get(i)) {
                    flags = 2;
                } else {
                    flags = 0;
                }
                if (bitmap.get(i + methodCount)) {
                    flags |= 4;
                }
                // Methods with neither bitmap bit are left alone. A method found only in the hot
                // region keeps flag 1, and a method absent from both places gets no entry at all.
                if (flags != 0) {
                    Integer existing = (Integer) methods.get(i);
                    if (existing == null) {
                        existing = 0;
                    }
                    methods.put(i, flags | existing.intValue());
                }
            }
        }
        return profiles;
    }

    /**
     * Maps a JVM class name to the simple name of the matching Kotlin built-in, or returns null
     * when the name is not mapped. Each hashCode case is confirmed with equals, so a different
     * name with the same hash returns null instead of a wrong mapping. Example: "int" and
     * "java.lang.Integer" both give "Int", and "java.lang.Object" gives "Any".
     */
    public static String kotlinSimpleName(String className) {
        int hashCode = className.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (!className.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -2056817302:
                if (!className.equals("java.lang.Integer")) {
                    return null;
                }
                return "Int";
            case -2034166429:
                if (!className.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "Cloneable";
            case -1979556166:
                if (!className.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "Annotation";
            case -1571515090:
                if (!className.equals("java.lang.Comparable")) {
                    return null;
                }
                return "Comparable";
            case -1383349348:
                if (!className.equals("java.util.Map")) {
                    return null;
                }
                return "Map";
            case -1383343454:
                if (!className.equals("java.util.Set")) {
                    return null;
                }
                return "Set";
            case -1325958191:
                if (!className.equals("double")) {
                    return null;
                }
                return "Double";
            case -1182275604:
                if (!className.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -1062240117:
                if (!className.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "CharSequence";
            case -688322466:
                if (!className.equals("java.util.Collection")) {
                    return null;
                }
                return "Collection";
            case -527879800:
                if (!className.equals("java.lang.Float")) {
                    return null;
                }
                return "Float";
            case -515992664:
                if (!className.equals("java.lang.Short")) {
                    return null;
                }
                return "Short";
            case -246476834:
                if (!className.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -207262728:
                if (!className.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -165139126:
                if (!className.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "Entry";
            case 104431:
                if (!className.equals("int")) {
                    return null;
                }
                return "Int";
            case 3039496:
                if (!className.equals("byte")) {
                    return null;
                }
                return "Byte";
            case 3052374:
                if (!className.equals("char")) {
                    return null;
                }
                return "Char";
            case 3327612:
                if (!className.equals("long")) {
                    return null;
                }
                return "Long";
            case 64711720:
                if (!className.equals("boolean")) {
                    return null;
                }
                // "boolean" and "java.lang.Boolean" both break out of the switch and share the
                // return after it.
                break;
            case 65821278:
                if (!className.equals("java.util.List")) {
                    return null;
                }
                return "List";
            case 77230534:
                if (!className.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 97526364:
                if (!className.equals("float")) {
                    return null;
                }
                return "Float";
            case 109413500:
                if (!className.equals("short")) {
                    return null;
                }
                return "Short";
            case 155276373:
                if (!className.equals("java.lang.Character")) {
                    return null;
                }
                return "Char";
            case 226173651:
                if (!className.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 344809556:
                if (!className.equals("java.lang.Boolean")) {
                    return null;
                }
                break;
            case 398507100:
                if (!className.equals("java.lang.Byte")) {
                    return null;
                }
                return "Byte";
            case 398585941:
                if (!className.equals("java.lang.Enum")) {
                    return null;
                }
                return "Enum";
            case 398795216:
                if (!className.equals("java.lang.Long")) {
                    return null;
                }
                return "Long";
            case 482629606:
                if (!className.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 499831342:
                if (!className.equals("java.util.Iterator")) {
                    return null;
                }
                return "Iterator";
            case 577341676:
                if (!className.equals("java.util.ListIterator")) {
                    return null;
                }
                return "ListIterator";
            case 599019395:
                if (!className.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 761287205:
                if (!className.equals("java.lang.Double")) {
                    return null;
                }
                return "Double";
            case 1052881309:
                if (!className.equals("java.lang.Number")) {
                    return null;
                }
                return "Number";
            case 1063877011:
                if (!className.equals("java.lang.Object")) {
                    return null;
                }
                return "Any";
            case 1195259493:
                if (!className.equals("java.lang.String")) {
                    return null;
                }
                return "String";
            case 1275614662:
                if (!className.equals("java.lang.Iterable")) {
                    return null;
                }
                return "Iterable";
            case 1383693018:
                if (!className.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 1630335596:
                if (!className.equals("java.lang.Throwable")) {
                    return null;
                }
                return "Throwable";
            case 1877171123:
                if (!className.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "Companion";
            default:
                // The hashes of the FunctionN names fall in tight runs. Names not found above are
                // tried against the 10–19 run, then the 20–22 run, then the 0–9 run, and anything
                // left returns null.
                switch (hashCode) {
                    case -1811142716:
                        if (!className.equals("kotlin.jvm.functions.Function10")) {
                            return null;
                        }
                        return "Function10";
                    case -1811142715:
                        if (!className.equals("kotlin.jvm.functions.Function11")) {
                            return null;
                        }
                        return "Function11";
                    case -1811142714:
                        if (!className.equals("kotlin.jvm.functions.Function12")) {
                            return null;
                        }
                        return "Function12";
                    case -1811142713:
                        if (!className.equals("kotlin.jvm.functions.Function13")) {
                            return null;
                        }
                        return "Function13";
                    case -1811142712:
                        if (!className.equals("kotlin.jvm.functions.Function14")) {
                            return null;
                        }
                        return "Function14";
                    case -1811142711:
                        if (!className.equals("kotlin.jvm.functions.Function15")) {
                            return null;
                        }
                        return "Function15";
                    case -1811142710:
                        if (!className.equals("kotlin.jvm.functions.Function16")) {
                            return null;
                        }
                        return "Function16";
                    case -1811142709:
                        if (!className.equals("kotlin.jvm.functions.Function17")) {
                            return null;
                        }
                        return "Function17";
                    case -1811142708:
                        if (!className.equals("kotlin.jvm.functions.Function18")) {
                            return null;
                        }
                        return "Function18";
                    case -1811142707:
                        if (!className.equals("kotlin.jvm.functions.Function19")) {
                            return null;
                        }
                        return "Function19";
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (!className.equals("kotlin.jvm.functions.Function20")) {
                                    return null;
                                }
                                return "Function20";
                            case -1811142684:
                                if (!className.equals("kotlin.jvm.functions.Function21")) {
                                    return null;
                                }
                                return "Function21";
                            case -1811142683:
                                if (!className.equals("kotlin.jvm.functions.Function22")) {
                                    return null;
                                }
                                return "Function22";
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (!className.equals("kotlin.jvm.functions.Function0")) {
                                            return null;
                                        }
                                        return "Function0";
                                    case 80123372:
                                        if (!className.equals("kotlin.jvm.functions.Function1")) {
                                            return null;
                                        }
                                        return "Function1";
                                    case 80123373:
                                        if (!className.equals("kotlin.jvm.functions.Function2")) {
                                            return null;
                                        }
                                        return "Function2";
                                    case 80123374:
                                        if (!className.equals("kotlin.jvm.functions.Function3")) {
                                            return null;
                                        }
                                        return "Function3";
                                    case 80123375:
                                        if (!className.equals("kotlin.jvm.functions.Function4")) {
                                            return null;
                                        }
                                        return "Function4";
                                    case 80123376:
                                        if (!className.equals("kotlin.jvm.functions.Function5")) {
                                            return null;
                                        }
                                        return "Function5";
                                    case 80123377:
                                        if (!className.equals("kotlin.jvm.functions.Function6")) {
                                            return null;
                                        }
                                        return "Function6";
                                    case 80123378:
                                        if (!className.equals("kotlin.jvm.functions.Function7")) {
                                            return null;
                                        }
                                        return "Function7";
                                    case 80123379:
                                        if (!className.equals("kotlin.jvm.functions.Function8")) {
                                            return null;
                                        }
                                        return "Function8";
                                    case 80123380:
                                        if (!className.equals("kotlin.jvm.functions.Function9")) {
                                            return null;
                                        }
                                        return "Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
        // Only the two boolean names reach this return, because they break out of the outer switch
        // instead of returning inside it.
        return "Boolean";
    }

    /**
     * Builds a ClassCastException whose message reads "<actual class> cannot be cast to
     * <targetType>", with "null" standing in for the class of a null object, and throws it. The
     * method never returns normally. trimStackTrace is handed this class's name before the throw.
     */
    public static void throwClassCast(Object o, String targetType) {
        String message = CommonHelpers.concat(o == null ? "null" : o.getClass().getName(), " cannot be cast to ", targetType);
        ClassCastException e = new ClassCastException(message);
        ModifierUtils.trimStackTrace(e, CoroutineBuilders.class.getName());
        throw e;
    }

    /**
     * Maps an integer tile mode to the platform enum: 0 is CLAMP, 1 is REPEAT, 2 is MIRROR and 3
     * is DECAL. Any other value falls back to CLAMP.
     */
    public static final Shader.TileMode toTileMode(int mode) {
        if (mode == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (mode == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (mode == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (mode == 3) {
            // DECAL exists only from API 31 (S), so on older devices mode 3 becomes CLAMP.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return Shader.TileMode.DECAL;
            }
            return Shader.TileMode.CLAMP;
        }
        return Shader.TileMode.CLAMP;
    }

    /**
     * Maps 0 to 4 onto ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE. Any other value yields
     * ARGB_8888.
     */
    public static final Bitmap.Config toBitmapConfig(int config) {
        if (config == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (config == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (config == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (config == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (config == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Serializes profiles in the format named by version and returns true. It returns false when
     * version is none of V015_S, V010_P, V005_O, V009_O_MR1 and V001_N. The version bytes
     * themselves are not written here. Checked exceptions from the streams leave through
     * rethrowUnchecked with their original type.
     */
    public static boolean writeProfile(ByteArrayOutputStream stream, byte[] version, DexProfile[] profiles) {
        try {
            byte[] v001 = ProfileFormats.V001_N;
            byte[] v005 = ProfileFormats.V005_O;
            byte[] v015 = ProfileFormats.V015_S;
            int i = 0;
            // V015_S is a sectioned layout: a section count, one 16-byte table entry per section,
            // then the section payloads. All three sections are built in memory first because each
            // table entry needs its payload's final length and offset.
            if (Arrays.equals(version, v015)) {
                ArrayList sections = new ArrayList<>(3);
                ArrayList sectionData = new ArrayList<>(3);
                ProfileSection dexFilesSection;
                try (ByteArrayOutputStream dexStream = new ByteArrayOutputStream()) {
                    // The dex files section holds a two-byte dex count, then for each dex its
                    // checksum, type id count and method count (4 bytes each), a two-byte key
                    // length and the key.
                    ProfileIo.writeVarint(dexStream, profiles.length);
                    // The expected size starts at 2 for the dex count and grows by 14 plus the key
                    // length per dex. This accounting counts each writeVarint as two bytes, so a
                    // field of any other width fails the check below.
                    int expectedSize = 2;
                    for (int index = 0; index < profiles.length; index++) {
                        DexProfile profile = profiles[index];
                        ProfileIo.writeNumber(dexStream, profile.dexChecksum, 4);
                        ProfileIo.writeNumber(dexStream, profile.typeIdCount, 4);
                        ProfileIo.writeNumber(dexStream, profile.numMethodIds, 4);
                        String key = qualifyDexName(profile.apkName, profile.dexName, v015);
                        expectedSize += 14;
                        Charset charset = StandardCharsets.UTF_8;
                        int length = key.getBytes(charset).length;
                        ProfileIo.writeVarint(dexStream, length);
                        expectedSize += length;
                        dexStream.write(key.getBytes(charset));
                    }
                    byte[] bytes = dexStream.toByteArray();
                    // Each size check turns a disagreement between the layout arithmetic and the
                    // bytes actually written into an IllegalStateException, instead of producing a
                    // corrupt file.
                    if (expectedSize != bytes.length) {
                        String message = "Expected size " + expectedSize + ", does not match actual size " + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    // The false flag leaves this section uncompressed. The classes and methods
                    // sections below pass true.
                    dexFilesSection = new ProfileSection(1, bytes, false);
                }
                sections.add(dexFilesSection);
                ByteArrayOutputStream classStream = new ByteArrayOutputStream();
                int index = 0;
                int classesSize = 0;
                ProfileSection classesSection;
                try {
                    while (index < profiles.length) {
                        DexProfile profile = profiles[index];
                        // For each dex, the classes section holds its index and class count (2
                        // bytes each, the 4 added next), then its class ids as two-byte deltas.
                        ProfileIo.writeVarint(classStream, index);
                        classesSize += 4;
                        ProfileIo.writeVarint(classStream, profile.classSetSize);
                        // The expected size uses classSetSize while the loop writes classes.length
                        // entries, so the two must agree for the check below to pass.
                        classesSize += profile.classSetSize * 2;
                        int[] classes = profile.classes;
                        int length = classes.length;
                        int previous = 0;
                        // Deltas are taken from the previous id in the same dex, starting at 0,
                        // and i is reset after each dex. readClassIds adds the deltas back in the
                        // same order.
                        while (i < length) {
                            int classId = classes[i];
                            ProfileIo.writeVarint(classStream, classId - previous);
                            i++;
                            previous = classId;
                        }
                        index++;
                        i = 0;
                    }
                    byte[] bytes = classStream.toByteArray();
                    if (classesSize != bytes.length) {
                        String message = "Expected size " + classesSize + ", does not match actual size " + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    classesSection = new ProfileSection(3, bytes, true);
                } catch (Throwable e) {
                    try {
                        classStream.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                classStream.close();
                sections.add(classesSection);
                ProfileSection methodsSection;
                try (ByteArrayOutputStream methodStream = new ByteArrayOutputStream()) {
                    int methodsSize = 0;
                    for (int dexIndex = 0; dexIndex < profiles.length; dexIndex++) {
                        DexProfile profile = profiles[dexIndex];
                        // The dex-wide flag set is the OR of every method's flags. It chooses
                        // which bitmap rows writeMethodFlags emits and is written as a two-byte
                        // field in front of them. Example: methods with flags 1 and 6 give 7.
                        Iterator iterator = profile.methods.entrySet().iterator();
                        int flags = 0;
                        while (iterator.hasNext()) {
                            flags |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                        }
                        byte[] flagBytes;
                        try (ByteArrayOutputStream flagStream = new ByteArrayOutputStream()) {
                            writeMethodFlags(flagStream, flags, profile);
                            flagBytes = flagStream.toByteArray();
                        }
                        byte[] hotBytes;
                        try (ByteArrayOutputStream hotStream = new ByteArrayOutputStream()) {
                            writeHotMethods(hotStream, profile);
                            hotBytes = hotStream.toByteArray();
                        }
                        ProfileIo.writeVarint(methodStream, dexIndex);
                        // Each dex entry in the methods section is its index (2 bytes) and a
                        // four-byte length, followed by that many bytes: flags (2), the bitmap and
                        // the hot-method list. The first 6 bytes are not part of sectionLength,
                        // which is why 6 is added separately.
                        int sectionLength = flagBytes.length + 2 + hotBytes.length;
                        methodsSize += 6;
                        ProfileIo.writeNumber(methodStream, sectionLength, 4);
                        ProfileIo.writeVarint(methodStream, flags);
                        methodStream.write(flagBytes);
                        methodStream.write(hotBytes);
                        methodsSize += sectionLength;
                    }
                    byte[] bytes = methodStream.toByteArray();
                    if (methodsSize != bytes.length) {
                        String message = "Expected size " + methodsSize + ", does not match actual size " + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    methodsSection = new ProfileSection(4, bytes, true);
                }
                sections.add(methodsSection);
                // Payload offsets start after a 12-byte prefix and the 16-byte table entries.
                // Example: with three sections the first payload begins at 12 + 3 * 16 = 60, and
                // each later payload begins where the previous stored payload ends.
                long offset = 12L + sections.size() * 16;
                ProfileIo.writeNumber(stream, sections.size(), 4);
                for (int sectionIndex = 0; sectionIndex < sections.size(); sectionIndex++) {
                    ProfileSection section = (ProfileSection) sections.get(sectionIndex);
                    int type = section.type;
                    byte[] data = section.data;
                    int typeId;
                    // The internal section types 1 to 5 are written as ids 0 to 4.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type != 5) {
                                        throw null;
                                    }
                                    typeId = 4;
                                } else {
                                    typeId = 3;
                                }
                            } else {
                                typeId = 2;
                            }
                        } else {
                            typeId = 1;
                        }
                    } else {
                        typeId = 0;
                    }
                    ProfileIo.writeNumber(stream, typeId, 4);
                    ProfileIo.writeNumber(stream, offset, 4);
                    int length;
                    // A compressed section records its compressed length and then its original
                    // length. An uncompressed section records its length and then 0. offset
                    // advances by the stored length, so payloads sit back to back at their stored
                    // sizes.
                    if (section.compressed) {
                        long uncompressedLength = data.length;
                        byte[] compressed = ProfileIo.compress(data);
                        sectionData.add(compressed);
                        ProfileIo.writeNumber(stream, compressed.length, 4);
                        ProfileIo.writeNumber(stream, uncompressedLength, 4);
                        length = compressed.length;
                    } else {
                        sectionData.add(data);
                        ProfileIo.writeNumber(stream, data.length, 4);
                        ProfileIo.writeNumber(stream, 0L, 4);
                        length = data.length;
                    }
                    offset += length;
                }
                // Payloads are written only after the whole table and in table order, so the
                // offsets computed above point at them.
                for (int dataIndex = 0; dataIndex < sectionData.size(); dataIndex++) {
                    stream.write((byte[]) sectionData.get(dataIndex));
                }
            } else {
                byte[] v010 = ProfileFormats.V010_P;
                if (Arrays.equals(version, v010)) {
                    // V010_P and V009_O_MR1 share this outer layout: a one-byte dex count, a
                    // four-byte uncompressed length, a four-byte compressed length and the
                    // compressed body. Only the body order chosen by createCompressibleBody
                    // differs. readProfile reads the same outer layout for V010_P.
                    byte[] body = createCompressibleBody(profiles, v010);
                    ProfileIo.writeNumber(stream, profiles.length, 1);
                    ProfileIo.writeNumber(stream, body.length, 4);
                    byte[] compressed = ProfileIo.compress(body);
                    ProfileIo.writeNumber(stream, compressed.length, 4);
                    stream.write(compressed);
                    return true;
                }
                if (Arrays.equals(version, v005)) {
                    ProfileIo.writeNumber(stream, profiles.length, 1);
                    for (DexProfile profile : profiles) {
                        // After a one-byte dex count, V005_O writes for each dex its key length,
                        // class count, a four-byte size of 4 bytes per method, the checksum and
                        // the key. Then come each method id followed by 0, and the class ids as
                        // absolute values rather than deltas. Every method in the map is written
                        // whatever its flags.
                        int methodsSize = profile.methods.size() * 4;
                        String key = qualifyDexName(profile.apkName, profile.dexName, v005);
                        Charset charset = StandardCharsets.UTF_8;
                        ProfileIo.writeVarint(stream, key.getBytes(charset).length);
                        ProfileIo.writeVarint(stream, profile.classes.length);
                        ProfileIo.writeNumber(stream, methodsSize, 4);
                        ProfileIo.writeNumber(stream, profile.dexChecksum, 4);
                        stream.write(key.getBytes(charset));
                        for (Integer methodId : (Set<Integer>) profile.methods.keySet()) {
                            ProfileIo.writeVarint(stream, methodId);
                            ProfileIo.writeVarint(stream, 0);
                        }
                        int[] classes = profile.classes;
                        for (int classId : classes) {
                            ProfileIo.writeVarint(stream, classId);
                        }
                    }
                } else {
                    byte[] v009 = ProfileFormats.V009_O_MR1;
                    if (Arrays.equals(version, v009)) {
                        byte[] body = createCompressibleBody(profiles, v009);
                        ProfileIo.writeNumber(stream, profiles.length, 1);
                        ProfileIo.writeNumber(stream, body.length, 4);
                        byte[] compressed = ProfileIo.compress(body);
                        ProfileIo.writeNumber(stream, compressed.length, 4);
                        stream.write(compressed);
                        return true;
                    }
                    // Any version not handled above is rejected with false before anything is
                    // written.
                    if (!Arrays.equals(version, v001)) {
                        return false;
                    }
                    // V001_N is the plainest form: a dex count, then for each dex its key length,
                    // method count, class count, checksum and key, followed by method ids and
                    // class ids. All ids are absolute and no flags are stored.
                    ProfileIo.writeVarint(stream, profiles.length);
                    for (DexProfile profile : profiles) {
                        String apkName = profile.apkName;
                        TreeMap methods = profile.methods;
                        String key = qualifyDexName(apkName, profile.dexName, v001);
                        Charset charset = StandardCharsets.UTF_8;
                        ProfileIo.writeVarint(stream, key.getBytes(charset).length);
                        ProfileIo.writeVarint(stream, methods.size());
                        ProfileIo.writeVarint(stream, profile.classes.length);
                        ProfileIo.writeNumber(stream, profile.dexChecksum, 4);
                        stream.write(key.getBytes(charset));
                        for (Integer methodId : (Set<Integer>) methods.keySet()) {
                            ProfileIo.writeVarint(stream, methodId);
                        }
                        int[] classes = profile.classes;
                        for (int classId : classes) {
                            ProfileIo.writeVarint(stream, classId);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable undeclared$) {
            // Checked I/O exceptions escape through rethrowUnchecked, so callers see the original
            // exception type even though the method declares no throws clause.
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * Tries to record a trace snapshot on e as a suppressed CompletionAbort and reports whether it
     * did. It returns false at once when e already carries a CompletionAbort. The snapshot is
     * attached only when it is incomplete and has frames. An error from the provider or from
     * reading frames is attached instead, and false is returned. If building the CompletionAbort
     * fails, that error is attached and true is still returned.
     */
    public static final boolean tryAttachStackTrace(Throwable e, ValueProvider traceProvider) {
        try {
            e.getClass();
            Integer sdkInt = VersionCache.sdkInt;
            Throwable attached = null;
            List list;
            // A cached SDK level below KITKAT (19) reads the suppressed list through a reflective
            // getSuppressed, which gives an empty list when the method or its result is missing.
            // An unknown (null) level uses the direct call.
            if (sdkInt != null && sdkInt.intValue() < Build.VERSION_CODES.KITKAT) {
                Method getSuppressed = SuppressedReflection.getSuppressedMethod;
                if (getSuppressed != null) {
                    Object result = getSuppressed.invoke(e, null);
                    if (result != null) {
                        list = Arrays.asList((Throwable[]) result);
                        list.getClass();
                    } else {
                        list = EmptyListHolder.EMPTY;
                    }
                } else {
                    list = EmptyListHolder.EMPTY;
                }
            } else {
                Throwable[] suppressed = e.getSuppressed();
                suppressed.getClass();
                list = Arrays.asList(suppressed);
                list.getClass();
            }
            int size = list.size();
            boolean attach = false;
            // The scan for an existing CompletionAbort means repeated calls on the same exception
            // add at most one.
            for (int i = 0; i < size; i++) {
                if (list.get(i) instanceof CompletionAbort) {
                    return false;
                }
            }
            outer: {
                TraceSnapshot snapshot;
                lookup: {
                    boolean complete;
                    try {
                        // A null snapshot leaves attach false and attaches nothing.
                        snapshot = (TraceSnapshot) traceProvider.get();
                        if (snapshot == null) {
                            break lookup;
                        }
                        complete = snapshot.complete;
                    } catch (Throwable providerError) {
                        attached = providerError;
                        break outer;
                    }
                    List frames = snapshot.frames;
                    try {
                        // A complete snapshot only has each frame null-checked. attach stays
                        // false, so nothing is attached for it.
                        if (complete) {
                            int frameCount = frames.size();
                            for (int i = 0; i < frameCount; i++) {
                                ((TraceFrame) frames.get(i)).getClass();
                            }
                        } else if (!frames.isEmpty()) {
                            attach = true;
                        }
                    } catch (Throwable frameError) {
                        attached = frameError;
                        break outer;
                    }
                }
                try {
                    if (attach) {
                        attached = new CompletionAbort(Objects.requireNonNull(snapshot));
                    }
                } catch (Throwable createError) {
                    attached = createError;
                }
            }
            // Whatever was gathered, whether a CompletionAbort or an error raised while building
            // one, is added as a suppressed exception on e.
            if (attached != null) {
                CoroutineUtils.addSuppressedException(e, attached);
            }
            return attach;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    public static final UiModifier withMarker(UiModifier modifier) {
        return modifier.then(new MarkerElement());
    }

    /**
     * Runs block under context merged into the caller's context, and returns its result or
     * COROUTINE_SUSPENDED. There are three paths. An identical merged context runs the block
     * inline. A different dispatcher sends it through a SuspendingContinuation. Otherwise it runs
     * inline with the thread-bound context elements swapped for the duration of the call.
     */
    public static final Object withContext(CoroutineCtx context, SuspendFunction block, CtxContinuation continuation) {
        try {
            CoroutineCtx oldContext = continuation.getContext();
            CoroutineCtx newContext;
            // The boolean stored under KeyTag 25 chooses the merge: false uses plain plus, and
            // true merges through foldCopies.
            if (!(Boolean) context.getOrDefault(new KeyTag((byte) 25), Boolean.FALSE)) {
                newContext = oldContext.plus(context);
            } else {
                newContext = CoroutineUtils.foldCopies(oldContext, context, false);
            }
            StringResources.checkContext(newContext);
            Object result;
            // The comparison is by identity. Only when merging yields the caller's own context
            // object is the inline path without a context swap taken.
            if (newContext == oldContext) {
                ContinuationWrapper wrapper = new ContinuationWrapper(continuation, newContext);
                result = SuspendRunner.runSuspend(wrapper, wrapper, block);
            } else {
                kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                // Merging produced a new context. When its dispatcher differs from the caller's,
                // the block is dispatched through a new continuation. Otherwise it runs right here
                // with only the thread-bound context elements swapped.
                if (!ModifierUtils.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                    SuspendingContinuation dispatched = new SuspendingContinuation(continuation, newContext);
                    try {
                        ProfileFormats.resumeCancellableWith(
                                CoroutineUtils.intercepted(CoroutineUtils.createCoroutineUnintercepted(dispatched, dispatched, block)),
                                kotlin.Unit.INSTANCE);
                    } catch (Throwable e) {
                        // If dispatching throws, the continuation is first completed with the
                        // error so its state is final, and then the error propagates to the
                        // caller.
                        dispatched.completeExceptionally(new ErrorHolder(e));
                        throw e;
                    }
                    Unsafe unsafe;
                    long offset;
                    // Either pick up a result that is already there or mark the call as suspended.
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        offset = SuspendingContinuation.DECISION_OFFSET;
                        // The decision states are 0 for undecided, 1 for suspended and 2 for
                        // already resumed. Winning the swap from 0 to 1 means the result arrives
                        // later. Seeing 2 means the block finished during dispatch, so its result
                        // is returned or its failure thrown. Seeing 1 logs a warning and returns
                        // null. The loop retries when the value changes between the read and the
                        // swap.
                        int decision = unsafe.getIntVolatile(dispatched, offset);
                        if (decision != 0) {
                            if (decision == 2) {
                                result = ProfileFormats.unwrapResult(dispatched.getResult());
                                if (result instanceof ResultFailure) {
                                    throw ((ResultFailure) result).exception;
                                }
                                return result;
                            }
                            CoroutineGuard.warn("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(dispatched, offset, 0, 1));
                    // The caller suspends here, and the dispatched continuation resumes it later.
                    return SuspendMarkers.COROUTINE_SUSPENDED;
                }
                ContextBoundCall call = new ContextBoundCall(newContext, continuation);
                CoroutineCtx callContext = call.context;
                // The saved state must be restored in the finally block even when the block
                // throws, otherwise the thread would keep this call's context elements.
                Object savedState = ComposeSupport.updateThreadContext(callContext, null);
                try {
                    result = SuspendRunner.runSuspend(call, call, block);
                } finally {
                    ComposeSupport.restoreThreadContext(callContext, savedState);
                }
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * Writes one dex's data block in the order readUncompressedBody reads it: hot methods, then
     * class ids as deltas, then the two-row method bitmap.
     */
    public static void writeProfileData(ByteArrayOutputStream stream, DexProfile profile) throws IOException {
        writeHotMethods(stream, profile);
        int methodCount = profile.numMethodIds;
        int[] classes = profile.classes;
        int previous = 0;
        // The deltas assume classes are in ascending order, which is the order readClassIds
        // produces.
        for (int classId : classes) {
            ProfileIo.writeVarint(stream, classId - previous);
            previous = classId;
        }
        // This is the same two-bits-per-method bitmap that readUncompressedBody parses. Example:
        // numMethodIds of 10 gives 3 bytes.
        byte[] bitmap = new byte[(methodCount * 2 + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) profile.methods.entrySet()) {
            int methodId = (Integer) entry.getKey();
            int flags = (Integer) entry.getValue();
            if ((flags & 2) != 0) {
                // Flag 2 sets bit methodId in the first row, and flag 4 sets bit methodId +
                // methodCount in the second. Example with 10 methods: method 3 with flags 6 sets
                // bits 3 and 13, in bytes 0 and 1. Flag 1 alone sets no bit.
                bitmap[methodId / 8] |= 1 << methodId % 8;
            }
            if ((flags & 4) != 0) {
                int bit = methodId + methodCount;
                int byteIndex = bit / 8;
                byte current = bitmap[byteIndex];
                bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
            }
        }
        stream.write(bitmap);
    }

    /**
     * Writes the 16 fixed header bytes (key length 2, class count 2, hot-region size 4, checksum
     * 4, method count 4) and then the UTF-8 key. createCompressibleBody's size estimate counts
     * exactly the key length plus 16 for this.
     */
    public static void writeDexHeader(ByteArrayOutputStream stream, DexProfile profile, String key) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        ProfileIo.writeVarint(stream, key.getBytes(charset).length);
        ProfileIo.writeVarint(stream, profile.classSetSize);
        ProfileIo.writeNumber(stream, profile.hotMethodRegionSize, 4);
        ProfileIo.writeNumber(stream, profile.dexChecksum, 4);
        ProfileIo.writeNumber(stream, profile.numMethodIds, 4);
        stream.write(key.getBytes(charset));
    }

    /**
     * Writes the V015_S method bitmap, with one row of numMethodIds bits for each flag present in
     * flags other than flag 1. Rows are packed in flag order, 2 then 4, so a flag missing from
     * flags takes no row and the later flag moves up.
     */
    public static void writeMethodFlags(ByteArrayOutputStream stream, int flags, DexProfile profile) throws IOException {
        int methodCount = profile.numMethodIds;
        // Example: flags 7 gives bitCount(6) = 2 rows. With 10 methods that is 20 bits, rounded up
        // to 24, so 3 bytes. flags of 1 alone gives an empty bitmap.
        byte[] bitmap = new byte[(Integer.bitCount(flags & ~1) * methodCount + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) profile.methods.entrySet()) {
            int methodId = (Integer) entry.getKey();
            int methodFlags = (Integer) entry.getValue();
            int slot = 0;
            // slot counts only the flags that have a row. With flags 4 alone, flag 4 uses row 0.
            for (int flag = 1; flag <= 4; flag <<= 1) {
                if (flag != 1 && (flag & flags) != 0) {
                    if ((flag & methodFlags) == flag) {
                        int bit = slot * methodCount + methodId;
                        int byteIndex = bit / 8;
                        byte current = bitmap[byteIndex];
                        bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
                    }
                    slot++;
                }
            }
        }
        stream.write(bitmap);
    }

    /**
     * Writes each method that carries flag 1 as a delta from the previous hot method followed by a
     * 0, which is 4 bytes per hot method. hotMethodRegionSize must equal that total for
     * createCompressibleBody's size check to hold. The TreeMap is iterated in ascending key order,
     * so the deltas are never negative.
     */
    public static void writeHotMethods(ByteArrayOutputStream stream, DexProfile profile) throws IOException {
        int previous = 0;
        for (Map.Entry entry : (Set<Map.Entry>) profile.methods.entrySet()) {
            int methodId = (Integer) entry.getKey();
            if ((((Integer) entry.getValue()).intValue() & 1) == 0) {
                continue;
            }
            ProfileIo.writeVarint(stream, methodId - previous);
            ProfileIo.writeVarint(stream, 0);
            previous = methodId;
        }
    }

    /**
     * Shows account details from a JSON string. A null account shows a placeholder, and text that
     * fails to parse shows nothing further. Otherwise it shows the public key, which copies on
     * click, and whichever of id, type and source are non-empty. Every exit ends the restart group
     * and stores a TextRestart built from account and changed.
     */
    public static final void accountInfo(String account, UiComposer composer, int changed) {
        composer.startRestartGroup(1384041531);
        // Dirty bit 4 means account changed since the last composition, and 2 means it did not.
        // shouldExecute skips the body when the low bits equal 2 and no forcing bit 1 is set.
        int dirty = changed | (composer.changed(account) ? 4 : 2);
        RestartScope scope;
        TextRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // The null and non-null paths open replace groups with distinct keys, so their slots
            // are not mixed up when account switches between null and a value.
            if (account == null) {
                composer.startReplaceGroup(295309855);
                Texts.text(StringResources.stringResource(R.string.no_account, composer), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.end(false);
                // Early exits must still close the restart group and attach their own restart
                // lambda, because the shared exit at the bottom is not reached from here.
                RestartScope noAccountScope = composer.endRestartGroup();
                if (noAccountScope != null) {
                    noAccountScope.block = new TextRestart(account, changed, (byte) 1);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(295379047);
            composer.end(false);
            Object parsed;
            // A parse failure is caught into an ErrorHolder instead of being thrown, so malformed
            // account text leaves the section short instead of failing composition.
            try {
                parsed = new JSONObject(account);
            } catch (Throwable e) {
                parsed = new ErrorHolder(e);
            }
            JSONObject accountJson = (JSONObject) (parsed instanceof ErrorHolder ? null : parsed);
            if (accountJson == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TextRestart(account, changed, (byte) 2);
                    scope.block = restart;
                    return;
                }
                return;
            }
            Object keyResult;
            // Core.publicKey derives the displayed key from the stored private_key. Any failure,
            // including a missing field, shows "?" instead.
            try {
                keyResult = Core.publicKey(accountJson.getString("private_key"));
                keyResult.getClass();
            } catch (Throwable e) {
                keyResult = new ErrorHolder(e);
            }
            String publicKey = (String) (keyResult instanceof ErrorHolder ? "?" : keyResult);
            String copiedText = StringResources.stringResource(R.string.copied, composer);
            Texts.text(StringResources.stringResource(R.string.public_key, composer), null, 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).labelMedium, composer, 0, 0,
                    131070);
            // The copy action is rebuilt when the context, the key or the copied-message text
            // changes. Otherwise the remembered instance is reused across recompositions.
            boolean invalid = composer.changedInstance(context) | composer.changed(publicKey) | composer.changed(copiedText);
            Object copySlot = composer.rememberedValue();
            if (invalid || copySlot == Remembered.EMPTY) {
                copySlot = new ClipboardCopyAction(context, publicKey, copiedText, (byte) 9);
                composer.updateRememberedValue(copySlot);
            }
            ValueProvider onCopy = (ValueProvider) copySlot;
            // The key is drawn in the monospace family and made clickable with the remembered copy
            // action.
            Texts.text(publicKey, ComposeSupport.clickable(ModifierRoot.INSTANCE, false, null, onCopy, 15), 0L, 0L, null,
                    FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262012);
            // Each pair holds a label resource and a JSON field name. optString returns an empty
            // string for a missing field, so absent fields are skipped by the length check below.
            ValuePair[] fields = new ValuePair[3];
            fields[0] = new ValuePair(R.string.account_id, "id");
            fields[1] = new ValuePair(R.string.account_type, "account_type");
            fields[2] = new ValuePair(R.string.account_source, "source");
            for (ValuePair field : (List<ValuePair>) ModifierUtils.listOf(fields)) {
                int labelRes = ((Number) field.first).intValue();
                String value = accountJson.optString((String) field.second);
                value.getClass();
                // Both branches open a replace group with their own key and share the end below,
                // so the group structure stays stable whether or not the field is shown.
                if (value.length() > 0) {
                    composer.startReplaceGroup(-1375918357);
                    Texts.text(StringResources.stringResource(labelRes, composer) + ": " + value, null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).bodySmall, composer, 0, 0, 131070);
                } else {
                    composer.startReplaceGroup(296280775);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The normal exit registers the restart lambda with tag 3, built from the original account
        // and changed.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new TextRestart(account, changed, (byte) 3);
        scope.block = restart;
    }

    /**
     * A screen for choosing apps. The installed apps load asynchronously into a remembered state
     * that stays null until loading finishes. They are filtered by the system toggle and the
     * search query, sorted with a comparator built from the selection at entry, and shown in a
     * lazy list built from settings and the selected state.
     */
    public static final void appSelector(AppSettings settings, ValueProvider onBack, UiComposer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(-2100612544);
        // onBack occupies the second parameter's bits, with 32 for changed and 16 for unchanged.
        // The body is skipped when (dirty & 0x13) is 18, meaning both parameters are unchanged and
        // bit 1 is clear.
        int dirty = changed | (composer.changedInstance(settings) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // Remembered slots are read in a fixed order on every composition. Adding, removing or
            // reordering one shifts every later slot.
            Object appsSlot = composer.rememberedValue();
            EmptySentinel empty = Remembered.EMPTY;
            if (appsSlot == empty) {
                appsSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(appsSlot);
            }
            ValueState apps = (MutableValue) appsSlot;
            Object selectedSlot = composer.rememberedValue();
            if (selectedSlot == empty) {
                selectedSlot = StateFactory.mutableStateOf(settings.getApps());
                composer.updateRememberedValue(selectedSlot);
            }
            ValueState selected = (MutableValue) selectedSlot;
            // A snapshot of the selection as it was when the screen opened, kept apart from the
            // mutable selected state, so the filter and sort below do not change while the
            // selection is edited.
            Object initialSlot = composer.rememberedValue();
            if (initialSlot == empty) {
                initialSlot = settings.getApps();
                composer.updateRememberedValue(initialSlot);
            }
            Set initialSelection = (Set) initialSlot;
            Object querySlot = composer.rememberedValue();
            if (querySlot == empty) {
                querySlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(querySlot);
            }
            MutableValue queryState = (MutableValue) querySlot;
            Object showSystemSlot = composer.rememberedValue();
            if (showSystemSlot == empty) {
                showSystemSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showSystemSlot);
            }
            MutableValue showSystemState = (MutableValue) showSystemSlot;
            boolean contextChanged = composer.changedInstance(context);
            Object loaderSlot = composer.rememberedValue();
            if (contextChanged || loaderSlot == empty) {
                // The loader receives the apps state to fill and is rebuilt when the context
                // changes. The effect itself is keyed on Unit.
                loaderSlot = new AppListLoader(context, apps, null, (byte) 1);
                composer.updateRememberedValue(loaderSlot);
            }
            launchedEffect((SuspendFunction) loaderSlot, composer, kotlin.Unit.INSTANCE);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier padded = ModifierUtils.padding(root, 16.0F);
            // Every layout node below repeats one sequence. It computes the measure policy,
            // compound hash, local map and materialized modifier, creates or reuses a reusable
            // node depending on whether the composer is inserting, and then applies the four
            // setters with updateHash between them.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(StringKeys.COLUMN_START, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = LayoutHelpers.materializeModifier(composer, padded);
            NodeFactory.CONSTRUCTOR.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            KeyTag setPolicy = StringKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            KeyTag setLocalMap = StringKeys.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            KeyTag setHash = StringKeys.SET_COMPOSITE_HASH;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.updateHash(composer);
            KeyTag setModifier = StringKeys.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(1672830802);
            VerticalAlignment centerVertically = StringKeys.CENTER_VERTICALLY;
            HorizontalArrangement start = Widgets.START;
            RowPolicy headerPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentLocalMap();
            UiModifier headerModifier = LayoutHelpers.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocalMap);
            NodeUpdater.set(setHash, composer, headerHash);
            NodeUpdater.updateHash(composer);
            NodeUpdater.set(setModifier, composer, headerModifier);
            ComposableBlock backContent = ModifierUtils.BACK_CONTENT;
            Object[] formatArgs = new Object[1];
            // dirty >> 3 & 0xe moves onBack's change bits (bits 4–6) into the button's first
            // parameter bits.
            MaterialWidgets.button(onBack, null, false, null, null, null, null, backContent, composer,
                    dirty >> 3 & 0xe | 0x30000000, 510);
            LayoutHelpers.spacer(composer, SizeModifiers.width(12.0F));
            // The count comes from the live selected set, so it updates as soon as the selection
            // changes.
            formatArgs[0] = ((Set) selected.getValue()).size();
            Texts.text(StringResources.stringResourceWithArgs(R.string.apps_selected, formatArgs, composer), null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).titleMedium, composer, 0, 0, 131070);
            // end(true) closes the header row node opened above.
            composer.end(true);
            String query = (String) queryState.getValue();
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // Setters are remembered without invalidation keys because they capture only the state
            // object, which is itself remembered for as long as the screen stays composed.
            Object querySetterSlot = composer.rememberedValue();
            if (querySetterSlot == empty) {
                querySetterSlot = new StateSetter(queryState, (byte) 1);
                composer.updateRememberedValue(querySetterSlot);
            }
            PropertyGetter onQueryChange = (PropertyGetter) querySetterSlot;
            ComposableBlock searchPlaceholder = ProfileFormats.SEARCH_PLACEHOLDER;
            CoroutineUtils.outlinedTextField(query, onQueryChange, fillWidth, false, null, searchPlaceholder, null, null,
                    null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            RowPolicy systemPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int systemHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap systemLocalMap = composer.currentLocalMap();
            UiModifier systemModifier = LayoutHelpers.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, systemPolicy);
            NodeUpdater.set(setLocalMap, composer, systemLocalMap);
            NodeUpdater.set(setHash, composer, systemHash);
            NodeUpdater.updateHash(composer);
            NodeUpdater.set(setModifier, composer, systemModifier);
            // The toggle shows and updates the remembered showSystem state, which the filter below
            // reads.
            boolean showSystem = (Boolean) showSystemState.getValue();
            Object showSystemSetterSlot = composer.rememberedValue();
            if (showSystemSetterSlot == empty) {
                showSystemSetterSlot = new StateSetter(showSystemState, (byte) 2);
                composer.updateRememberedValue(showSystemSetterSlot);
            }
            PropertyGetter onShowSystemChange = (PropertyGetter) showSystemSetterSlot;
            Switches.switchToggle(showSystem, onShowSystemChange, null, false, null, composer, 48);
            LayoutHelpers.spacer(composer, SizeModifiers.width(8.0F));
            Texts.text(StringResources.stringResource(R.string.show_system, composer), null, 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            composer.end(true);
            // While the list is still null a spinner row is shown. Both branches close two groups
            // before the column ends, so the group count is the same on either path.
            if ((List) apps.getValue() == null) {
                composer.startReplaceGroup(1673600748);
                UiModifier loadingModifier = ModifierUtils.padding(root, 16.0F);
                RowPolicy loadingPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                int loadingHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap loadingLocalMap = composer.currentLocalMap();
                UiModifier loadingMaterialized = LayoutHelpers.materializeModifier(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, loadingPolicy);
                NodeUpdater.set(setLocalMap, composer, loadingLocalMap);
                NodeUpdater.set(setHash, composer, loadingHash);
                NodeUpdater.updateHash(composer);
                NodeUpdater.set(setModifier, composer, loadingMaterialized);
                ProgressIndicators.circular(SizeModifiers.size(root, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                LayoutHelpers.spacer(composer, SizeModifiers.width(12.0F));
                Texts.text(StringResources.stringResource(R.string.apps_loading, composer), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.end(true);
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1673919800);
                composer.end(false);
                Iterable loadedApps = (List) apps.getValue();
                loadedApps.getClass();
                ArrayList visible = new ArrayList<>();
                for (Object item : loadedApps) {
                    AppEntry app = (AppEntry) item;
                    // An app is kept when system apps are shown, when it is not a system app, or
                    // when it was selected at entry. A selected system app therefore stays visible
                    // with the toggle off.
                    if ((Boolean) showSystemState.getValue() || !app.system || initialSelection.contains(app.packageName)) {
                        visible.add(item);
                    }
                }
                ArrayList matching = new ArrayList<>();
                int size = visible.size();
                int index = 0;
                while (index < size) {
                    Object item = visible.get(index);
                    index++;
                    AppEntry app = (AppEntry) item;
                    // A blank query keeps every app. Otherwise an app is kept only when its label
                    // or its package name contains the query.
                    if (!StringChecks.isBlank((String) queryState.getValue())
                            && !StringChecks.contains(app.label, (String) queryState.getValue(), true)
                            && !StringChecks.contains(app.packageName, (String) queryState.getValue(), true)) {
                        continue;
                    }
                    matching.add(item);
                }
                List sorted = CollectionOps.sortedWith(matching, new SelectedFirstComparator(initialSelection, (byte) 0));
                FillModifier listWidth = SizeModifiers.FILL_MAX_WIDTH;
                // The list content is rebuilt when the sorted list instance or settings change.
                // settings counts as changed when its dirty bits read 4 or the composer reports a
                // new instance.
                boolean invalid = composer.changedInstance(sorted) | ((dirty & 0xe) == 4 || composer.changedInstance(settings));
                Object contentSlot = composer.rememberedValue();
                if (invalid || contentSlot == empty) {
                    contentSlot = new AppListContent(sorted, settings, selected, (byte) 1);
                    composer.updateRememberedValue(contentSlot);
                }
                ProfileIo.lazyList(6, 510, null, null, null, null, (PropertyGetter) contentSlot, composer, null, listWidth,
                        null, false);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the original changed, not dirty, so a restarted call works
        // out its change bits again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda((byte) 3, changed, settings, onBack);
        }
    }

    /**
     * A card: a surface draws the container with the resolved shape and colors, and content enters
     * through a remembered lambda. Shape, colors and elevation are resolved between startDefaults
     * and endDefaults.
     */
    public static final void settingsCard(UiModifier modifier, ShapeSpec shape, CardPalette colors, CardShadow elevation,
            ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(1359693790);
        int dirty;
        // Change bits the caller already supplied are kept, and the composer is asked only when
        // the caller left the modifier's bits (mask 6) empty. For parameters the composer is not
        // asked about, the unchanged value is forced in.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        int dirtyWithDefaults = ((changed & 0xc00) == 0 ? dirty | 0x400 : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyWithDefaults |= composer.changedInstance(content) ? 131072 : 65536;
        }
        CardShadow resolvedElevation;
        CardPalette resolvedColors;
        ShapeSpec resolvedShape;
        // The body is skipped only when every parameter slot in the mask reads unchanged (0x12492)
        // and bit 1 is clear.
        if (composer.shouldExecute(dirtyWithDefaults & 1, (0x12493 & dirtyWithDefaults) != 74898)) {
            composer.startDefaults();
            int surfaceFlags;
            // When bit 1 of changed is set and the defaults are still valid, the defaults block is
            // skipped and the passed values are kept. Otherwise the default shape, colors and
            // elevation are computed here.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedShape = shape;
                resolvedElevation = elevation;
                surfaceFlags = dirtyWithDefaults & ~0x1ff0;
                resolvedColors = colors;
            } else {
                resolvedShape = Shapes.resolve(ModifierUtils.CARD_SHAPE, composer);
                ColorPalette palette = (ColorPalette) composer.consume(ColorSchemes.LOCAL);
                // The default card colors are computed once per palette and cached on it, so later
                // cards using the same palette share one CardPalette.
                resolvedColors = palette.cardColorsCache;
                if (resolvedColors == null) {
                    ColorRole containerRole = ModifierUtils.CARD_CONTAINER_COLOR;
                    long containerColor = ColorSchemes.colorFor(palette, containerRole);
                    long contentColor = ColorSchemes.contentColorFor(palette, ColorSchemes.colorFor(palette, containerRole));
                    long disabledBase = ColorSchemes.colorFor(palette, ModifierUtils.CARD_DISABLED_COLOR);
                    // The disabled container is the disabled color at CARD_DISABLED_ALPHA
                    // composited over the normal container color. The disabled content is the
                    // content color at 0.38 alpha.
                    long disabledContainer = ColorMath.compositeOver(
                            ColorOps.withAlpha(ModifierUtils.CARD_DISABLED_ALPHA, disabledBase),
                            ColorSchemes.colorFor(palette, containerRole));
                    long disabledContent = ColorOps.withAlpha(0.38F,
                            ColorSchemes.contentColorFor(palette, ColorSchemes.colorFor(palette, containerRole)));
                    resolvedColors = new CardPalette(containerColor, contentColor, disabledContainer, disabledContent);
                    palette.cardColorsCache = resolvedColors;
                }
                float defaultElevation = ModifierUtils.CARD_ELEVATION;
                float pressedElevation = ModifierUtils.CARD_PRESSED_ELEVATION;
                resolvedElevation = new CardShadow(defaultElevation, pressedElevation);
                surfaceFlags = dirtyWithDefaults & ~0x1ff0;
            }
            composer.endDefaults();
            long containerColor = resolvedColors.container;
            long contentColor = resolvedColors.content;
            resolvedElevation.getClass();
            composer.startReplaceGroup(-1763481333);
            composer.startReplaceGroup(167751211);
            // The elevation passed to the surface comes from this remembered state, which starts
            // at 0 dp.
            Object elevationSlot = composer.rememberedValue();
            if (elevationSlot == Remembered.EMPTY) {
                elevationSlot = StateFactory.mutableStateOf(new DpValue(0.0F));
                composer.updateRememberedValue(elevationSlot);
            }
            ValueState elevationState = (MutableValue) elevationSlot;
            composer.end(false);
            composer.end(false);
            Surfaces.surface(modifier, resolvedShape, containerColor, contentColor, ((DpValue) elevationState.getValue()).value,
                    ComposeSupport.rememberLambda(-97109725, new CardContentLambda(content, (byte) 0), composer), composer,
                    surfaceFlags & 0xe | 0xc00000 | surfaceFlags << 6 & 0x380000, 16);
        } else {
            // When the body is skipped, the passed shape, colors and elevation go to the restart
            // lambda unchanged.
            composer.skipToGroupEnd();
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedElevation = elevation;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestart(modifier, resolvedShape, resolvedColors, resolvedElevation, content, changed, (byte) 0);
        }
    }

    /**
     * Keeps one DisposableEffectEntry per call site wrapping effect. It is created on first
     * composition and replaced whenever key differs from the value stored for it.
     */
    public static final void disposableEffect(Object key, PropertyGetter effect, UiComposer composer) {
        boolean keyChanged = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (keyChanged || slot == Remembered.EMPTY) {
            slot = new DisposableEffectEntry(effect);
            composer.updateRememberedValue(slot);
        }
        DisposableEffectEntry entry = (DisposableEffectEntry) slot;
    }

    /**
     * Either key differing replaces the entry. The bitwise | runs both changed calls, so each
     * key's stored value is updated on every composition.
     */
    public static final void disposableEffect(Object key1, Object key2, PropertyGetter effect, UiComposer composer) {
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object slot = composer.rememberedValue();
        if (keysChanged || slot == Remembered.EMPTY) {
            slot = new DisposableEffectEntry(effect);
            composer.updateRememberedValue(slot);
        }
        DisposableEffectEntry entry = (DisposableEffectEntry) slot;
    }

    /**
     * A titled section whose content stays hidden until its header is clicked. The expanded state
     * lives in a remembered slot and starts collapsed.
     */
    public static final void expandableSection(String title, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(610443608);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object expandedSlot = composer.rememberedValue();
            EmptySentinel empty = Remembered.EMPTY;
            if (expandedSlot == empty) {
                expandedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableValue expandedState = (MutableValue) expandedSlot;
            ModifierRoot root = ModifierRoot.INSTANCE;
            LayoutHelpers.spacer(composer, SizeModifiers.height(root, 16.0F));
            Widgets.divider(null, 0.0F, 0L, composer, 0);
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            Object toggleSlot = composer.rememberedValue();
            if (toggleSlot == empty) {
                toggleSlot = new FlagToggle(expandedState, (byte) 24);
                composer.updateRememberedValue(toggleSlot);
            }
            // The header spans the full width with vertical padding of 8, and clicking it toggles
            // the state through a remembered FlagToggle.
            UiModifier headerModifier = ModifierUtils.paddingSymmetric(
                    ComposeSupport.clickable(fillWidth, false, null, (ValueProvider) toggleSlot, 15), 0.0F, 8.0F, 1);
            VerticalAlignment centerVertically = StringKeys.CENTER_VERTICALLY;
            RowPolicy headerPolicy = RowLayout.measurePolicy(Widgets.START, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = LayoutHelpers.materializeModifier(composer, headerModifier);
            NodeFactory.CONSTRUCTOR.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            KeyTag setPolicy = StringKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            KeyTag setLocalMap = StringKeys.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            KeyTag setHash = StringKeys.SET_COMPOSITE_HASH;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.updateHash(composer);
            KeyTag setModifier = StringKeys.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            ProvidableLocal typeScaleLocal = TypeScaleLocals.LOCAL;
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(typeScaleLocal)).titleMedium;
            // The weight of 1 gives the title the remaining width, which pushes the indicator to
            // the row's end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            Texts.text(title, weight, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe,
                    0, 131068);
            // The indicator glyph switches with the expanded state.
            Texts.text((Boolean) expandedState.getValue() ? "\u25be" : "\u25b8", null, 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleLocal)).titleMedium, composer, 0,
                    0, 131070);
            composer.end(true);
            // Content is composed inside its own column node only while expanded.
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(-1774195348);
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(StringKeys.COLUMN_START, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocalMap = composer.currentLocalMap();
                UiModifier columnModifier = LayoutHelpers.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, columnPolicy);
                NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                NodeUpdater.set(setHash, composer, columnHash);
                NodeUpdater.updateHash(composer);
                NodeUpdater.set(setModifier, composer, columnModifier);
                content.invoke(composer, 6);
                composer.end(true);
            } else {
                // The collapsed branch opens an empty group with another key, so both branches
                // share the end below.
                composer.startReplaceGroup(834538282);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda((byte) 17, changed, title, content);
        }
    }

    /**
     * Remembers a LaunchedEffectEntry holding the composition's coroutine context and block. It is
     * replaced when key differs from its stored value or on first composition.
     */
    public static final void launchedEffect(SuspendFunction block, UiComposer composer, Object key) {
        CoroutineCtx context = composer.coroutineContext;
        boolean keyChanged = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (keyChanged || slot == Remembered.EMPTY) {
            slot = new LaunchedEffectEntry(context, block);
            composer.updateRememberedValue(slot);
        }
        LaunchedEffectEntry entry = (LaunchedEffectEntry) slot;
    }

    public static final void launchedEffect(Object key1, Object key2, SuspendFunction block, UiComposer composer) {
        CoroutineCtx context = composer.coroutineContext;
        // The bitwise | runs both changed calls so both stored keys stay current, and either one
        // differing replaces the entry.
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object slot = composer.rememberedValue();
        if (keysChanged || slot == Remembered.EMPTY) {
            slot = new LaunchedEffectEntry(context, block);
            composer.updateRememberedValue(slot);
        }
        LaunchedEffectEntry entry = (LaunchedEffectEntry) slot;
    }

    /**
     * A null value is replaced by NULL_SYMBOL before the flow is created.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow wrapNullable(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value == null ? NULL_SYMBOL : value);
    }

    /**
     * A section title preceded by a spacer of 16, a divider and a spacer of 8.
     */
    public static final void sectionHeader(String title, UiComposer composer, int changed) {
        composer.startRestartGroup(-1270568559);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        // Skipped when the title is unchanged (low bits 2) and no forcing bit is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            LayoutHelpers.spacer(composer, SizeModifiers.height(root, 16.0F));
            Widgets.divider(null, 0.0F, 0L, composer, 0);
            LayoutHelpers.spacer(composer, SizeModifiers.height(root, 8.0F));
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).titleMedium, composer, dirty & 0xe, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(title, changed, (byte) 0);
        }
    }

    /**
     * The settings screen in two modes. When expert is false it shows split mode, app selection,
     * autostart, theme, language, updates, a promo code and a button to expert mode. When expert
     * is true it shows the account, advanced toggle, log, nodes and debug sections. Both modes
     * share a header, status lines, a version line and the register and import dialogs, driven by
     * remembered states.
     */
    public static final void settingsScreen(AppSettings settings, boolean expert, ValueProvider onSelectApps,
            ValueProvider onOpenExpert, PropertyGetter onLanguageChange, PropertyGetter onThemeChange,
            ValueProvider onBack, UiComposer composer, int changed) {
        KeyTag setModifier = StringKeys.SET_MODIFIER;
        KeyTag setHash = StringKeys.SET_COMPOSITE_HASH;
        KeyTag setLocalMap = StringKeys.SET_LOCAL_MAP;
        KeyTag setPolicy = StringKeys.SET_MEASURE_POLICY;
        SharedPreferences prefs = settings.prefs;
        VerticalAlignment centerVertically = StringKeys.CENTER_VERTICALLY;
        HorizontalArrangement start = Widgets.START;
        // The callbacks are null-checked before the restart group opens, so a null callback fails
        // before any composer state changes.
        onSelectApps.getClass();
        onOpenExpert.getClass();
        onLanguageChange.getClass();
        onThemeChange.getClass();
        onBack.getClass();
        composer.startRestartGroup(-382938130);
        // Each of the seven parameters owns three bits starting at bit 1: settings 1–3, expert
        // 4–6, onSelectApps 7–9, onOpenExpert 10–12, onLanguageChange 13–15, onThemeChange 16–18
        // and onBack 19–21. In each pair of values the lower one means unchanged.
        int dirty = changed | (composer.changedInstance(settings) ? 4 : 2) | (composer.changedBoolean(expert) ? 32 : 16)
                | (composer.changedInstance(onSelectApps) ? 256 : 128) | (composer.changedInstance(onOpenExpert) ? 2048 : 1024)
                | (composer.changedInstance(onLanguageChange) ? 16384 : 8192)
                | (composer.changedInstance(onThemeChange) ? 131072 : 65536)
                | (composer.changedInstance(onBack) ? 1048576 : 524288);
        // 0x92492 is the all-unchanged pattern, 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 =
        // 599186. Only that pattern with bit 1 clear skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // The scope is remembered so that coroutines started by the handlers share one scope
            // for as long as the screen is composed, instead of getting a new scope on each
            // recomposition.
            Object scopeSlot = composer.rememberedValue();
            EmptySentinel empty = Remembered.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            // The initial values come from prefs and settings only when each slot is first filled.
            // Later recompositions keep the state values, not the current preference.
            Object accountSlot = composer.rememberedValue();
            if (accountSlot == empty) {
                accountSlot = StateFactory.mutableStateOf(prefs.getString("account", null));
                composer.updateRememberedValue(accountSlot);
            }
            MutableValue accountState = (MutableValue) accountSlot;
            Object busySlot = composer.rememberedValue();
            if (busySlot == empty) {
                busySlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busySlot);
            }
            MutableValue busyState = (MutableValue) busySlot;
            Object messageSlot = composer.rememberedValue();
            if (messageSlot == empty) {
                messageSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(messageSlot);
            }
            MutableValue messageState = (MutableValue) messageSlot;
            Object registerDialogSlot = composer.rememberedValue();
            if (registerDialogSlot == empty) {
                registerDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(registerDialogSlot);
            }
            MutableValue registerDialogState = (MutableValue) registerDialogSlot;
            Object importDialogSlot = composer.rememberedValue();
            if (importDialogSlot == empty) {
                importDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(importDialogSlot);
            }
            MutableValue importDialogState = (MutableValue) importDialogSlot;
            Object configSlot = composer.rememberedValue();
            if (configSlot == empty) {
                configSlot = StateFactory.mutableStateOf(settings.getEndpoint());
                composer.updateRememberedValue(configSlot);
            }
            MutableValue configState = (MutableValue) configSlot;
            Object splitModeSlot = composer.rememberedValue();
            if (splitModeSlot == empty) {
                splitModeSlot = StateFactory.mutableStateOf(settings.splitMode());
                composer.updateRememberedValue(splitModeSlot);
            }
            MutableValue splitModeState = (MutableValue) splitModeSlot;
            Object autostartSlot = composer.rememberedValue();
            if (autostartSlot == empty) {
                autostartSlot = StateFactory.mutableStateOf(prefs.getBoolean("autostart", false));
                composer.updateRememberedValue(autostartSlot);
            }
            MutableValue autostartState = (MutableValue) autostartSlot;
            Object advancedSlot = composer.rememberedValue();
            if (advancedSlot == empty) {
                advancedSlot = StateFactory.mutableStateOf(prefs.getBoolean("advanced", false));
                composer.updateRememberedValue(advancedSlot);
            }
            MutableValue advancedState = (MutableValue) advancedSlot;
            Object chaosOnlySlot = composer.rememberedValue();
            if (chaosOnlySlot == empty) {
                chaosOnlySlot = StateFactory.mutableStateOf(prefs.getBoolean("chaos_only", false));
                composer.updateRememberedValue(chaosOnlySlot);
            }
            MutableValue chaosOnlyState = (MutableValue) chaosOnlySlot;
            Object promoCodeSlot = composer.rememberedValue();
            if (promoCodeSlot == empty) {
                promoCodeSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(promoCodeSlot);
            }
            MutableValue promoCodeState = (MutableValue) promoCodeSlot;
            Object prereleaseSlot = composer.rememberedValue();
            if (prereleaseSlot == empty) {
                prereleaseSlot = StateFactory.mutableStateOf(prefs.getBoolean("prerelease", false));
                composer.updateRememberedValue(prereleaseSlot);
            }
            MutableValue prereleaseState = (MutableValue) prereleaseSlot;
            Object nodesSlot = composer.rememberedValue();
            if (nodesSlot == empty) {
                // The skip-node set is shown as one sorted, comma-separated string.
                nodesSlot = StateFactory.mutableStateOf(
                        CollectionOps.joinToString(CollectionOps.sorted((Iterable) settings.getSkipNodes()), ", ", null, null, null, 62));
                composer.updateRememberedValue(nodesSlot);
            }
            MutableValue nodesState = (MutableValue) nodesSlot;
            // Passing "%s" as the argument leaves a %s placeholder in the localized error text, so
            // the resulting string can still be formatted later.
            String errorFormat = StringResources.stringResourceWithArgs(R.string.error, new Object[]{"%s"}, composer);
            String importedText = StringResources.stringResource(R.string.imported, composer);
            ImportContract importContract = new ImportContract((byte) 0);
            boolean importInvalid = composer.changedInstance(context) | composer.changedInstance(scope);
            int settingsDirty = dirty & 0xe;
            // settingsDirty == 4 means the caller reported settings as changed. Otherwise the
            // composer is asked directly.
            boolean handlerInvalid = importInvalid | (settingsDirty == 4 || composer.changedInstance(settings))
                    | composer.changed(errorFormat) | composer.changed(importedText);
            Object importSlot = composer.rememberedValue();
            if (handlerInvalid || importSlot == empty) {
                ImportResultHandler handler = new ImportResultHandler(context, settings, importedText, scope, busyState,
                        messageState, errorFormat, accountState, configState);
                composer.updateRememberedValue(handler);
                importSlot = handler;
            }
            // The import launcher is built with the remembered handler, which is rebuilt when the
            // context, the scope, settings or either message text changes.
            Launcher importLauncher = MaterialWidgets.rememberLauncher(importContract, (PropertyGetter) importSlot, composer);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The whole column scrolls vertically with padding of 16, and its scroll state is
            // remembered.
            UiModifier scrollModifier = MaterialWidgets.verticalScroll(ModifierUtils.padding(root, 16.0F),
                    MaterialWidgets.rememberScrollState(composer));
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(StringKeys.COLUMN_START, composer, 0);
            int hash = Long.hashCode(ModifierUtils.compoundKeyHash(composer));
            LocalMap localMap = composer.localMap();
            UiModifier materialized = LayoutHelpers.materializeModifier(composer, scrollModifier);
            NodeFactory.CONSTRUCTOR.getClass();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.updateHash(composer);
            NodeUpdater.set(setModifier, composer, materialized);
            RowPolicy headerPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(ModifierUtils.compoundKeyHash(composer));
            LocalMap headerLocalMap = composer.localMap();
            UiModifier headerModifier = LayoutHelpers.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocalMap);
            NodeUpdater.set(setHash, composer, headerHash);
            NodeUpdater.updateHash(composer);
            NodeUpdater.set(setModifier, composer, headerModifier);
            // onBack's bits 19–21 are shifted down by 18 into the button's first parameter bits.
            MaterialWidgets.button(onBack, null, false, null, null, null, null, ModifierUtils.BACK_CONTENT, composer,
                    dirty >> 18 & 0xe | 0x30000000, 510);
            LayoutHelpers.spacer(composer, SizeModifiers.width(12.0F));
            // The header title follows the mode.
            String title = StringResources.stringResource(expert ? R.string.expert : R.string.settings, composer);
            ProvidableLocal typeScaleLocal = TypeScaleLocals.LOCAL;
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typeScaleLocal)).titleLarge, composer, 0, 0, 131070);
            composer.endNode();
            // The status lines are a working text while busy and the message in the accent color
            // when it is non-empty. Each branch uses its own replace-group key.
            if ((Boolean) busyState.getValue()) {
                composer.startReplaceGroup(899097854);
                Texts.text(StringResources.stringResource(R.string.working, composer), null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.startReplaceGroup(2102266218);
            }
            composer.endReplaceGroup();
            if (((String) messageState.getValue()).length() > 0) {
                composer.startReplaceGroup(899100175);
                Texts.text((String) messageState.getValue(), null, ((ColorPalette) composer.consume(ColorSchemes.LOCAL)).accent,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
                composer.startReplaceGroup(2102354506);
            }
            composer.endReplaceGroup();
            Texts.text(StringResources.stringResource(R.string.reconnect_hint, composer), null, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleLocal)).bodySmall, composer, 0, 0,
                    131070);
            // The two modes use different replace-group keys, so switching expert swaps whole
            // groups instead of matching unrelated rows against each other.
            if (!expert) {
                composer.startReplaceGroup(2102648572);
                sectionHeader(StringResources.stringResource(R.string.sec_split, composer), composer, 0);
                composer.startReplaceGroup(899108598);
                ValuePair[] modes = new ValuePair[3];
                SplitMode all = SplitMode.ALL;
                modes[0] = NodeUpdater.pairOf(all, R.string.split_all);
                modes[1] = NodeUpdater.pairOf(SplitMode.ONLY, R.string.split_only);
                modes[2] = NodeUpdater.pairOf(SplitMode.EXCEPT, R.string.split_except);
                for (ValuePair entry : (List<ValuePair>) ModifierUtils.listOf(modes)) {
                    SplitMode mode = (SplitMode) entry.first;
                    int labelRes = ((Number) entry.second).intValue();
                    UiModifier rowWidth = SizeModifiers.fillMaxWidth(root);
                    // The row click and the radio button each get their own SplitModeAction, with
                    // tags 0 and 1. Both are rebuilt when the mode's ordinal or settings changes.
                    boolean clickInvalid = composer.changedInt(mode.ordinal())
                            | (settingsDirty == 4 || composer.changedInstance(settings));
                    Object clickSlot = composer.rememberedValue();
                    if (clickInvalid || clickSlot == empty) {
                        clickSlot = new SplitModeAction(mode, settings, splitModeState, (byte) 0);
                        composer.updateRememberedValue(clickSlot);
                    }
                    UiModifier rowModifier = ComposeSupport.clickable(rowWidth, false, null, (ValueProvider) clickSlot, 15);
                    RowPolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(ModifierUtils.compoundKeyHash(composer));
                    LocalMap rowLocalMap = composer.localMap();
                    UiModifier rowMaterialized = LayoutHelpers.materializeModifier(composer, rowModifier);
                    NodeFactory.CONSTRUCTOR.getClass();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                    NodeUpdater.set(setHash, composer, rowHash);
                    NodeUpdater.updateHash(composer);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    // The selection is read from splitModeState rather than from settings, so the
                    // radio buttons follow that state directly.
                    boolean isSelected = (SplitMode) splitModeState.getValue() == mode;
                    boolean selectInvalid = composer.changedInt(mode.ordinal())
                            | (settingsDirty == 4 || composer.changedInstance(settings));
                    Object selectSlot = composer.rememberedValue();
                    if (selectInvalid || selectSlot == empty) {
                        selectSlot = new SplitModeAction(mode, settings, splitModeState, (byte) 1);
                        composer.updateRememberedValue(selectSlot);
                    }
                    LayoutHelpers.radioButton(isSelected, (ValueProvider) selectSlot, null, false, null, composer, 0);
                    Texts.text(StringResources.stringResource(labelRes, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // The app selection button appears only for modes other than ALL. dirty >> 6 & 0xe
                // moves onSelectApps's bits 7–9 into the button's first parameter bits.
                if ((SplitMode) splitModeState.getValue() != all) {
                    composer.startReplaceGroup(2103189770);
                    MaterialWidgets.button(onSelectApps, null, false, null, null, null, null,
                            ComposeSupport.rememberLambda(414806360, new Provider(settings, (byte) 6), composer),
                            composer, dirty >> 6 & 0xe | 0x30000000, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2103312778);
                    composer.endReplaceGroup();
                }
                sectionHeader(StringResources.stringResource(R.string.autostart, composer), composer, 0);
                RowPolicy autostartPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                int autostartHash = Long.hashCode(ModifierUtils.compoundKeyHash(composer));
                LocalMap autostartLocalMap = composer.localMap();
                UiModifier autostartModifier = LayoutHelpers.materializeModifier(composer, root);
                NodeFactory.CONSTRUCTOR.getClass();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, autostartPolicy);
                NodeUpdater.set(setLocalMap, composer, autostartLocalMap);
                NodeUpdater.set(setHash, composer, autostartHash);
                NodeUpdater.updateHash(composer);
                NodeUpdater.set(setModifier, composer, autostartModifier);
                boolean autostart = (Boolean) autostartState.getValue();
                // The toggle action captures the remembered autostart state and is rebuilt only
                // when settings changes.
                int autostartInvalid = settingsDirty != 4 && !composer.changedInstance(settings) ? 0 : 1;
                Object autostartToggleSlot = composer.rememberedValue();
                if (autostartInvalid != 0 || autostartToggleSlot == empty) {
                    autostartToggleSlot = new ToggleAction(settings, autostartState, (byte) 0);
                    composer.updateRememberedValue(autostartToggleSlot);
                }
                Switches.switchToggle(autostart, (PropertyGetter) autostartToggleSlot, null, false, null, composer, 0);
                LayoutHelpers.spacer(composer, SizeModifiers.width(8.0F));
                Texts.text(StringResources.stringResource(R.string.autostart_hint, composer), new WeightModifier(1.0F, true),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                composer.endNode();
                // The button's ContextAction is rebuilt whenever the context changes. It uses tag
                // 2 here, and the log button below uses tag 3.
                boolean contextChanged = composer.changedInstance(context);
                Object autostartSettingsSlot = composer.rememberedValue();
                if (contextChanged || autostartSettingsSlot == empty) {
                    autostartSettingsSlot = new ContextAction(context, (byte) 2);
                    composer.updateRememberedValue(autostartSettingsSlot);
                }
                MaterialWidgets.textButton((ValueProvider) autostartSettingsSlot, null, false, null, null, null,
                        ModifierUtils.AUTOSTART_SETTINGS_CONTENT, composer, 805306368, 510);
                sectionHeader(StringResources.stringResource(R.string.theme, composer), composer, 0);
                composer.startReplaceGroup(899153175);
                for (ValuePair entry : (List<ValuePair>) ModifierUtils.listOf(new ValuePair[]{
                        NodeUpdater.pairOf("system", R.string.theme_system),
                        NodeUpdater.pairOf("light", R.string.theme_light), NodeUpdater.pairOf("dark", R.string.theme_dark)})) {
                    String theme = (String) entry.first;
                    int labelRes = ((Number) entry.second).intValue();
                    UiModifier rowWidth = SizeModifiers.fillMaxWidth(root);
                    int themeDirty = dirty & 0x70000;
                    // 131072 is onThemeChange's changed value in bits 16–18, so both actions are
                    // rebuilt when the callback or the theme string changes.
                    boolean clickInvalid = themeDirty == 131072 | composer.changed(theme);
                    Object clickSlot = composer.rememberedValue();
                    if (clickInvalid || clickSlot == empty) {
                        clickSlot = new ChoiceAction(onThemeChange, theme, (byte) 0);
                        composer.updateRememberedValue(clickSlot);
                    }
                    UiModifier rowModifier = ComposeSupport.clickable(rowWidth, false, null, (ValueProvider) clickSlot, 15);
                    RowPolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(ModifierUtils.compoundKeyHash(composer));
                    LocalMap rowLocalMap = composer.localMap();
                    UiModifier rowMaterialized = LayoutHelpers.materializeModifier(composer, rowModifier);
                    NodeFactory.CONSTRUCTOR.getClass();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                    NodeUpdater.set(setHash, composer, rowHash);
                    NodeUpdater.updateHash(composer);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    // The current theme is read from prefs on each composition and defaults to
                    // "system", so the selection reflects the stored preference rather than any
                    // remembered state.
                    String currentTheme = prefs.getString("theme", "system");
                    currentTheme.getClass();
                    boolean isSelected = ModifierUtils.areEqual(currentTheme, theme);
                    boolean selectInvalid = themeDirty == 131072 | composer.changed(theme);
                    Object selectSlot = composer.rememberedValue();
                    if (selectInvalid || selectSlot == empty) {
                        selectSlot = new ChoiceAction(onThemeChange, theme, (byte) 1);
                        composer.updateRememberedValue(selectSlot);
                    }
                    LayoutHelpers.radioButton(isSelected, (ValueProvider) selectSlot, null, false, null, composer, 0);
                    Texts.text(StringResources.stringResource(labelRes, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                sectionHeader(StringResources.stringResource(R.string.language, composer), composer, 0);
                RowPolicy languagePolicy = RowLayout.measurePolicy(start, StringKeys.ROW_TOP, composer, 0);
                int languageHash = Long.hashCode(ModifierUtils.compoundKeyHash(composer));
                LocalMap languageLocalMap = composer.localMap();
                UiModifier languageModifier = LayoutHelpers.materializeModifier(composer, root);
                NodeFactory.CONSTRUCTOR.getClass();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, languagePolicy);
                NodeUpdater.set(setLocalMap, composer, languageLocalMap);
                NodeUpdater.set(setHash, composer, languageHash);
                NodeUpdater.updateHash(composer);
                NodeUpdater.set(setModifier, composer, languageModifier);
                composer.startReplaceGroup(86544929);
                // Each pair holds a language code and the display name shown for it. The name is
                // shown as written, whatever the current locale.
                for (ValuePair entry : (List<ValuePair>) ModifierUtils.listOf(new ValuePair[]{
                        NodeUpdater.pairOf("ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439"),
                        NodeUpdater.pairOf("en", "English")})) {
                    String language = (String) entry.first;
                    String languageName = (String) entry.second;
                    int languageDirty = dirty & 0xe000;
                    // 16384 is onLanguageChange's changed value in bits 13–15.
                    boolean clickInvalid = languageDirty == 16384 | composer.changed(language);
                    Object clickSlot = composer.rememberedValue();
                    if (clickInvalid || clickSlot == empty) {
                        clickSlot = new ChoiceAction(onLanguageChange, language, (byte) 2);
                        composer.updateRememberedValue(clickSlot);
                    }
                    UiModifier itemModifier = ComposeSupport.clickable(root, false, null, (ValueProvider) clickSlot, 15);
                    RowPolicy itemPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                    int itemHash = Long.hashCode(ModifierUtils.compoundKeyHash(composer));
                    LocalMap itemLocalMap = composer.localMap();
                    UiModifier itemMaterialized = LayoutHelpers.materializeModifier(composer, itemModifier);
                    NodeFactory.CONSTRUCTOR.getClass();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, itemPolicy);
                    NodeUpdater.set(setLocalMap, composer, itemLocalMap);
                    NodeUpdater.set(setHash, composer, itemHash);
                    NodeUpdater.updateHash(composer);
                    NodeUpdater.set(setModifier, composer, itemMaterialized);
                    // The current language is read from prefs and defaults to "ru" when unset.
                    String currentLanguage = prefs.getString("language", "ru");
                    currentLanguage.getClass();
                    boolean isSelected = ModifierUtils.areEqual(currentLanguage, language);
                    boolean selectInvalid = languageDirty == 16384 | composer.changed(language);
                    Object selectSlot = composer.rememberedValue();
                    if (selectInvalid || selectSlot == empty) {
                        selectSlot = new ChoiceAction(onLanguageChange, language, (byte) 3);
                        composer.updateRememberedValue(selectSlot);
                    }
                    LayoutHelpers.radioButton(isSelected, (ValueProvider) selectSlot, null, false, null, composer, 0);
                    Texts.text(languageName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                    composer.endNode();
                    // The language options sit side by side in one row, separated by spacers of
                    // 16.
                    LayoutHelpers.spacer(composer, SizeModifiers.width(16.0F));
                }
                composer.endReplaceGroup();
                composer.endNode();
                sectionHeader(StringResources.stringResource(R.string.updates, composer), composer, 0);
                String latestText = StringResources.stringResource(R.string.update_latest, composer);
                String debugText = StringResources.stringResource(R.string.update_debug, composer);
                String foundText = StringResources.stringResource(R.string.update_found, composer);
                // The update action is rebuilt when any captured value changes. Using | instead of
                // || makes every changed call run, so each stored comparison value is refreshed on
                // every composition.
                boolean updateInvalid = composer.changedInstance(context) | composer.changed(debugText)
                        | composer.changedInstance(scope) | (settingsDirty == 4 || composer.changedInstance(settings))
                        | composer.changed(foundText) | composer.changed(latestText) | composer.changed(errorFormat);
                Object updateSlot = composer.rememberedValue();
                if (updateInvalid || updateSlot == empty) {
                    updateSlot = new UpdateCheckAction(debugText, scope, context, settings, latestText, errorFormat, foundText);
                    composer.updateRememberedValue(updateSlot);
                }
                MaterialWidgets.button((ValueProvider) updateSlot, null, false, null, null, null, null,
                        ModifierUtils.UPDATE_CHECK_CONTENT, composer, 805306368, 510);
                sectionHeader(StringResources.stringResource(R.string.promo, composer), composer, 0);
                String prereleaseOnText = StringResources.stringResource(R.string.promo_prerelease_on, composer);
                String prereleaseOffText = StringResources.stringResource(R.string.promo_prerelease_off, composer);
                String unknownPromoText = StringResources.stringResource(R.string.promo_unknown, composer);
                RowPolicy promoPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                int promoHash = Long.hashCode(ModifierUtils.compoundKeyHash(composer));
                LocalMap promoLocalMap = composer.localMap();
                UiModifier promoModifier = LayoutHelpers.materializeModifier(composer, root);
                NodeFactory.CONSTRUCTOR.getClass();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, promoPolicy);
                NodeUpdater.set(setLocalMap, composer, promoLocalMap);
                NodeUpdater.set(setHash, composer, promoHash);
                NodeUpdater.updateHash(composer);
                NodeUpdater.set(setModifier, composer, promoModifier);
                String promoCode = (String) promoCodeState.getValue();
                WeightModifier promoWeight = new WeightModifier(1.0F, true);
                Object promoSetterSlot = composer.rememberedValue();
                if (promoSetterSlot == empty) {
                    promoSetterSlot = new StateSetter(promoCodeState, (byte) 6);
                    composer.updateRememberedValue(promoSetterSlot);
                }
                CoroutineUtils.outlinedTextField(promoCode, (PropertyGetter) promoSetterSlot, promoWeight, false, null,
                        ModifierUtils.PROMO_PLACEHOLDER, null, null, null, null, true, 0, 0, null, null, composer, 1572912,
                        12582912, 8257464);
                LayoutHelpers.spacer(composer, SizeModifiers.width(8.0F));
                // The apply button is enabled only when the code is non-blank.
                boolean hasPromoCode = !StringChecks.isBlank((String) promoCodeState.getValue());
                boolean promoInvalid = (settingsDirty == 4 || composer.changedInstance(settings))
                        | composer.changedInstance(context) | composer.changed(debugText) | composer.changedInstance(scope)
                        | composer.changed(foundText) | composer.changed(latestText) | composer.changed(errorFormat)
                        | composer.changed(prereleaseOnText) | composer.changed(prereleaseOffText)
                        | composer.changed(unknownPromoText);
                Object promoSlot = composer.rememberedValue();
                if (promoInvalid || promoSlot == empty) {
                    promoSlot = new PromoAction(settings, prereleaseOnText, prereleaseOffText, unknownPromoText,
                            promoCodeState, prereleaseState, debugText, scope, context, latestText, errorFormat, foundText);
                    composer.updateRememberedValue(promoSlot);
                }
                MaterialWidgets.filledButton((ValueProvider) promoSlot, null, hasPromoCode, null, null, null, null, null,
                        ModifierUtils.PROMO_APPLY_CONTENT, composer, 805306368, 506);
                composer.endNode();
                // A note is shown while the prerelease state is on.
                if ((Boolean) prereleaseState.getValue()) {
                    composer.startReplaceGroup(899276821);
                    Texts.text(StringResources.stringResource(R.string.prerelease_enabled, composer), null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).bodySmall, composer, 0, 0, 131070);
                } else {
                    composer.startReplaceGroup(2107867050);
                }
                composer.endReplaceGroup();
                LayoutHelpers.spacer(composer, SizeModifiers.height(root, 16.0F));
                Widgets.divider(null, 0.0F, 0L, composer, 0);
                // dirty >> 9 & 0xe moves onOpenExpert's bits 10–12 into the button's first
                // parameter bits.
                MaterialWidgets.textButton(onOpenExpert, null, false, null, null, null, ModifierUtils.EXPERT_BUTTON_CONTENT,
                        composer, dirty >> 9 & 0xe | 0x30000000, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2108148313);
                String accountTitle = StringResources.stringResource(R.string.sec_account, composer);
                SectionContent accountContent = new SectionContent(accountState, busyState, registerDialogState,
                        importLauncher, importDialogState);
                // The account section's content gets the account, busy and dialog states and the
                // import launcher, so its controls can open either dialog or start an import.
                expandableSection(accountTitle, ComposeSupport.rememberLambda(-19078355, accountContent, composer), composer,
                        48);
                sectionHeader(StringResources.stringResource(R.string.advanced, composer), composer, 0);
                RowPolicy advancedPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                int advancedHash = Long.hashCode(ModifierUtils.compoundKeyHash(composer));
                LocalMap advancedLocalMap = composer.localMap();
                UiModifier advancedModifier = LayoutHelpers.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, advancedPolicy);
                NodeUpdater.set(setLocalMap, composer, advancedLocalMap);
                NodeUpdater.set(setHash, composer, advancedHash);
                NodeUpdater.updateHash(composer);
                NodeUpdater.set(setModifier, composer, advancedModifier);
                boolean advanced = (Boolean) advancedState.getValue();
                int advancedInvalid = settingsDirty != 4 && !composer.changedInstance(settings) ? 0 : 1;
                Object advancedToggleSlot = composer.rememberedValue();
                if (advancedInvalid != 0 || advancedToggleSlot == empty) {
                    advancedToggleSlot = new ToggleAction(settings, advancedState, (byte) 3);
                    composer.updateRememberedValue(advancedToggleSlot);
                }
                Switches.switchToggle(advanced, (PropertyGetter) advancedToggleSlot, null, false, null, composer, 0);
                LayoutHelpers.spacer(composer, SizeModifiers.width(8.0F));
                Texts.text(StringResources.stringResource(R.string.advanced_hint, composer), new WeightModifier(1.0F, true),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                composer.endNode();
                sectionHeader(StringResources.stringResource(R.string.sec_log, composer), composer, 0);
                boolean contextChanged = composer.changedInstance(context);
                Object logSlot = composer.rememberedValue();
                if (contextChanged || logSlot == empty) {
                    logSlot = new ContextAction(context, (byte) 3);
                    composer.updateRememberedValue(logSlot);
                }
                MaterialWidgets.button((ValueProvider) logSlot, null, false, null, null, null, null,
                        ModifierUtils.LOG_BUTTON_CONTENT, composer, 805306368, 510);
                // The nodes section shares nodesState, so edited text lasts for as long as the
                // screen stays composed.
                expandableSection(StringResources.stringResource(R.string.sec_nodes, composer),
                        ComposeSupport.rememberLambda(-781084074, new ScreenLambda(settings, nodesState, (byte) 0), composer),
                        composer, 48);
                String debugTitle = StringResources.stringResource(R.string.sec_debug, composer);
                SectionContent debugContent = new SectionContent(settings, errorFormat, chaosOnlyState, configState,
                        messageState);
                expandableSection(debugTitle, ComposeSupport.rememberLambda(1329607285, debugContent, composer), composer, 48);
                composer.endReplaceGroup();
            }
            LayoutHelpers.spacer(composer, SizeModifiers.height(root, 16.0F));
            // The version text is formatted from a fixed string literal.
            Texts.text(StringResources.stringResourceWithArgs(R.string.version, new Object[]{"0.1.39"}, composer), null, 0L,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).bodySmall, composer, 0, 0, 131070);
            composer.endNode();
            String registeredText = StringResources.stringResource(R.string.registered, composer);
            // The dialogs are composed after the column node closes, outside the scrolling
            // content.
            if ((Boolean) registerDialogState.getValue()) {
                composer.startReplaceGroup(-664744260);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new FlagToggle(registerDialogState, (byte) 27);
                    composer.updateRememberedValue(dismissSlot);
                }
                ValueProvider onDismiss = (ValueProvider) dismissSlot;
                RegisterDialogContent confirmContent = new RegisterDialogContent(scope, registerDialogState, busyState,
                        messageState, accountState, configState, settings, errorFormat, registeredText);
                Widgets.alertDialog(onDismiss, ComposeSupport.rememberLambda(-671129669, confirmContent, composer), null,
                        ComposeSupport.rememberLambda(-3747779, new DialogSlot(registerDialogState, (byte) 4), composer),
                        null, ModifierUtils.REGISTER_TITLE, null, 0L, 0L, 0L, 0L, null, composer, 1575990, 16308);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-664044652);
                composer.endReplaceGroup();
            }
            if ((Boolean) importDialogState.getValue()) {
                composer.startReplaceGroup(-663997873);
                // This text state lives inside the dialog's replace group, so it is dropped when
                // the dialog closes and starts empty the next time it opens.
                Object importTextSlot = composer.rememberedValue();
                if (importTextSlot == empty) {
                    importTextSlot = StateFactory.mutableStateOf("");
                    composer.updateRememberedValue(importTextSlot);
                }
                MutableValue importTextState = (MutableValue) importTextSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new FlagToggle(importDialogState, (byte) 21);
                    composer.updateRememberedValue(dismissSlot);
                }
                Widgets.alertDialog((ValueProvider) dismissSlot,
                        ComposeSupport.rememberLambda(-1891497564, new ImportDialogContent(scope, importTextState,
                                importDialogState, busyState, messageState, accountState, configState, settings,
                                errorFormat, importedText), composer), null,
                        ComposeSupport.rememberLambda(-487628378, new DialogSlot(importDialogState, (byte) 5), composer),
                        ModifierUtils.IMPORT_TITLE,
                        ComposeSupport.rememberLambda(1618175401, new DialogSlot(importTextState, (byte) 6), composer), null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-663101260);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda receives every parameter and the original changed.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SettingsRestart(settings, expert, onSelectApps, onOpenExpert, onLanguageChange,
                    onThemeChange, onBack, changed);
        }
    }

    /**
     * Queues effect on the composer's change list instead of running it. The SIDE_EFFECT operation
     * is pushed first and the effect is then stored as its first argument, so these two calls must
     * stay in this order.
     */
    public static final void sideEffect(ValueProvider effect, UiComposer composer) {
        OperationStack operations = composer.changeWriter.changeList.operations;
        operations.push(OperationKinds.SIDE_EFFECT);
        OperationArgs.setObject(operations, 0, effect);
    }

    /**
     * The parameter is already declared as AndroidImage, so the check rejects only null.
     */
    public static final Bitmap asAndroidBitmap(AndroidImage image) {
        if (!(image instanceof AndroidImage)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.bitmap;
    }

    /**
     * A KMappedMarker that is not a KMutableMap is rejected even if it implements java.util.Map.
     * Other non-Map objects fail the cast below, and its stack trace is trimmed by this class's
     * name before rethrowing.
     */
    public static Map asMutableMap(Object o) {
        if (o instanceof kotlin.jvm.internal.markers.KMappedMarker && !(o instanceof kotlin.jvm.internal.markers.KMutableMap)) {
            throwClassCast(o, "kotlin.collections.MutableMap");
            // throwClassCast never returns. throw null only marks the end of the branch for Java's
            // flow analysis.
            throw null;
        }
        try {
            return (Map) o;
        } catch (ClassCastException e) {
            ModifierUtils.trimStackTrace(e, CoroutineBuilders.class.getName());
            throw e;
        }
    }

    /**
     * Starts a DeferredJob on the default dispatcher with DEFAULT start, passing the job as its
     * own completion.
     */
    public static DeferredJob async(TaskScope scope, SuspendFunction block) {
        CoroutineCtx context = CoroutineUtils.newCoroutineContext(scope, DispatcherHolder.Default);
        DeferredJob deferred = new DeferredJob(context, true);
        deferred.start(StartMode.DEFAULT, deferred, block);
        return deferred;
    }

    /**
     * A null object passes, as a cast of null to any function type would. Otherwise the arity must
     * match exactly, or a ClassCastException names the expected FunctionN.
     */
    public static void checkFunctionArity(int arity, Object o) {
        if (o != null && !isFunctionOfArity(arity, o)) {
            throwClassCast(o, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * Performs the same lookup as kotlinSimpleName but returns the fully qualified Kotlin name.
     * Example: "java.util.Map$Entry" gives "kotlin.collections.Map.Entry", and an unmapped name
     * gives null.
     */
    public static String kotlinQualifiedName(String className) {
        int hashCode = className.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (!className.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "kotlin.Double.Companion";
            case -2056817302:
                if (!className.equals("java.lang.Integer")) {
                    return null;
                }
                return "kotlin.Int";
            case -2034166429:
                if (!className.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "kotlin.Cloneable";
            case -1979556166:
                if (!className.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "kotlin.Annotation";
            case -1571515090:
                if (!className.equals("java.lang.Comparable")) {
                    return null;
                }
                return "kotlin.Comparable";
            case -1383349348:
                if (!className.equals("java.util.Map")) {
                    return null;
                }
                return "kotlin.collections.Map";
            case -1383343454:
                if (!className.equals("java.util.Set")) {
                    return null;
                }
                return "kotlin.collections.Set";
            case -1325958191:
                if (!className.equals("double")) {
                    return null;
                }
                return "kotlin.Double";
            case -1182275604:
                if (!className.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "kotlin.Byte.Companion";
            case -1062240117:
                if (!className.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "kotlin.CharSequence";
            case -688322466:
                if (!className.equals("java.util.Collection")) {
                    return null;
                }
                return "kotlin.collections.Collection";
            case -527879800:
                if (!className.equals("java.lang.Float")) {
                    return null;
                }
                return "kotlin.Float";
            case -515992664:
                if (!className.equals("java.lang.Short")) {
                    return null;
                }
                return "kotlin.Short";
            case -246476834:
                if (!className.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "kotlin.Char.Companion";
            case -207262728:
                if (!className.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "kotlin.Long.Companion";
            case -165139126:
                if (!className.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "kotlin.collections.Map.Entry";
            case 104431:
                if (!className.equals("int")) {
                    return null;
                }
                return "kotlin.Int";
            case 3039496:
                if (!className.equals("byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 3052374:
                if (!className.equals("char")) {
                    return null;
                }
                return "kotlin.Char";
            case 3327612:
                if (!className.equals("long")) {
                    return null;
                }
                return "kotlin.Long";
            case 64711720:
                if (!className.equals("boolean")) {
                    return null;
                }
                break;
            case 65821278:
                if (!className.equals("java.util.List")) {
                    return null;
                }
                return "kotlin.collections.List";
            case 77230534:
                if (!className.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "kotlin.Short.Companion";
            case 97526364:
                if (!className.equals("float")) {
                    return null;
                }
                return "kotlin.Float";
            case 109413500:
                if (!className.equals("short")) {
                    return null;
                }
                return "kotlin.Short";
            case 155276373:
                if (!className.equals("java.lang.Character")) {
                    return null;
                }
                return "kotlin.Char";
            case 226173651:
                if (!className.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "kotlin.Enum.Companion";
            case 344809556:
                if (!className.equals("java.lang.Boolean")) {
                    return null;
                }
                break;
            case 398507100:
                if (!className.equals("java.lang.Byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 398585941:
                if (!className.equals("java.lang.Enum")) {
                    return null;
                }
                return "kotlin.Enum";
            case 398795216:
                if (!className.equals("java.lang.Long")) {
                    return null;
                }
                return "kotlin.Long";
            case 482629606:
                if (!className.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "kotlin.Float.Companion";
            case 499831342:
                if (!className.equals("java.util.Iterator")) {
                    return null;
                }
                return "kotlin.collections.Iterator";
            case 577341676:
                if (!className.equals("java.util.ListIterator")) {
                    return null;
                }
                return "kotlin.collections.ListIterator";
            case 599019395:
                if (!className.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "kotlin.String.Companion";
            case 761287205:
                if (!className.equals("java.lang.Double")) {
                    return null;
                }
                return "kotlin.Double";
            case 1052881309:
                if (!className.equals("java.lang.Number")) {
                    return null;
                }
                return "kotlin.Number";
            case 1063877011:
                if (!className.equals("java.lang.Object")) {
                    return null;
                }
                return "kotlin.Any";
            case 1195259493:
                if (!className.equals("java.lang.String")) {
                    return null;
                }
                return "kotlin.String";
            case 1275614662:
                if (!className.equals("java.lang.Iterable")) {
                    return null;
                }
                return "kotlin.collections.Iterable";
            case 1383693018:
                if (!className.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "kotlin.Boolean.Companion";
            case 1630335596:
                if (!className.equals("java.lang.Throwable")) {
                    return null;
                }
                return "kotlin.Throwable";
            case 1877171123:
                if (!className.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "kotlin.Int.Companion";
            default:
                switch (hashCode) {
                    case -1811142716:
                        if (!className.equals("kotlin.jvm.functions.Function10")) {
                            return null;
                        }
                        return "kotlin.Function10";
                    case -1811142715:
                        if (!className.equals("kotlin.jvm.functions.Function11")) {
                            return null;
                        }
                        return "kotlin.Function11";
                    case -1811142714:
                        if (!className.equals("kotlin.jvm.functions.Function12")) {
                            return null;
                        }
                        return "kotlin.Function12";
                    case -1811142713:
                        if (!className.equals("kotlin.jvm.functions.Function13")) {
                            return null;
                        }
                        return "kotlin.Function13";
                    case -1811142712:
                        if (!className.equals("kotlin.jvm.functions.Function14")) {
                            return null;
                        }
                        return "kotlin.Function14";
                    case -1811142711:
                        if (!className.equals("kotlin.jvm.functions.Function15")) {
                            return null;
                        }
                        return "kotlin.Function15";
                    case -1811142710:
                        if (!className.equals("kotlin.jvm.functions.Function16")) {
                            return null;
                        }
                        return "kotlin.Function16";
                    case -1811142709:
                        if (!className.equals("kotlin.jvm.functions.Function17")) {
                            return null;
                        }
                        return "kotlin.Function17";
                    case -1811142708:
                        if (!className.equals("kotlin.jvm.functions.Function18")) {
                            return null;
                        }
                        return "kotlin.Function18";
                    case -1811142707:
                        if (!className.equals("kotlin.jvm.functions.Function19")) {
                            return null;
                        }
                        return "kotlin.Function19";
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (!className.equals("kotlin.jvm.functions.Function20")) {
                                    return null;
                                }
                                return "kotlin.Function20";
                            case -1811142684:
                                if (!className.equals("kotlin.jvm.functions.Function21")) {
                                    return null;
                                }
                                return "kotlin.Function21";
                            case -1811142683:
                                if (!className.equals("kotlin.jvm.functions.Function22")) {
                                    return null;
                                }
                                return "kotlin.Function22";
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (!className.equals("kotlin.jvm.functions.Function0")) {
                                            return null;
                                        }
                                        return "kotlin.Function0";
                                    case 80123372:
                                        if (!className.equals("kotlin.jvm.functions.Function1")) {
                                            return null;
                                        }
                                        return "kotlin.Function1";
                                    case 80123373:
                                        if (!className.equals("kotlin.jvm.functions.Function2")) {
                                            return null;
                                        }
                                        return "kotlin.Function2";
                                    case 80123374:
                                        if (!className.equals("kotlin.jvm.functions.Function3")) {
                                            return null;
                                        }
                                        return "kotlin.Function3";
                                    case 80123375:
                                        if (!className.equals("kotlin.jvm.functions.Function4")) {
                                            return null;
                                        }
                                        return "kotlin.Function4";
                                    case 80123376:
                                        if (!className.equals("kotlin.jvm.functions.Function5")) {
                                            return null;
                                        }
                                        return "kotlin.Function5";
                                    case 80123377:
                                        if (!className.equals("kotlin.jvm.functions.Function6")) {
                                            return null;
                                        }
                                        return "kotlin.Function6";
                                    case 80123378:
                                        if (!className.equals("kotlin.jvm.functions.Function7")) {
                                            return null;
                                        }
                                        return "kotlin.Function7";
                                    case 80123379:
                                        if (!className.equals("kotlin.jvm.functions.Function8")) {
                                            return null;
                                        }
                                        return "kotlin.Function8";
                                    case 80123380:
                                        if (!className.equals("kotlin.jvm.functions.Function9")) {
                                            return null;
                                        }
                                        return "kotlin.Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
        // Only the two boolean names reach this return.
        return "kotlin.Boolean";
    }

    /**
     * Creates a new scope over the composer's coroutine context on every call. settingsScreen
     * keeps the result in a remembered slot so it is reused.
     */
    public static final TaskScope rememberCoroutineScope(UiComposer composer) {
        CoroutineCtx context = composer.coroutineContext;
        return new CompositionScope(context);
    }

    /**
     * Builds the uncompressed body for V009_O_MR1 and V010_P and checks it against a precomputed
     * size. Per dex the size is the key length plus 16 header bytes, 2 bytes per class,
     * hotMethodRegionSize and the bitmap. Example: a 12-byte key, 3 classes, a region of 8 and 10
     * methods give 28 + 6 + 8 + 3 = 45 bytes.
     */
    public static byte[] createCompressibleBody(DexProfile[] profiles, byte[] version) throws IOException {
        int i = 0;
        int requiredCapacity = 0;
        for (DexProfile profile : profiles) {
            int headerSize = qualifyDexName(profile.apkName, profile.dexName, version).getBytes(StandardCharsets.UTF_8).length
                    + 16;
            int dataSize = profile.classSetSize * 2 + headerSize + profile.hotMethodRegionSize;
            requiredCapacity += (profile.numMethodIds * 2 + 7 & ~7) / 8 + dataSize;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(requiredCapacity);
        // V009_O_MR1 interleaves each header with its data. Other versions write every header
        // first and then every data block, which is the order readUncompressedBody expects.
        if (Arrays.equals(version, ProfileFormats.V009_O_MR1)) {
            int length = profiles.length;
            for (; i < length; i++) {
                DexProfile profile = profiles[i];
                writeDexHeader(stream, profile, qualifyDexName(profile.apkName, profile.dexName, version));
                writeProfileData(stream, profile);
            }
        } else {
            for (DexProfile profile : profiles) {
                writeDexHeader(stream, profile, qualifyDexName(profile.apkName, profile.dexName, version));
            }
            int length = profiles.length;
            for (; i < length; i++) {
                writeProfileData(stream, profiles[i]);
            }
        }
        // The sizes differ when hotMethodRegionSize is not 4 per hot method or classSetSize
        // differs from classes.length. The body is then refused with an exception.
        if (stream.size() != requiredCapacity) {
            String message = "The bytes saved do not match expectation. actual=" + stream.size() + " expected="
                    + requiredCapacity;
            throw new IllegalStateException(message);
        }
        return stream.toByteArray();
    }

    // Deletes the files below a directory; the directory itself is kept.
    public static boolean deleteRecursively(File file) {
        // For a directory, every child is attempted even after a failure, because the recursive
        // call is evaluated before success in the condition. The result is false when listing
        // fails or any child reports failure.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean success = true;
            for (File child : files) {
                if (deleteRecursively(child) && success) {
                    success = true;
                } else {
                    success = false;
                }
            }
            return success;
        }
        // For anything that is not a directory, true is returned after the delete call, whatever
        // that call returns.
        file.delete();
        return true;
    }

    public static final boolean longEquals(long first, long second) {
        return first == second;
    }

    /**
     * Below API 29 (Q), searches the tree depth first, checking each parent before its children,
     * for the view whose accessibility view id equals id. The id is read through a non-public
     * method that is obtained reflectively once and cached in ReflectionCache. From API 29 on it
     * returns null without searching.
     */
    public static View findViewByAccessibilityId(View view, int id) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Method method = ReflectionCache.viewIdMethod;
            if (method == null) {
                method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", null);
                ReflectionCache.viewIdMethod = method;
                method.setAccessible(true);
            }
            // areEqual compares the boxed result with the boxed id, so ids match by value rather
            // than by reference.
            if (ModifierUtils.areEqual(method.invoke(view, null), id)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View found = findViewByAccessibilityId(group.getChildAt(i), id);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds the profile key for a dex file. V001_N and V005_O use ':' between the apk and dex
     * names, and other versions use '!'. Examples for V010_P with apk "base.apk": "classes.dex"
     * gives "base.apk", "classes2.dex" gives "base.apk!classes2.dex", and "base.apk:classes2.dex"
     * becomes "base.apk!classes2.dex".
     */
    public static String qualifyDexName(String apkName, String dexName, byte[] version) {
        byte[] v005 = ProfileFormats.V005_O;
        byte[] v001 = ProfileFormats.V001_N;
        String defaultSeparator = "!";
        String separator;
        if (Arrays.equals(version, v001) || Arrays.equals(version, v005)) {
            separator = ":";
        } else {
            separator = "!";
        }
        // Without an apk name the dex name is kept, with only its separators converted.
        if (apkName.length() <= 0) {
            if ("!".equals(separator)) {
                return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
                return dexName.replace("!", ":");
            }
        } else {
            if (dexName.equals("classes.dex")) {
                return apkName;
            }
            if (!dexName.contains("!") && !dexName.contains(":")) {
                // A bare name ending in ".apk" is returned as it is, without the apk prefix.
                if (!dexName.endsWith(".apk")) {
                    return new StringBuilder(apkName)
                            .append(Arrays.equals(version, v001) || Arrays.equals(version, v005) ? ":" : defaultSeparator)
                            .append(dexName).toString();
                }
            } else {
                if ("!".equals(separator)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return dexName.replace("!", ":");
                }
            }
        }
        return dexName;
    }

    /**
     * Reads the system property debug.layout through the non-public SystemProperties.getBoolean,
     * caching the class and the method in ReflectionCache. Any exception, a missing method or a
     * non-Boolean result gives false.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method method = ReflectionCache.getBooleanMethod;
            Boolean fallback = null;
            if (method == null) {
                Class propertiesClass = ReflectionCache.systemPropertiesClass;
                if (propertiesClass != null) {
                    method = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    method = null;
                }
                ReflectionCache.getBooleanMethod = method;
            }
            Object value;
            if (method != null) {
                value = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                value = null;
            }
            return ModifierUtils.areEqual(value instanceof Boolean ? (Boolean) value : fallback, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs before a launch. The default does nothing, and subclasses may override it.
     */
    public void prepareLaunch(MainActivity activity, Cloneable input) {}

    /**
     * Turns an activity result into a value. createIntent builds the intent that starts that
     * activity from the input.
     */
    public abstract Object parseResult(Intent data, int resultCode);

    public abstract Intent createIntent(MainActivity activity, Cloneable input);

    /**
     * Throws any Throwable without a throws clause. T is erased at runtime, so the cast is
     * unchecked and the original exception is thrown unchanged. The RuntimeException return type
     * lets callers write throw rethrowUnchecked(e), so Java's flow analysis treats the branch as
     * ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
