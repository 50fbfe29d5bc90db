/*
 * Builds an achievement-with-stats model in code through the staged builders. It checks that the
 * model's toString JSON reads back equal with the same hash, and that the enum is written as
 * lowercase text. It also checks that a copy made with from compares equal, while changing one
 * nested attribute value makes the models unequal.
 */
package so.trophy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import so.trophy.core.ObjectMappers;
import so.trophy.types.AchievementResponseTrigger;
import so.trophy.types.AchievementWithStatsResponse;
import so.trophy.types.AchievementWithStatsResponseEventAttribute;
import so.trophy.types.AchievementWithStatsResponseUserAttributesItem;
import so.trophy.types.MetricEventStreakResponse;
import so.trophy.types.StreakFrequency;

class ModelsInCodeTest {
    @Test
    void builtModelPrintsAsJsonThatReadsBackEqualAndCopiesCompare() throws Exception {
        // The nested attribute builders require key before value, as their staged interfaces
        // demand.
        AchievementWithStatsResponse built = AchievementWithStatsResponse.builder()
                .id("a1")
                .name("Pro streaker")
                .trigger(AchievementResponseTrigger.STREAK)
                .streakLength(7)
                .currentStreak(MetricEventStreakResponse.builder().length(7).frequency(StreakFrequency.MONTHLY).build())
                .userAttributes(Arrays.asList(
                        AchievementWithStatsResponseUserAttributesItem.builder().key("plan").value("pro").build()))
                .eventAttribute(AchievementWithStatsResponseEventAttribute.builder().key("source").value("app").build())
                .build();
        AchievementWithStatsResponse read =
                ObjectMappers.JSON_MAPPER.readValue(built.toString(), AchievementWithStatsResponse.class);
        // Equality after the round trip needs every field to survive, including the nested streak
        // and both attribute kinds.
        assertEquals(built, read);
        assertEquals(built.hashCode(), read.hashCode());
        // MONTHLY is written as "monthly" through its @JsonValue toString.
        assertEquals("monthly", Json.tree(built.toString()).get("currentStreak").get("frequency").asText());

        // from copies the fields through the builder, so the copy equals the original.
        AchievementWithStatsResponse copy = AchievementWithStatsResponse.builder().from(built).build();
        assertEquals(built, copy);
        // Only the event attribute value changes, from app to web, and because the attribute's
        // equals compares value, the models differ.
        assertNotEquals(built, AchievementWithStatsResponse.builder().from(built)
                .eventAttribute(AchievementWithStatsResponseEventAttribute.builder().key("source").value("web").build())
                .build());
        // Replacing the list with plan:free changes one item's value, which is enough to break
        // equality.
        assertNotEquals(built, AchievementWithStatsResponse.builder().from(built)
                .userAttributes(Arrays.asList(
                        AchievementWithStatsResponseUserAttributesItem.builder().key("plan").value("free").build()))
                .build());
    }
}
