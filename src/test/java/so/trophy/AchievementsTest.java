/*
 * Reads achievement JSON through the Json helper and checks what the model types keep. The helper
 * turns single quotes into double quotes before reading. The first test reads a stats response,
 * partly through the IAchievementResponse interface, with its counts, rarity and attribute lists.
 * The second test checks that achievedAt keeps its offset on read, is written back as the same ISO
 * text, and survives a toString round trip. It also reads a completion response with a nested
 * achievement and a points map.
 */
package so.trophy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;

import org.junit.jupiter.api.Test;

import so.trophy.types.AchievementCompletionResponse;
import so.trophy.types.AchievementResponseTrigger;
import so.trophy.types.AchievementWithStatsResponse;
import so.trophy.types.AchievementWithStatsResponseUserAttributesItem;
import so.trophy.types.CompletedAchievementResponse;
import so.trophy.types.IAchievementResponse;

class AchievementsTest {
    @Test
    void achievementWithStatsReadsItsConditions() throws Exception {
        AchievementWithStatsResponse stats = Json.read("{'id':'a1','name':'First steps','trigger':'metric',"
                + "'metricId':'m1','metricValue':10,'completions':3,'rarity':12.5,"
                + "'userAttributes':[{'key':'plan','value':'pro'},{'key':'country','value':'NZ'}],"
                + "'eventAttribute':{'key':'source','value':'app'}}", AchievementWithStatsResponse.class);
        // Reading through the interface checks that the stats type implements IAchievementResponse
        // and that its shared getters work.
        IAchievementResponse achievement = stats;
        assertEquals("a1", achievement.getId());
        assertEquals(AchievementResponseTrigger.METRIC, achievement.getTrigger());
        // metricValue 10 in the JSON must equal the boxed 10.0, so the Optional holds a Double.
        assertEquals(10.0, achievement.getMetricValue().get());
        assertEquals(3, stats.getCompletions().get());
        assertEquals(12.5, stats.getRarity().get());
        // The list keeps JSON order: index 0 is plan and index 1 is country.
        List<AchievementWithStatsResponseUserAttributesItem> attributes = stats.getUserAttributes().get();
        assertEquals("plan", attributes.get(0).getKey());
        assertEquals("pro", attributes.get(0).getValue());
        assertEquals("country", attributes.get(1).getKey());
        assertEquals("NZ", attributes.get(1).getValue());
        assertEquals("source", stats.getEventAttribute().get().getKey());
        assertEquals("app", stats.getEventAttribute().get().getValue());
    }

    @Test
    void completionReadsDateAndPoints() throws Exception {
        CompletedAchievementResponse completed = Json.read("{'id':'a2','name':'Streaker','trigger':'streak',"
                + "'streakLength':7,'achievedAt':'2024-03-01T12:30:00Z'}", CompletedAchievementResponse.class);
        // "Z" is read as ZoneOffset.UTC, and OffsetDateTime equality compares the offset too.
        assertEquals(OffsetDateTime.of(2024, 3, 1, 12, 30, 0, 0, ZoneOffset.UTC), completed.getAchievedAt().get());
        // Because WRITE_DATES_AS_TIMESTAMPS is disabled, the date writes back as this text rather
        // than a number.
        assertEquals("2024-03-01T12:30:00Z", Json.tree(completed).get("achievedAt").asText());
        CompletedAchievementResponse local = Json.read("{'id':'a2','name':'Streaker','trigger':'api',"
                + "'achievedAt':'2024-03-01T14:30:00+02:00'}", CompletedAchievementResponse.class);
        // ADJUST_DATES_TO_CONTEXT_TIME_ZONE is off, so 14:30+02:00 keeps its offset instead of
        // becoming 12:30Z.
        assertEquals(OffsetDateTime.of(2024, 3, 1, 14, 30, 0, 0, ZoneOffset.ofHours(2)), local.getAchievedAt().get());
        // The pretty JSON from toString must read back equal, with the offset intact.
        assertEquals(local, Json.read(local.toString(), CompletedAchievementResponse.class));

        AchievementCompletionResponse completion = Json.read("{'completionId':'c1',"
                + "'achievement':{'id':'a2','name':'Streaker','trigger':'api'},"
                + "'points':{'xp':{'id':'xp','name':'XP','total':120,'added':20,'awards':[]}}}",
                AchievementCompletionResponse.class);
        assertEquals("Streaker", completion.getAchievement().getName());
        // added 20 and total 120 are Doubles, so they compare with 20.0 and 120.0.
        assertEquals(20.0, completion.getPoints().get().get("xp").getAdded().get());
        assertEquals(120.0, completion.getPoints().get().get("xp").getTotal());
    }
}
