package so.trophy.types;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * <pre>
 * An achievement can be triggered by a metric, a streak or the API
 * </pre>
 */
public enum AchievementResponseTrigger {
    METRIC("metric"),

    STREAK("streak"),

    API("api");

    private final String value;

    AchievementResponseTrigger(String value) {
        this.value = value;
    }

    /**
     * This lowercase string is both the JSON form and the toString result, and incoming trigger
     * values must match it.
     */
    @java.lang.Override
    @JsonValue
    public String toString() {
        return this.value;
    }
}
