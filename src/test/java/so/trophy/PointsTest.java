/*
 * Reads a user's points with two awards and checks each trigger's type, points and achievement
 * name. It also checks that an award's unmodelled "awarded" key is kept and written back, and
 * reads the added field of an event's points entry. A second test reads one points-summary row
 * with its date, total and change.
 */
package so.trophy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import so.trophy.resources.users.types.UsersPointsEventSummaryResponseItem;
import so.trophy.types.GetUserPointsResponse;
import so.trophy.types.IGetUserPointsResponse;
import so.trophy.types.MetricEventPointsResponse;
import so.trophy.types.PointsAward;
import so.trophy.types.PointsTriggerType;

class PointsTest {
    @Test
    void userPointsReadEachAwardWithItsTrigger() throws Exception {
        IGetUserPointsResponse points = Json.read("{'id':'xp','name':'XP','total':150,'awards':["
                + "{'awarded':10,'trigger':{'type':'metric','points':10,'metricName':'lessons','metricThreshold':5}},"
                + "{'awarded':50,'trigger':{'type':'achievement','points':50,'achievementName':'First steps'}}]}",
                GetUserPointsResponse.class);
        assertEquals(150.0, points.getTotal());
        PointsAward first = points.getAwards().get(0);
        // The trigger and its type are both Optional; "metric" maps to PointsTriggerType.METRIC.
        assertEquals(PointsTriggerType.METRIC, first.getTrigger().get().getType().get());
        assertEquals(10.0, first.getTrigger().get().getPoints().get());
        assertEquals(PointsTriggerType.ACHIEVEMENT, points.getAwards().get(1).getTrigger().get().getType().get());
        assertEquals("First steps", points.getAwards().get(1).getTrigger().get().getAchievementName().get());
        // PointsAward has no awarded field, so the any-setter keeps it, as Integer 10 from the
        // JSON whole number.
        assertEquals(10, first.getAdditionalProperties().get("awarded"));
        // The any-getter writes awarded back at the award's top level, beside trigger.
        JsonNode written = Json.tree(first);
        assertEquals(10, written.get("awarded").asInt());
        assertEquals("metric", written.get("trigger").get("type").asText());

        MetricEventPointsResponse added = Json.read("{'id':'xp','name':'XP','total':160,'added':10}",
                MetricEventPointsResponse.class);
        assertEquals(10.0, added.getAdded().get());
    }

    @Test
    void summaryRowReads() throws Exception {
        UsersPointsEventSummaryResponseItem row = Json.read("{'date':'2024-01-01','total':300,'change':25}",
                UsersPointsEventSummaryResponseItem.class);
        // The date stays a plain string and is not parsed into a date type.
        assertEquals("2024-01-01", row.getDate());
        assertEquals(300.0, row.getTotal());
        // total and change are Doubles, so 300 and 25 compare as 300.0 and 25.0.
        assertEquals(25.0, row.getChange());
    }
}
