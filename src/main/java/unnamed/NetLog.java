package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: the recent lines are kept for the log section's share action, and every line also
 * goes to logcat.
 */
public class NetLog {
    public static final LogTag tag = new LogTag();
    private static final String LOGCAT_TAG = "Ixrovo";
    private static final int MAX_LINES = 2000;
    private static final ArrayDeque<String> lines = new ArrayDeque<>();

    protected NetLog() {}

    /** level is "I" or "" (info). */
    public static void log(String level, String msg) {
        // Logcat always gets info level, whatever level is passed; only the kept line carries the
        // level.
        Log.i(LOGCAT_TAG, msg);
        add(level.isEmpty() ? "I" : level, msg);
    }

    public static void error(String msg, Throwable e) {
        Log.e(LOGCAT_TAG, msg, e);
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        // The stack trace joins the one kept entry, so an error spans several lines in text().
        add("E", msg + ": " + trace.toString().trim());
    }

    /** The kept lines, oldest first, one per line. */
    public static synchronized String text() {
        return String.join("\n", lines);
    }

    private static synchronized void add(String level, String msg) {
        // At the cap the oldest line is dropped first, so the deque never holds more than 2000.
        if (lines.size() == MAX_LINES) lines.removeFirst();
        lines.addLast(new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date()) + " " + level + " " + msg);
    }
}
