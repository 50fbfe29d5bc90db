/*
 * Lists the three leaderboard states, each read and written by Jackson as the lowercase string
 * that toString returns.
 */
package so.trophy.types;

import com.fasterxml.jackson.annotation.JsonValue;

public enum LeaderboardResponseStatus {
    ACTIVE("active"),

    SCHEDULED("scheduled"),

    FINISHED("finished");

    private final String value;

    LeaderboardResponseStatus(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }
}
