/*
 * Checks reading leaderboard JSON in two forms. The first is a leaderboard with its ranking list,
 * read partly through ILeaderboardResponse. The second is one user's standing with a rank history
 * whose entries carry timestamps. The second ranking has no userName, and the first history entry
 * has no previousRank or previousValue, so the reads must accept missing optional fields. The last
 * assertion checks that history timestamps are written back as ISO text.
 */
package so.trophy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import org.junit.jupiter.api.Test;

import so.trophy.types.ILeaderboardResponse;
import so.trophy.types.LeaderboardEvent;
import so.trophy.types.LeaderboardResponseRankBy;
import so.trophy.types.LeaderboardResponseStatus;
import so.trophy.types.LeaderboardResponseWithRankings;
import so.trophy.types.UserLeaderboardResponse;

class LeaderboardsTest {
    @Test
    void leaderboardReadsItsRankings() throws Exception {
        LeaderboardResponseWithRankings board = Json.read("{'id':'l1','name':'Weekly XP','key':'weekly-xp',"
                + "'status':'active','rankBy':'points','pointsSystemKey':'xp','start':'2024-01-01',"
                + "'maxParticipants':100,'runUnit':'week','runInterval':1,'rankings':["
                + "{'userId':'u1','userName':'Ann','rank':1,'value':90},{'userId':'u2','rank':2,'value':70}]}",
                LeaderboardResponseWithRankings.class);
        // Reading through the interface checks that the shared leaderboard getters work on the
        // type that carries rankings.
        ILeaderboardResponse leaderboard = board;
        assertEquals("weekly-xp", leaderboard.getKey());
        // status is Optional and is unwrapped here, while rankBy below is compared directly.
        assertEquals(LeaderboardResponseStatus.ACTIVE, leaderboard.getStatus().get());
        assertEquals(LeaderboardResponseRankBy.POINTS, leaderboard.getRankBy());
        assertEquals(100, leaderboard.getMaxParticipants());
        assertEquals(1, leaderboard.getRunInterval());
        // Only the first ranking has userName, so its Optional is present.
        assertEquals("Ann", board.getRankings().get(0).getUserName().get());
        assertEquals(90, board.getRankings().get(0).getValue());
        assertEquals("u2", board.getRankings().get(1).getUserId());
        assertEquals(2, board.getRankings().get(1).getRank());
    }

    @Test
    void userRankHistoryReadsTimestamps() throws Exception {
        // This JSON has no status, runUnit or pointsSystemKey, and runInterval is 0, which shows
        // those keys can be missing.
        UserLeaderboardResponse user = Json.read("{'id':'l1','name':'Weekly XP','key':'weekly-xp',"
                + "'rankBy':'metric','start':'2024-01-01','maxParticipants':10,'runInterval':0,'rank':2,'value':70,"
                + "'history':[{'timestamp':'2024-01-02T08:00:00Z','rank':5,'value':20},"
                + "{'timestamp':'2024-01-03T09:15:00Z','previousRank':5,'rank':2,'previousValue':20,'value':70}]}",
                UserLeaderboardResponse.class);
        assertEquals(2, user.getRank().get());
        // History keeps JSON order, so index 1 is the later 09:15 entry, which has previous
        // values.
        LeaderboardEvent last = user.getHistory().get(1);
        // The trailing Z gives a UTC offset, which must match exactly for OffsetDateTime equality.
        assertEquals(OffsetDateTime.of(2024, 1, 3, 9, 15, 0, 0, ZoneOffset.UTC), last.getTimestamp().get());
        assertEquals(5, last.getPreviousRank().get());
        assertEquals(20, last.getPreviousValue().get());
        assertEquals(2, last.getRank().get());
        // The first entry's timestamp must write back as the same text, with no numeric epoch
        // form.
        assertEquals("2024-01-02T08:00:00Z", Json.tree(user).get("history").get(0).get("timestamp").asText());
    }
}
