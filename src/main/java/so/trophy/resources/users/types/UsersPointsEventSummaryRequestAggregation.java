/*
 * Lists the period sizes a points event summary can be grouped by, each written to JSON as its
 * lowercase string.
 */
package so.trophy.resources.users.types;

import com.fasterxml.jackson.annotation.JsonValue;

public enum UsersPointsEventSummaryRequestAggregation {
    DAILY("daily"),

    WEEKLY("weekly"),

    MONTHLY("monthly");

    private final String value;

    UsersPointsEventSummaryRequestAggregation(String value) {
        this.value = value;
    }

    @java.lang.Override
    @JsonValue
    public String toString() {
        return this.value;
    }
}
