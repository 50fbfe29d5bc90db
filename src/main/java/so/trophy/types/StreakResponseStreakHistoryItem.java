/*
 * Holds one history entry of a streak: required period start and end strings, a required length
 * and an optional usedFreeze flag. A staged Builder, also used by Jackson for deserialization,
 * requires periodStart, then periodEnd, then length before build() is reachable. Unmatched JSON
 * properties are kept for reserialization but excluded from equality.
 */
package so.trophy.types;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

import so.trophy.core.ObjectMappers;

@JsonInclude(value = JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = StreakResponseStreakHistoryItem.Builder.class
)
public final class StreakResponseStreakHistoryItem {
    /**
     * Required and non-null on the builder path; equalTo calls equals on both period strings
     * directly.
     */
    private final String periodStart;

    private final String periodEnd;

    private final int length;

    /**
     * Defaults to Optional.empty in the builder; NON_ABSENT omits it from JSON when empty.
     */
    private final Optional<Boolean> usedFreeze;

    private final Map<String, Object> additionalProperties;

    private StreakResponseStreakHistoryItem(String periodStart, String periodEnd, int length, Optional<Boolean> usedFreeze, Map<String, Object> additionalProperties) {
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.length = length;
        this.usedFreeze = usedFreeze;
        this.additionalProperties = additionalProperties;
    }

    @JsonProperty("periodStart")
    public String getPeriodStart() {
        return periodStart;
    }

    @JsonProperty("periodEnd")
    public String getPeriodEnd() {
        return periodEnd;
    }

    @JsonProperty("length")
    public int getLength() {
        return length;
    }

    @JsonProperty("usedFreeze")
    public Optional<Boolean> getUsedFreeze() {
        return usedFreeze;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof StreakResponseStreakHistoryItem && equalTo((StreakResponseStreakHistoryItem) other);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Compares the four declared fields; additionalProperties are ignored, so entries differing
     * only in extra keys are equal.
     */
    private boolean equalTo(StreakResponseStreakHistoryItem other) {
        return periodStart.equals(other.periodStart) &&
                periodEnd.equals(other.periodEnd) &&
                length == other.length &&
                usedFreeze.equals(other.usedFreeze);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.periodStart, this.periodEnd, this.length, this.usedFreeze);
    }

    @Override
    public String toString() {
        return ObjectMappers.stringify(this);
    }

    /**
     * Starts at PeriodStartStage, fixing the order periodStart, periodEnd, length; usedFreeze and
     * build() come only after length.
     */
    public static PeriodStartStage builder() {
        return new Builder();
    }

    public interface PeriodStartStage {
        PeriodEndStage periodStart(@NotNull String periodStart);

        Builder from(StreakResponseStreakHistoryItem other);
    }

    public interface PeriodEndStage {
        LengthStage periodEnd(@NotNull String periodEnd);
    }

    public interface LengthStage {
        _FinalStage length(int length);
    }

    public interface _FinalStage {
        StreakResponseStreakHistoryItem build();

        _FinalStage usedFreeze(Optional<Boolean> usedFreeze);

        _FinalStage usedFreeze(Boolean usedFreeze);
    }

    /**
     * One mutable instance serves every stage; unknown JSON keys land in the any-setter map, which
     * build() hands to the new item as is.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static final class Builder implements PeriodStartStage, PeriodEndStage, LengthStage, _FinalStage {
        private String periodStart;

        private String periodEnd;

        private int length;

        private Optional<Boolean> usedFreeze = Optional.empty();

        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        private Builder() {
        }

        /**
         * Copies the four declared fields of other but not its additionalProperties.
         */
        @Override
        public Builder from(StreakResponseStreakHistoryItem other) {
            periodStart(other.getPeriodStart());
            periodEnd(other.getPeriodEnd());
            length(other.getLength());
            usedFreeze(other.getUsedFreeze());
            return this;
        }

        @Override
        @JsonSetter("periodStart")
        public PeriodEndStage periodStart(@NotNull String periodStart) {
            // Null is rejected with a NullPointerException at this step rather than at build time.
            this.periodStart = Objects.requireNonNull(periodStart, "periodStart must not be null");
            return this;
        }

        @Override
        @JsonSetter("periodEnd")
        public LengthStage periodEnd(@NotNull String periodEnd) {
            this.periodEnd = Objects.requireNonNull(periodEnd, "periodEnd must not be null");
            return this;
        }

        @Override
        @JsonSetter("length")
        public _FinalStage length(int length) {
            this.length = length;
            return this;
        }

        /**
         * usedFreeze(null) gives Optional.empty and usedFreeze(true) gives Optional.of(true).
         */
        @Override
        public _FinalStage usedFreeze(Boolean usedFreeze) {
            this.usedFreeze = Optional.ofNullable(usedFreeze);
            return this;
        }

        /**
         * With Nulls.SKIP, a JSON "usedFreeze": null leaves the field at its earlier value,
         * Optional.empty by default.
         */
        @Override
        @JsonSetter(
                value = "usedFreeze",
                nulls = Nulls.SKIP
        )
        public _FinalStage usedFreeze(Optional<Boolean> usedFreeze) {
            this.usedFreeze = usedFreeze;
            return this;
        }

        @Override
        public StreakResponseStreakHistoryItem build() {
            return new StreakResponseStreakHistoryItem(periodStart, periodEnd, length, usedFreeze, additionalProperties);
        }
    }
}
