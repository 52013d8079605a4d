/*
 * Tests the endpoint history kept in the "endpoints" preference and the node search built on it.
 * Each test writes raw JSON records through store, then runs selection, an update or a search and
 * checks the resulting endpoints and their order. Every record gets colo "FRA" and mode "awg-"
 * plus its endpoint, so later checks can tell which label came from storage.
 */
package com.ixrovo.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.EndpointHistory;
import unnamed.EndpointRecord;
import unnamed.NodeChoice;
import unnamed.NodeSearch;
import unnamed.PreferenceContext;

/** The endpoint history's selection and saving rules, and the node search over it. */
@RunWith(RobolectricTestRunner.class)
public class EndpointHistoryTest {
    private static final long MIN = 60_000;
    /**
     * One day in milliseconds, used to age a record past the thirty-day limit.
     */
    private static final long DAY = 24 * 60 * MIN;

    private final PreferenceContext prefs = new PreferenceContext(RuntimeEnvironment.getApplication());
    private final EndpointHistory history = new EndpointHistory(prefs);
    private final long now = System.currentTimeMillis();
    /**
     * Collects every stored record, so each store call rewrites the full array instead of only the
     * newest record.
     */
    private final JSONArray stored = new JSONArray();

    private void store(String endpoint, long lastOk, long lastFail) throws Exception {
        stored.put(new JSONObject().put("endpoint", endpoint).put("lastOk", lastOk).put("lastFail", lastFail)
                .put("colo", "FRA").put("mode", "awg-" + endpoint));
        prefs.prefs.edit().putString("endpoints", stored.toString()).apply();
    }

    /**
     * Endpoints in the order loadEndpoints returns them.
     */
    private List<String> endpoints() {
        List<String> out = new ArrayList<>();
        for (Object r : history.loadEndpoints()) out.add(((EndpointRecord) r).endpoint);
        return out;
    }

    @Test
    public void selectionTakesTheTopThreeProvenNotFailedWithinTheHourThenDistinctRandomOnes() throws Exception {
        store("10.0.1.1:2408", now - MIN, now - MIN / 2);          // failed after its success, within the hour
        store("10.0.2.1:2408", now - 5 * MIN, 0);
        store("10.0.3.1:2408", 0, now - 2 * MIN);                  // never worked
        store("10.0.4.1:2408", now - 180 * MIN, now - 120 * MIN);  // failed, but more than an hour ago
        store("10.0.5.1:2408", now - 240 * MIN, 0);
        store("10.0.6.1:2408", now - 300 * MIN, 0);                // fourth: not in the top 3

        List<String> chosen = history.selectEndpoints();

        // Ten endpoints in all: the three proven ones first, then seven more.
        assertEquals(10, chosen.size());
        assertEquals(Arrays.asList("10.0.2.1:2408", "10.0.4.1:2408", "10.0.5.1:2408"), chosen.subList(0, 3));
        Set<String> prefixes = new HashSet<>();
        for (String e : chosen) prefixes.add(e.substring(0, e.lastIndexOf('.')));
        // Ten distinct prefixes before the last dot show that the added endpoints differ from each
        // other and from the proven ones.
        assertEquals(10, prefixes.size());
        // The fourth proven endpoint is not reused among the added ones either.
        assertFalse(chosen.contains("10.0.6.1:2408"));
    }

    @Test
    public void savingDropsRecordsIdleThirtyDaysAndKeepsTheTwentyNewest() throws Exception {
        store("10.9.9.9:2408", now - 31 * DAY, 0);
        for (int i = 1; i <= 21; i++) store("10.0." + i + ".1:2408", now - i * MIN, 0);

        history.updateEndpoint("10.1.0.1:500", r -> r.withSuccess("AMS", "awg-new"));

        List<String> kept = endpoints();
        assertEquals(20, kept.size());
        assertEquals("10.1.0.1:500", kept.get(0));
        assertFalse(kept.contains("10.9.9.9:2408"));
        assertFalse(kept.contains("10.0.20.1:2408"));
        assertFalse(kept.contains("10.0.21.1:2408"));
    }

    @Test
    public void nodeSearchGivesCandidatesWithTheirLabelThenGuessesOnlyWhileStrict() throws Exception {
        store("10.0.1.1:2408", now - MIN, 0);
        // Two candidates, of which only the first has a stored record.
        NodeSearch search = new NodeSearch(history, Arrays.asList("10.0.1.1:2408", "10.0.2.1:2408"), false);

        NodeChoice known = search.next(true);
        assertEquals("10.0.1.1:2408", known.getName());
        // The label is the stored mode field of the matching record.
        assertEquals("awg-10.0.1.1:2408", known.getNode().getLabel());
        assertFalse(known.getOptimistic());
        assertFalse(search.next(false).getOptimistic());
        // A call with false returns null once both candidates have been given out.
        assertNull(search.next(false));

        int guesses = 0;
        // With true, the search keeps handing out guesses marked optimistic, ten of them, before
        // it returns null.
        for (NodeChoice guess; (guess = search.next(true)) != null; guesses++) assertTrue(guess.getOptimistic());
        assertEquals(10, guesses);
    }
}
