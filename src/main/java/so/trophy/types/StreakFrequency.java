/*
 * Streak periods whose JSON form is the lowercase text that the @JsonValue toString returns, such
 * as "monthly".
 */
package so.trophy.types;

import com.fasterxml.jackson.annotation.JsonValue;

public enum StreakFrequency {
    DAILY("daily"),

    WEEKLY("weekly"),

    MONTHLY("monthly");

    private final String value;

    StreakFrequency(String value) {
        this.value = value;
    }

    @java.lang.Override
    @JsonValue
    public String toString() {
        return this.value;
    }
}
