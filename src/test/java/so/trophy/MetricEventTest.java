/*
 * Reads one event response in which every part is filled: achievements, the current streak, two
 * points systems, a leaderboard map and the idempotency fields. It checks that each part is
 * reached through its getter. Points and leaderboards are maps keyed by the JSON object keys, so
 * "xp", "coins" and "weekly-xp" are looked up by name.
 */
package so.trophy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import so.trophy.types.EventResponse;
import so.trophy.types.MetricEventLeaderboardResponse;
import so.trophy.types.StreakFrequency;

class MetricEventTest {
    @Test
    void eventResponseReadsEveryPart() throws Exception {
        EventResponse event = Json.read("{'eventId':'e1','metricId':'m1','total':42,"
                + "'achievements':[{'id':'a1','name':'First steps','trigger':'metric','achievedAt':'2024-01-02T08:00:00Z'}],"
                + "'currentStreak':{'length':3,'frequency':'daily','extended':true},"
                + "'points':{'xp':{'id':'xp','name':'XP','total':150,'added':10},"
                + "'coins':{'id':'coins','name':'Coins','total':7,'added':2}},"
                + "'leaderboards':{'weekly-xp':{'id':'l1','name':'Weekly XP','key':'weekly-xp','rankBy':'points',"
                + "'start':'2024-01-01','maxParticipants':100,'runInterval':1,'threshold':5,'rank':3,'previousRank':4}},"
                + "'idempotencyKey':'k1','idempotentReplayed':true}", EventResponse.class);
        assertEquals("e1", event.getEventId());
        // total 42 is held as a Double, so it is compared with 42.0.
        assertEquals(42.0, event.getTotal());
        assertEquals("First steps", event.getAchievements().get().get(0).getName());
        assertEquals(3, event.getCurrentStreak().get().getLength());
        // "daily" maps to StreakFrequency.DAILY through its @JsonValue text.
        assertEquals(StreakFrequency.DAILY, event.getCurrentStreak().get().getFrequency());
        // extended is Optional and holds Boolean true here.
        assertEquals(true, event.getCurrentStreak().get().getExtended().get());
        assertEquals(10.0, event.getPoints().get().get("xp").getAdded().get());
        assertEquals(7.0, event.getPoints().get().get("coins").getTotal());
        // The lookup uses the map key "weekly-xp", not the key field inside the entry.
        MetricEventLeaderboardResponse leaderboard = event.getLeaderboards().get().get("weekly-xp");
        assertEquals(3, leaderboard.getRank().get());
        assertEquals(4, leaderboard.getPreviousRank().get());
        // threshold is compared as 5.0, so it reads as a Double even though the JSON has 5.
        assertEquals(5.0, leaderboard.getThreshold());
        assertEquals("k1", event.getIdempotencyKey().get());
        assertEquals(true, event.getIdempotentReplayed().get());
    }
}
