/*
 * Gathers many small behaviours in one class, with the kind byte choosing among them: layout
 * arrangement (center or space-between), equality, window bounds, scale factors, drawable drawing
 * and naming. Static methods also keep VPN traffic statistics as JSON under the preference key
 * "traffic". update feeds recordTraffic, which turns the counters' running totals into deltas
 * against lastRxTotal and lastTxTotal, adds them to lifetime and per-day counts and trims old
 * days. readStats reads the same JSON back through loadTraffic and sumSince. resetStats zeroes the
 * stored totals so the next reading counts in full.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.ixrovo.vpn.IxrovoVpnService;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiKindPolicy implements EquivalencePolicy, ScaleRule, HorizontalArrangement, WindowMetricsCalculator, SpacedArrangement, VerticalArrangement, DrawableRenderer {
    // Counter totals seen on the previous call to recordTraffic.
    public static long lastRxTotal;
    /**
     * Tx counterpart of lastRxTotal; both are static, so every instance shares them.
     */
    public static long lastTxTotal;
    /**
     * Shared instances differ only in kind; instanceKind0 carries the traffic recording done by
     * update.
     */
    public static final MultiKindPolicy instanceKind0 = new MultiKindPolicy((byte) 0);
    public static final MultiKindPolicy instanceKind1 = new MultiKindPolicy((byte) 1);
    public static final MultiKindPolicy instanceKind2 = new MultiKindPolicy((byte) 2);
    public static final CoroutineGuard guardKind22 = new CoroutineGuard((byte) 22);
    public static final CoroutineGuard guardKind23 = new CoroutineGuard((byte) 23);
    public static final CoroutineGuard guardKind24 = new CoroutineGuard((byte) 24);
    public static final CoroutineGuard guardKind25 = new CoroutineGuard((byte) 25);
    public static final MultiKindPolicy structuralEqualityPolicy = new MultiKindPolicy((byte) 4);
    public static final MultiKindPolicy instanceKind5 = new MultiKindPolicy((byte) 5);
    public static final CoroutineGuard guardKind27 = new CoroutineGuard((byte) 27);
    public static final CoroutineGuard guardKind28 = new CoroutineGuard((byte) 28);
    public static final MultiKindPolicy instanceKind7 = new MultiKindPolicy((byte) 7);
    public static final MultiKindPolicy instanceKind8 = new MultiKindPolicy((byte) 8);
    public static final DefaultEntry defaultEntry = new DefaultEntry();
    public static final MultiKindPolicy instanceKind10 = new MultiKindPolicy((byte) 10);
    public static final ScaleRuleDefaults scaleRuleDefaults = new ScaleRuleDefaults();
    // Selects which of the merged behaviours this instance provides.
    public final byte kind;

    public MultiKindPolicy(byte kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 18, which no switch here singles out, so each one takes its default branch.
     */
    public MultiKindPolicy() {
        this.kind = (byte) 18;
        new CapacityBuffer(16);
        long[] table = LongTables.empty;
        new DefaultNode();
    }

    /**
     * Parses the stored "traffic" JSON; a missing or unparsable value, or one without "since", is
     * replaced by a new object whose "since" is today's ISO date and which has no counts yet.
     */
    public static JSONObject loadTraffic(PreferenceContext preferenceContext) throws JSONException {
        Object parsed;
        try {
            parsed = new JSONObject(Objects.requireNonNull(preferenceContext.preferences.getString("traffic", "")));
        } catch (Throwable th) {
            parsed = new ErrorHolder(th);
        }
        // ErrorHolder wraps the parse failure, which is turned into null so the fallback below
        // applies.
        if (parsed instanceof ErrorHolder) {
            parsed = null;
        }
        JSONObject traffic = (JSONObject) parsed;
        if (traffic != null && traffic.has("since")) {
            return traffic;
        }
        return new JSONObject().put("since", LocalDate.now().toString());
    }

    /**
     * Reports the "since" date, lifetime rx/tx, the last 30 days and today, all read from the same
     * stored JSON.
     */
    public static TrafficSummary readStats(Context context) {
        try {
            JSONObject traffic = loadTraffic(new PreferenceContext(context));
            JSONObject days = traffic.optJSONObject("days");
            if (days == null) {
                days = new JSONObject();
            }
            String since = traffic.getString("since");
            long rx = traffic.optLong("rx");
            long tx = traffic.optLong("tx");
            TrafficPair total = new TrafficPair(rx, tx);
            // minusDays(29) with an inclusive comparison covers 30 days, counting today.
            TrafficPair lastMonth = sumSince(days, LocalDate.now().minusDays(29L));
            TrafficPair today = sumSince(days, LocalDate.now());
            return new TrafficSummary(since, total, lastMonth, today);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Day keys are ISO dates, so string order matches date order.
    public static final TrafficPair sumSince(JSONObject days, LocalDate startDate) throws JSONException {
        Iterator<String> keys = days.keys();
        long rx = 0;
        long tx = 0;
        while (keys.hasNext()) {
            String day = keys.next();
            String start = startDate.toString();
            // The start day itself is included, since compareTo returns 0 for it.
            if (day.compareTo(start) >= 0) {
                JSONArray counts = days.getJSONArray(day);
                // optLong yields 0 for absent slots, so a short day array adds nothing for the
                // missing side.
                rx += counts.optLong(0);
                tx += counts.optLong(1);
            }
        }
        return new TrafficPair(rx, tx);
    }

    @Override
    public float getSpacing() {
        switch (this.kind) {
            case 16:
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    /**
     * Kind 16 centers the items and every other kind spaces them apart; the last flag is true for
     * any direction other than Ltr.
     */
    @Override
    public void arrangeHorizontally(LayoutContext layoutContext, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        byte b = this.kind;
        LayoutDirection ltr = LayoutDirection.Ltr;
        switch (b) {
            case 16:
                if (layoutDirection == ltr) {
                    ArrangementMath.placeCenter(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    ArrangementMath.placeCenter(totalSize, sizes, outPositions, true);
                    return;
                }
            default:
                if (layoutDirection == ltr) {
                    ArrangementMath.placeSpaceBetween(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    ArrangementMath.placeSpaceBetween(totalSize, sizes, outPositions, true);
                    return;
                }
        }
    }

    /**
     * Same for every kind: values count as equal when ListsKt.areEqual says so.
     */
    @Override
    public boolean isSameValue(Object obj, Object obj2) {
        return ListsKt.areEqual(obj, obj2);
    }

    /**
     * Resolves bounds from the innermost Activity or InputMethodService behind the context, or
     * from the default display for an Application; other contexts are rejected.
     */
    @Override
    public WindowBounds computeWindowBounds(Context context, DensityProvider densityProvider) {
        Context uiContext = context;
        // Unwraps ContextWrapper layers until an Activity or InputMethodService appears or a base
        // context is null; reaching a non-wrapper resets to the original context, so an
        // Application passed directly is still matched below.
        while (true) {
            if (!(uiContext instanceof ContextWrapper)) {
                uiContext = context;
                break;
            } else if (!(uiContext instanceof Activity) && !(uiContext instanceof InputMethodService)) {
                ContextWrapper wrapper = (ContextWrapper) uiContext;
                if (wrapper.getBaseContext() == null) {
                    break;
                }
                uiContext = wrapper.getBaseContext();
            } else {
                break;
            }
        }
        if (!(uiContext instanceof Activity)) {
            if ((uiContext instanceof InputMethodService) || (uiContext instanceof Application)) {
                // getRealSize reports the whole display size, so these contexts get the full
                // screen rather than an app window.
                Object systemService = context.getSystemService("window");
                Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                return new WindowBounds(new Rect(0, 0, point.x, point.y), densityProvider.densityOf(context));
            }
            CoroutineGuard.illegalArgument("Must provide a UiContext or Application Context");
            return null;
        }
        Activity activity = (Activity) uiContext;
        int sdk = Build.VERSION.SDK_INT;
        // Picks the bounds helper by API level: 30 and up, 29, 28, or the legacy path below 28.
        Rect rect = (sdk >= 30 ? BoundsApi30.instance : sdk >= 29 ? SharedInstances.boundsApi29 : sdk >= 28 ? SharedInstances.boundsApi28 : SharedInstances.boundsLegacy).currentWindowBounds(activity);
        Bounds bounds = new Bounds(rect);
        float density = densityProvider.densityOf(activity);
        return new WindowBounds(bounds, density);
    }

    /**
     * Same kind split as arrangeHorizontally, but the reverse flag is always false.
     */
    @Override
    public void arrangeVertically(int totalSize, LayoutContext layoutContext, int[] sizes, int[] outPositions) {
        switch (this.kind) {
            case 16:
                ArrangementMath.placeCenter(totalSize, sizes, outPositions, false);
                return;
            default:
                ArrangementMath.placeSpaceBetween(totalSize, sizes, outPositions, false);
                return;
        }
    }

    public void drawDrawable(Drawable drawable, Composer composer, int changed) {
        composer.startRestartGroup(257732500);
        // Value 4 marks that drawable changed and 2 that it did not, combined with the caller's
        // flags for the skip check below.
        int dirty = (composer.changedInstance(drawable) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = SizeModifiers.fill(EmptyModifier.instance, FillDefaults.full);
            boolean drawableChanged = composer.changedInstance(drawable);
            Object remembered = composer.rememberedValue();
            // The draw lambda is rebuilt only for a new drawable instance or when nothing is
            // remembered yet.
            if (drawableChanged || remembered == ComposerMarkers.empty) {
                remembered = new DrawableLambda(drawable, (byte) 17);
                composer.updateRememberedValue(remembered);
            }
            LayoutBoxes.canvas(DrawModifiers.drawBehind(modifier, (ElementPredicate) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a block carrying the same drawable and flags so the group can be run again.
            scope.updateBlock = new RestartLambda((byte) 20, changed, this, drawable);
        }
    }

    /**
     * Fit scale: both sizes pack x in the high 32 bits and y in the low 32 as float bits, and the
     * smaller ratio goes in both halves. Example: source 200x100 and destination 100x100 give
     * ratios 0.5 and 1.0, so 0.5 is packed twice.
     */
    public long computeScaleFactor(long srcSize, long dstSize) {
        float min = Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)), Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L)));
        long lowBits = Float.floatToRawIntBits(min) & 4294967295L;
        int marker = ScaleFactorHolder.marker;
        return (((long) Float.floatToRawIntBits(min)) << 32) | lowBits;
    }

    /** The core's counters restart from zero with each Core.start. */
    public static void resetStats() {
        lastRxTotal = 0L;
        lastTxTotal = 0L;
    }

    /**
     * Calls made through here all lock the same instanceKind0 monitor, so concurrent updates do
     * not interleave their read-modify-write.
     */
    public static void update(IxrovoVpnService ixrovoVpnService) {
        instanceKind0.recordTraffic(ixrovoVpnService);
    }

    /**
     * Reads current totals, turns them into deltas, and merges them into the stored lifetime and
     * per-day counts.
     */
    public synchronized void recordTraffic(IxrovoVpnService ixrovoVpnService) {
        try {
            SessionInfo totals = VpnTraffic.currentTotals();
            // With no totals available nothing is recorded and the previous totals stay as they
            // were.
            if (totals == null) {
                return;
            }
            long rxTotal = totals.rxBytes;
            long lastRx = lastRxTotal;
            long rxDelta;
            // A total below the previous one means the counters restarted.
            if (rxTotal >= lastRx) {
                rxDelta = rxTotal - lastRx;
            } else {
                // Example: previous 1000 and current 1500 give 500; a current of 200 after a
                // restart gives 200, counting the new total in full.
                rxDelta = rxTotal;
            }
            long txTotal = totals.txBytes;
            long lastTx = lastTxTotal;
            long txDelta;
            if (txTotal >= lastTx) {
                txDelta = txTotal - lastTx;
            } else {
                txDelta = txTotal;
            }
            // Totals are stored even when the deltas are zero, so later calls compare against the
            // latest reading.
            lastRxTotal = rxTotal;
            lastTxTotal = txTotal;
            // Nothing changed, so the preferences are not rewritten.
            if (rxDelta == 0L && txDelta == 0L) {
                return;
            }
            PreferenceContext preferenceContext = new PreferenceContext(ixrovoVpnService);
            JSONObject traffic = loadTraffic(preferenceContext);
            traffic.put("rx", traffic.optLong("rx") + rxDelta).put("tx", traffic.optLong("tx") + txDelta);
            JSONObject days = traffic.optJSONObject("days");
            if (days == null) {
                days = new JSONObject();
            }
            String today = LocalDate.now().toString();
            JSONArray todayCounts = days.optJSONArray(today);
            // Today's entry is an [rx, tx] array rebuilt as old values plus the deltas; a new day
            // starts from zero.
            days.put(today, new JSONArray().put((todayCounts == null ? 0L : todayCounts.optLong(0)) + rxDelta).put((todayCounts == null ? 0L : todayCounts.optLong(1)) + txDelta));
            // Drop days older than 31 days.
            String cutoff = LocalDate.now().minusDays(31L).toString();
            Iterator<String> keys = days.keys();
            Iterable dayKeys = SequenceUtils.toIterable(new OnceSequence(new IteratorWrapper(keys)));
            // Expired keys are collected first and removed afterwards, so days is not changed
            // while its key iterator is in use.
            ArrayList expired = new ArrayList();
            for (Object next : dayKeys) {
                // Keys strictly before the cutoff go; the cutoff day itself stays.
                if (((String) next).compareTo(cutoff) < 0) {
                    expired.add(next);
                }
            }
            int size = expired.size();
            int index = 0;
            while (index < size) {
                Object key = expired.get(index);
                index++;
                days.remove((String) key);
            }
            // Put back because days may be a new object created above when none was stored.
            traffic.put("days", days);
            String serialized = traffic.toString();
            // The whole JSON is written back as one string under the same "traffic" key that
            // loadTraffic reads.
            preferenceContext.preferences.edit().putString("traffic", serialized).apply();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES; an unknown package name throws
     * NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    /**
     * Only kinds 4, 16, 17, 21 and 22 have names; others use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return "StructuralEqualityPolicy";
            case 16:
                return "Arrangement#Center";
            case 17:
                return "Arrangement#SpaceBetween";
            case 21:
                return "Empty";
            case 22:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
