/*
 * Holds one period of a user's points summary: a start date string, the running total at the
 * period's end and the amount added within it. Instances are immutable and come from the staged
 * Builder, which Jackson also uses when reading JSON, so date, total and change are set in that
 * order before build. Unrecognized JSON keys are kept in a side map that is written back out on
 * serialization but ignored by equals and hashCode.
 */
package so.trophy.resources.users.types;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import so.trophy.core.ObjectMappers;

/**
 * NON_ABSENT leaves null values out of written JSON, and the builder annotation makes Jackson
 * construct instances through Builder's JsonSetter methods and build.
 */
@JsonInclude(value = JsonInclude.Include.NON_ABSENT
)
@JsonDeserialize(
        builder = UsersPointsEventSummaryResponseItem.Builder.class
)
public final class UsersPointsEventSummaryResponseItem {
    private final String date;

    private final double total;

    private final double change;

    /**
     * Extra JSON properties gathered by the builder's any-setter; build passes the builder's own
     * map in without copying it.
     */
    private final Map<String, Object> additionalProperties;

    private UsersPointsEventSummaryResponseItem(String date, double total, double change,
            Map<String, Object> additionalProperties) {
        this.date = date;
        this.total = total;
        this.change = change;
        this.additionalProperties = additionalProperties;
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    /**
     * @return Total points for the metric through the end of this period
     */
    @JsonProperty("total")
    public double getTotal() {
        return total;
    }

    /**
     * @return Total points for the metric added in this period
     */
    @JsonProperty("change")
    public double getChange() {
        return change;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof UsersPointsEventSummaryResponseItem && equalTo((UsersPointsEventSummaryResponseItem) other);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Only date, total and change take part, so two items that differ only in additionalProperties
     * are equal, and hashCode uses the same three fields.
     */
    private boolean equalTo(UsersPointsEventSummaryResponseItem other) {
        return date.equals(other.date) && total == other.total && change == other.change;
    }

    @java.lang.Override
    public int hashCode() {
        return Objects.hash(this.date, this.total, this.change);
    }

    @java.lang.Override
    public String toString() {
        return ObjectMappers.stringify(this);
    }

    /**
     * Returns the builder typed as its first stage, so the compiler allows build only after date,
     * total and change; every stage is the same Builder object.
     */
    public static DateStage builder() {
        return new Builder();
    }

    /**
     * Unknown keys in incoming JSON do not fail deserialization; the JsonAnySetter field below
     * collects them.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static final class Builder implements DateStage, TotalStage, ChangeStage, _FinalStage {
        private String date;

        /**
         * Stays 0.0 when the JSON has no total key, since Jackson calls only the setters for keys
         * it sees; change behaves the same way.
         */
        private double total;

        private double change;

        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<>();

        private Builder() {
        }

        /**
         * Copies the three declared fields through the staged setters; the other item's
         * additionalProperties are not carried over.
         */
        @java.lang.Override
        public Builder from(UsersPointsEventSummaryResponseItem other) {
            date(other.getDate());
            total(other.getTotal());
            change(other.getChange());
            return this;
        }

        /**
         * <pre>
         * ISO 8601 start date of the period (YYYY-MM-DD)
         * </pre>
         */
        @java.lang.Override
        @JsonSetter("date")
        public TotalStage date(@NotNull String date) {
            // A null date, including a JSON null during deserialization, throws
            // NullPointerException with this message.
            this.date = Objects.requireNonNull(date, "date must not be null");
            return this;
        }

        /**
         * <pre>
         * Total points for the metric through the end of this period
         * </pre>
         */
        @java.lang.Override
        @JsonSetter("total")
        public ChangeStage total(double total) {
            this.total = total;
            return this;
        }

        /**
         * <pre>
         * Total points for the metric added in this period
         * </pre>
         */
        @java.lang.Override
        @JsonSetter("change")
        public _FinalStage change(double change) {
            this.change = change;
            return this;
        }

        @java.lang.Override
        public UsersPointsEventSummaryResponseItem build() {
            // Passes the builder's current values straight through; nothing is validated here.
            return new UsersPointsEventSummaryResponseItem(date, total, change, additionalProperties);
        }
    }

    /**
     * Entry stage: either set date, or start from an existing item with from, which returns the
     * full Builder and so skips the stage order.
     */
    public interface DateStage {
        /**
         * <pre>
         * ISO 8601 start date of the period (YYYY-MM-DD)
         * </pre>
         */
        TotalStage date(@NotNull String date);

        Builder from(UsersPointsEventSummaryResponseItem other);
    }

    public interface TotalStage {
        /**
         * <pre>
         * Total points for the metric through the end of this period
         * </pre>
         */
        ChangeStage total(double total);
    }

    public interface ChangeStage {
        /**
         * <pre>
         * Total points for the metric added in this period
         * </pre>
         */
        _FinalStage change(double change);
    }

    public interface _FinalStage {
        UsersPointsEventSummaryResponseItem build();
    }
}
