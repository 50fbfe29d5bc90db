package so.trophy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import org.junit.jupiter.api.Test;

import so.trophy.core.ObjectMappers;
import so.trophy.types.AchievementResponseTrigger;
import so.trophy.types.CompletedAchievementResponse;
import so.trophy.types.MetricEventStreakResponse;
import so.trophy.types.StreakFrequency;

class ModelsInCodeTest {
    @Test
    void builtModelPrintsAsJsonThatReadsBackEqual() throws Exception {
        CompletedAchievementResponse built = CompletedAchievementResponse.builder()
                .id("a1")
                .name("Streaker")
                .trigger(AchievementResponseTrigger.STREAK)
                .streakLength(7)
                .achievedAt(OffsetDateTime.of(2024, 3, 1, 12, 30, 0, 0, ZoneOffset.UTC))
                .currentStreak(MetricEventStreakResponse.builder().length(7).frequency(StreakFrequency.MONTHLY).build())
                .build();
        CompletedAchievementResponse read =
                ObjectMappers.JSON_MAPPER.readValue(built.toString(), CompletedAchievementResponse.class);
        assertEquals(built, read);
        assertEquals(built.hashCode(), read.hashCode());
        assertEquals(built, CompletedAchievementResponse.builder().from(built).build());
        assertEquals("monthly", Json.tree(built.toString()).get("currentStreak").get("frequency").asText());
    }
}
