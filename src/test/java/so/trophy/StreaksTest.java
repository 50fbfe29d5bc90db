/*
 * Tests that streak and bulk-insert response types are read from JSON by the Json test helper and
 * expose their fields, with optional ones unwrapped by get(). The streak test also checks that an
 * unrecognized key is kept in the additional properties and that writing the object back
 * reproduces the input tree.
 */
package so.trophy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import so.trophy.types.BulkInsertIssueLevel;
import so.trophy.types.BulkStreakResponseItem;
import so.trophy.types.CreateStreakFreezesResponse;
import so.trophy.types.IBaseStreakResponse;
import so.trophy.types.StreakFrequency;
import so.trophy.types.StreakResponse;
import so.trophy.types.StreakResponseStreakHistoryItem;

class StreaksTest {
    @Test
    void streakReadsThroughItsInterfaceAndWritesBack() throws Exception {
        String json = "{'length':2,'frequency':'weekly','started':'2024-01-01','expires':'2024-01-21',"
                + "'freezes':1,'rank':4,'streakHistory':["
                + "{'periodStart':'2024-01-01','periodEnd':'2024-01-07','length':1,'usedFreeze':false},"
                + "{'periodStart':'2024-01-08','periodEnd':'2024-01-14','length':2,'usedFreeze':true}],"
                + "'team':'blue'}";
        StreakResponse streak = Json.read(json, StreakResponse.class);
        // Reading through the interface checks that StreakResponse serves the shared streak fields
        // as an IBaseStreakResponse.
        IBaseStreakResponse base = streak;
        assertEquals(2, base.getLength());
        assertEquals(StreakFrequency.WEEKLY, base.getFrequency());
        assertEquals("2024-01-21", base.getExpires().get());
        assertEquals(1, base.getFreezes().get());
        List<StreakResponseStreakHistoryItem> history = streak.getStreakHistory().get();
        // Index 1 is the second history entry, the one whose usedFreeze is true.
        assertEquals("2024-01-08", history.get(1).getPeriodStart());
        assertEquals(2, history.get(1).getLength());
        assertEquals(true, history.get(1).getUsedFreeze().get());
        // 'team' matches no declared field, so it is kept as an additional property rather than
        // dropped.
        assertEquals("blue", streak.getAdditionalProperties().get("team"));
        // Equal trees mean that writing the streak back neither lost nor added a field, 'team'
        // included.
        assertEquals(Json.tree(json), Json.tree(streak));
    }

    @Test
    void bulkResultsReadTheirIssues() throws Exception {
        CreateStreakFreezesResponse freezes = Json.read(
                "{'issues':[{'userId':'u1','level':'warning','reason':'no such user'}]}",
                CreateStreakFreezesResponse.class);
        assertEquals("u1", freezes.getIssues().get(0).getUserId());
        assertEquals(BulkInsertIssueLevel.WARNING, freezes.getIssues().get(0).getLevel());
        assertEquals("no such user", freezes.getIssues().get(0).getReason());

        // Here extended is optional, while streakLength is read as a plain value.
        BulkStreakResponseItem item = Json.read("{'userId':'u2','streakLength':5,'extended':'2024-02-01'}",
                BulkStreakResponseItem.class);
        assertEquals(5, item.getStreakLength());
        assertEquals("2024-02-01", item.getExtended().get());
    }
}
