package unnamed;

import core.Core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores endpoint health records as a JSON array under the "endpoints" preference key.
 */
public final class EndpointHistory {
    public static final int NO_FLAGS;
    public final PreferenceContext preferences;

    static {
        NO_FLAGS = 0;
        Set set = PreferenceContext.keys;
    }

    public EndpointHistory(PreferenceContext preferenceContext) {
        this.preferences = preferenceContext;
    }

    /**
     * Minutes since timestamp, rounded down; e.g. 150000 ms ago gives "2m". Zero means never,
     * shown as "-".
     */
    public static final String formatAge(long nowMillis, long timestamp) {
        if (timestamp == 0) {
            return "-";
        }
        return ((nowMillis - timestamp) / 60000) + "m";
    }

    /**
     * Returns at most 10 endpoints: up to 3 proven ones, then random ones topped up.
     */
    public final List<String> selectEndpoints() {
        long currentTimeMillis = System.currentTimeMillis();
        List loadEndpoints = loadEndpoints();
        ArrayList arrayList = new ArrayList();
        for (Object element : loadEndpoints) {
            EndpointRecord endpointRecord = (EndpointRecord) element;
            long j = endpointRecord.lastOk;
            // Only endpoints that succeeded at least once are candidates.
            if (j > 0) {
                long j2 = endpointRecord.lastFail;
                // Excluded if the last failure is newer than the last success and within the past
                // hour (3600000 ms).
                if (j2 < j || currentTimeMillis - j2 > 3600000) {
                    arrayList.add(element);
                }
            }
        }
        Iterable take = CollectionUtils.take(3, CollectionUtils.sortedWith(arrayList, new RecordComparator((byte) 9)));
        ArrayList arrayList2 = new ArrayList(CollectionSizes.initialCapacity(take));
        Iterator it = take.iterator();
        while (it.hasNext()) {
            arrayList2.add(((EndpointRecord) it.next()).endpoint);
        }
        // Logs each record's decision; the order of checks mirrors the filter above.
        for (EndpointRecord endpointRecord2 : (List<EndpointRecord>) loadEndpoints) {
            String str = endpointRecord2.endpoint;
            long j3 = endpointRecord2.lastFail;
            long j4 = endpointRecord2.lastOk;
            String decision = arrayList2.contains(str) ? "use"
                    : j4 == 0 ? "skip: never ok"
                    : (j3 < j4 || currentTimeMillis - j3 > 3600000) ? "skip: not in top 3" : "skip: failed recently";
            NetLog.log("I", "vpn: history " + endpointRecord2.endpoint + " ok " + formatAge(currentTimeMillis, j4) + " fail " + formatAge(currentTimeMillis, j3) + " " + endpointRecord2.colo + " " + endpointRecord2.mode + " -> " + decision);
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList2);
        ArrayList arrayList3 = new ArrayList(CollectionSizes.initialCapacity(arrayList2));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            arrayList3.add(StringUtils.splitByChar((String) it2.next(), '.'));
        }
        // Split keys of the chosen endpoints, so random picks never repeat a key already used.
        LinkedHashSet linkedHashSet2 = new LinkedHashSet(arrayList3);
        // top up to 10 endpoints with random ones whose split key is not present yet
        for (int i = 0; linkedHashSet.size() < 10 && i < 500; i++) {
            String randomEndpoint = Core.randomEndpoint();
            if (linkedHashSet2.add(StringUtils.splitByChar(randomEndpoint, '.'))) {
                linkedHashSet.add(randomEndpoint);
            }
        }
        return CollectionUtils.toList(linkedHashSet);
    }

    /**
     * Any parse failure, including a missing "endpoint" field, yields an empty list rather than an
     * exception.
     */
    public final List loadEndpoints() {
        Object result;
        try {
            JSONArray array = new JSONArray(Objects.requireNonNull(preferences.sharedPreferences.getString("endpoints", "[]")));
            int length = array.length();
            ArrayList list = new ArrayList(length);
            result = list;
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                list.add(new EndpointRecord(Objects.requireNonNull(jsonObject.getString("endpoint")), jsonObject.optLong("lastOk"), jsonObject.optLong("lastFail"), Objects.requireNonNull(jsonObject.optString("colo")), Objects.requireNonNull(jsonObject.optString("mode"))));
            }
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        return (List) (result instanceof ResultFailure ? new ArrayList() : result);
    }

    /**
     * Applies the function to the stored record, or to a fresh zeroed one, then saves the list.
     */
    public final void updateEndpoint(String str, ElementPredicate<EndpointRecord, EndpointRecord> elementPredicate) throws JSONException {
        List loadEndpoints = loadEndpoints();
        List list = loadEndpoints;
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (ModifierUtils.areEqual(((EndpointRecord) it.next()).endpoint, str)) {
                    break;
                } else {
                    i++;
                }
            } else {
                i = -1;
                break;
            }
        }
        EndpointRecord endpointRecord = i >= 0 ? (EndpointRecord) loadEndpoints.get(i) : new EndpointRecord(str, 0L, 0L, "", "");
        EndpointRecord endpointRecord2 = elementPredicate.apply(endpointRecord);
        if (i >= 0) {
            loadEndpoints.set(i, endpointRecord2);
        } else {
            loadEndpoints.add(endpointRecord2);
        }
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        for (Object obj : loadEndpoints) {
            EndpointRecord endpointRecord3 = (EndpointRecord) obj;
            // Drops records with no activity in the last 30 days (2592000000 ms).
            if (currentTimeMillis - Math.max(endpointRecord3.lastOk, endpointRecord3.lastFail) < 2592000000L) {
                arrayList.add(obj);
            }
        }
        // Keeps at most 20 records after sorting, so older or lower-ranked entries are lost on
        // save.
        Iterable take = CollectionUtils.take(20, CollectionUtils.sortedWith(arrayList, new RecordComparator((byte) 10)));
        ArrayList arrayList2 = new ArrayList(CollectionSizes.initialCapacity(take));
        Iterator it2 = take.iterator();
        while (it2.hasNext()) {
            EndpointRecord endpointRecord4 = (EndpointRecord) it2.next();
            arrayList2.add(new JSONObject().put("endpoint", endpointRecord4.endpoint).put("lastOk", endpointRecord4.lastOk).put("lastFail", endpointRecord4.lastFail).put("colo", endpointRecord4.colo).put("mode", endpointRecord4.mode));
        }
        String jSONArray = new JSONArray(arrayList2).toString();
        // apply() writes in the background; a read straight after sees the new value in memory.
        preferences.sharedPreferences.edit().putString("endpoints", jSONArray).apply();
        NetLog.log("I", "vpn: history saved " + endpointRecord2.endpoint + " lastOk " + endpointRecord2.lastOk + " lastFail " + endpointRecord2.lastFail + " " + endpointRecord2.colo + " " + endpointRecord2.mode);
    }
}
