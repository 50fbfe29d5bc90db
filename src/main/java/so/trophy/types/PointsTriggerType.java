/*
 * The kinds of award trigger, read and written as the lowercase text that toString returns through
 * @JsonValue.
 */
package so.trophy.types;

import com.fasterxml.jackson.annotation.JsonValue;

public enum PointsTriggerType {
    METRIC("metric"),

    STREAK("streak"),

    ACHIEVEMENT("achievement");

    private final String value;

    PointsTriggerType(String value) {
        this.value = value;
    }

    @java.lang.Override
    @JsonValue
    public String toString() {
        return this.value;
    }
}
