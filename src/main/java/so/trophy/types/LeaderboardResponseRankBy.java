/*
 * Lists the three ranking strategies a leaderboard can use, each serialized by Jackson as the
 * lowercase string that toString returns.
 */
package so.trophy.types;

import com.fasterxml.jackson.annotation.JsonValue;

public enum LeaderboardResponseRankBy {
    POINTS("points"),

    STREAK("streak"),

    METRIC("metric");

    private final String value;

    LeaderboardResponseRankBy(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }
}
