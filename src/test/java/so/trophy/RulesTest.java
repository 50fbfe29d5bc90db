/*
 * Checks how the models handle bad or thin input. A required field refuses null both in builder
 * code and in JSON. A null or missing optional comes back empty and is not written. A frequency
 * text outside the enum fails the read.
 */
package so.trophy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.exc.InvalidFormatException;

import org.junit.jupiter.api.Test;

import so.trophy.types.AchievementWithStatsResponseUserAttributesItem;
import so.trophy.types.BulkInsertIssue;
import so.trophy.types.GetUserPointsResponse;
import so.trophy.types.StreakResponse;

class RulesTest {
    @Test
    void requiredFieldGivenNullIsRefusedByName() {
        // The builder's value setter throws a NullPointerException whose message names the field.
        assertEquals("value must not be null", assertThrows(NullPointerException.class,
                () -> AchievementWithStatsResponseUserAttributesItem.builder().key("plan").value(null)).getMessage());
        // In JSON, a null userId makes Jackson wrap the setter's NullPointerException in a
        // JsonMappingException.
        JsonMappingException inJson = assertThrows(JsonMappingException.class,
                () -> Json.read("{'userId':null,'level':'error','reason':'x'}", BulkInsertIssue.class));
        // The wrapped message keeps the setter's text, so the failing field is still named.
        assertTrue(inJson.getMessage().contains("userId must not be null"));
    }

    @Test
    void nullAndMissingLeaveOptionalsEmptyAndEmptyOnesAreLeftOut() throws Exception {
        // description is an explicit null and badgeUrl is missing; both must leave their Optional
        // empty.
        GetUserPointsResponse points = Json.read("{'id':'xp','name':'XP','total':0,'description':null}",
                GetUserPointsResponse.class);
        assertFalse(points.getDescription().isPresent());
        assertFalse(points.getBadgeUrl().isPresent());
        JsonNode written = Json.tree(points);
        // NON_ABSENT leaves empty Optionals out of the written JSON altogether.
        assertFalse(written.has("description"));
        assertFalse(written.has("badgeUrl"));
    }

    @Test
    void enumValueOutsideTheEnumFailsTheRead() {
        // "yearly" is not one of the frequency values, so the read fails with
        // InvalidFormatException.
        assertThrows(InvalidFormatException.class,
                () -> Json.read("{'length':1,'frequency':'yearly'}", StreakResponse.class));
    }
}
