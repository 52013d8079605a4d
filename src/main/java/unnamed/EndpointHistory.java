/*
 * Stores per-endpoint success and failure times as a JSON array in shared preferences and picks
 * endpoints from it. updateEndpoint lets a caller transform one record, then prunes, sorts, caps
 * and saves the list. selectEndpoints ranks recently healthy records, logs a decision for each,
 * and pads the result with random endpoints from Core. A history that fails to parse counts as
 * empty.
 */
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

public final class EndpointHistory {
    public static final int NO_FLAGS;
    public final PreferenceContext preferences;

    static {
        NO_FLAGS = 0;
        // Reading PreferenceContext.keys makes that class initialize alongside this one; the local
        // value itself is not used.
        Set set = PreferenceContext.keys;
    }

    public EndpointHistory(PreferenceContext preferenceContext) {
        this.preferences = preferenceContext;
    }

    /**
     * Whole minutes since the timestamp, truncated by integer division: a 150,000 ms gap prints
     * "2m". A timestamp of 0 means the event never happened and prints "-".
     */
    public static final String formatAge(long nowMillis, long timestamp) {
        if (timestamp == 0) {
            return "-";
        }
        return ((nowMillis - timestamp) / 60000) + "m";
    }

    public final List<String> selectEndpoints() {
        long currentTimeMillis = System.currentTimeMillis();
        List records = loadEndpoints();
        ArrayList candidates = new ArrayList();
        for (Object element : records) {
            EndpointRecord endpointRecord = (EndpointRecord) element;
            long lastOk = endpointRecord.lastOk;
            // Candidates have succeeded at least once and either failed before their last success
            // or more than an hour (3,600,000 ms) ago. Example: lastOk 1,000,000, lastFail
            // 2,000,000 and now 4,000,000 leave a failure that is newer than the success and only
            // 2,000,000 ms old, so the record is skipped.
            if (lastOk > 0) {
                long lastFail = endpointRecord.lastFail;
                if (lastFail < lastOk || currentTimeMillis - lastFail > 3600000) {
                    candidates.add(element);
                }
            }
        }
        // Candidates are sorted by RecordComparator kind 9; the first three endpoints become the
        // proven list, in that order.
        Iterable topThree = CollectionUtils.take(3, CollectionUtils.sortedWith(candidates, new RecordComparator((byte) 9)));
        ArrayList proven = new ArrayList(CollectionSizes.initialCapacity(topThree));
        Iterator it = topThree.iterator();
        while (it.hasNext()) {
            proven.add(((EndpointRecord) it.next()).endpoint);
        }
        for (EndpointRecord record : (List<EndpointRecord>) records) {
            String endpoint = record.endpoint;
            long lastFail = record.lastFail;
            long lastOk = record.lastOk;
            String decision = proven.contains(endpoint) ? "use"
                    : lastOk == 0 ? "skip: never ok"
                    : (lastFail < lastOk || currentTimeMillis - lastFail > 3600000) ? "skip: not in top 3" : "skip: failed recently";
            NetLog.log("I", "vpn: history " + record.endpoint + " ok " + formatAge(currentTimeMillis, lastOk) + " fail " + formatAge(currentTimeMillis, lastFail) + " " + record.colo + " " + record.mode + " -> " + decision);
        }
        // Insertion order keeps the proven endpoints first, and repeated endpoint strings collapse
        // into one entry.
        LinkedHashSet selected = new LinkedHashSet(proven);
        ArrayList provenKeys = new ArrayList(CollectionSizes.initialCapacity(proven));
        Iterator provenIterator = proven.iterator();
        while (provenIterator.hasNext()) {
            provenKeys.add(StringUtils.splitByChar((String) provenIterator.next(), '.'));
        }
        LinkedHashSet usedKeys = new LinkedHashSet(provenKeys);
        // top up to 10 endpoints with random ones whose split key is not present yet
        for (int i = 0; selected.size() < 10 && i < 500; i++) {
            String randomEndpoint = Core.randomEndpoint();
            // Every selected endpoint's key is already in usedKeys, so a new key always means a
            // new endpoint. Draws with a taken key are dropped, and after 500 draws the list may
            // still hold fewer than 10.
            if (usedKeys.add(StringUtils.splitByChar(randomEndpoint, '.'))) {
                selected.add(randomEndpoint);
            }
        }
        return CollectionUtils.toList(selected);
    }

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
            // One bad entry, such as one lacking an endpoint string, discards the whole history.
            // Either way the caller gets a mutable ArrayList, which updateEndpoint needs for set
            // and add.
            result = new ResultFailure(e);
        }
        return (List) (result instanceof ResultFailure ? new ArrayList() : result);
    }

    public final void updateEndpoint(String endpoint, ElementPredicate<EndpointRecord, EndpointRecord> elementPredicate) throws JSONException {
        List records = loadEndpoints();
        Iterator it = records.iterator();
        // Linear search for the first record with this endpoint; i ends as its index, or -1 when
        // none matches.
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (ModifierUtils.areEqual(((EndpointRecord) it.next()).endpoint, endpoint)) {
                    break;
                } else {
                    i++;
                }
            } else {
                i = -1;
                break;
            }
        }
        // An unknown endpoint starts as a record with both timestamps 0 and empty colo and mode.
        // The function's result then replaces the match or is appended.
        EndpointRecord current = i >= 0 ? (EndpointRecord) records.get(i) : new EndpointRecord(endpoint, 0L, 0L, "", "");
        EndpointRecord updated = elementPredicate.apply(current);
        if (i >= 0) {
            records.set(i, updated);
        } else {
            records.add(updated);
        }
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList recent = new ArrayList();
        for (Object element : records) {
            EndpointRecord record = (EndpointRecord) element;
            // Keeps records active within 30 days (2,592,000,000 ms). A new record that the
            // function leaves with both timestamps at 0 is dropped here, because its age is the
            // whole current time.
            if (currentTimeMillis - Math.max(record.lastOk, record.lastFail) < 2592000000L) {
                recent.add(element);
            }
        }
        // Survivors are sorted by RecordComparator kind 10 and capped at 20, then written back
        // under the same five keys loadEndpoints reads.
        Iterable kept = CollectionUtils.take(20, CollectionUtils.sortedWith(recent, new RecordComparator((byte) 10)));
        ArrayList jsonRecords = new ArrayList(CollectionSizes.initialCapacity(kept));
        Iterator keptIterator = kept.iterator();
        while (keptIterator.hasNext()) {
            EndpointRecord record = (EndpointRecord) keptIterator.next();
            jsonRecords.add(new JSONObject().put("endpoint", record.endpoint).put("lastOk", record.lastOk).put("lastFail", record.lastFail).put("colo", record.colo).put("mode", record.mode));
        }
        String serialized = new JSONArray(jsonRecords).toString();
        preferences.sharedPreferences.edit().putString("endpoints", serialized).apply();
        NetLog.log("I", "vpn: history saved " + updated.endpoint + " lastOk " + updated.lastOk + " lastFail " + updated.lastFail + " " + updated.colo + " " + updated.mode);
    }
}
