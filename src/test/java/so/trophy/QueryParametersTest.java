/*
 * Checks that request builders write only the parameters that were set. Expected and actual values
 * are compared as JSON trees, so key order does not matter. Each request sets one or three values,
 * one builder sets nothing and must give {}, and the rankings-type enum must write as its
 * lowercase text.
 */
package so.trophy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import so.trophy.core.ObjectMappers;
import so.trophy.resources.points.requests.PointsSummaryRequest;
import so.trophy.resources.streaks.requests.StreaksListRequest;
import so.trophy.resources.streaks.types.StreaksRankingsRequestType;
import so.trophy.resources.users.requests.UsersAchievementsRequest;
import so.trophy.resources.users.requests.UsersLeaderboardRequest;
import so.trophy.resources.users.requests.UsersPointsEventSummaryRequest;
import so.trophy.resources.users.requests.UsersPointsRequest;
import so.trophy.resources.users.types.UsersPointsEventSummaryRequestAggregation;

class QueryParametersTest {
    @Test
    void requestsWriteSetValuesAndLeaveOutUnsetOnes() throws Exception {
        // WEEKLY writes as "weekly", and the two dates stay as the strings given.
        assertEquals(Json.tree("{'aggregation':'weekly','startDate':'2024-01-01','endDate':'2024-01-31'}"),
                Json.tree(UsersPointsEventSummaryRequest.builder()
                        .aggregation(UsersPointsEventSummaryRequestAggregation.WEEKLY)
                        .startDate("2024-01-01")
                        .endDate("2024-01-31")
                        .build()));
        assertEquals(Json.tree("{'userAttributes':'plan:pro'}"),
                Json.tree(PointsSummaryRequest.builder().userAttributes("plan:pro").build()));
        assertEquals(Json.tree("{'userIds':'u1,u2'}"), Json.tree(StreaksListRequest.builder().userIds("u1,u2").build()));
        // includeIncomplete is given the string "true", so it is written as a JSON string, not a
        // boolean.
        assertEquals(Json.tree("{'includeIncomplete':'true'}"),
                Json.tree(UsersAchievementsRequest.builder().includeIncomplete("true").build()));
        assertEquals(Json.tree("{'run':'2024-01-01'}"), Json.tree(UsersLeaderboardRequest.builder().run("2024-01-01").build()));
        // awards 5 is written as a JSON number, unlike the string parameters above.
        assertEquals(Json.tree("{'awards':5}"), Json.tree(UsersPointsRequest.builder().awards(5).build()));
        // An empty builder writes {}, which shows that unset optionals are left out.
        assertEquals(Json.tree("{}"), Json.tree(UsersPointsRequest.builder().build()));
        // The enum must write as the quoted text "longest".
        assertEquals("\"longest\"", ObjectMappers.JSON_MAPPER.writeValueAsString(StreaksRankingsRequestType.LONGEST));
    }
}
