/*
 * Holds one streak as read from or written to JSON: a required length and frequency plus optional
 * timestamps as strings, freeze counters, a history list and a rank. Instances are immutable and
 * built only through the nested Builder, which Jackson also uses for deserialization. The
 * builder's stage interfaces make a caller set length, then frequency, before build() becomes
 * reachable. JSON keys that match no declared property are kept in a map that is written back out
 * on serialization but ignored by equals and hashCode.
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
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

import so.trophy.core.ObjectMappers;

/**
 * NON_ABSENT leaves null values and empty Optionals out of the written JSON, so an unset optional
 * field produces no key at all rather than a null.
 */
@JsonInclude(value = JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = StreakResponse.Builder.class
)
public final class StreakResponse implements IBaseStreakResponse {
    /**
     * Primitive, so it can never be absent; it is 0 if a JSON object lacks the key, and it is the
     * first value the staged builder asks for.
     */
    private final int length;

    /**
     * Required; the builder's frequency setter rejects null, and equalTo calls equals on it
     * directly.
     */
    private final StreakFrequency frequency;

    /**
     * Every Optional field from here to rank defaults to Optional.empty in the builder, so a field
     * that is never set reaches the instance as empty.
     */
    private final Optional<String> started;

    private final Optional<String> periodStart;

    private final Optional<String> periodEnd;

    private final Optional<String> expires;

    private final Optional<Integer> freezes;

    private final Optional<Integer> maxFreezes;

    private final Optional<Integer> freezeAutoEarnInterval;

    private final Optional<Integer> freezeAutoEarnAmount;

    private final Optional<List<StreakResponseStreakHistoryItem>> streakHistory;

    private final Optional<Integer> rank;

    /**
     * Extra JSON properties gathered by the builder's any-setter and emitted again by the
     * any-getter below; they take no part in equals or hashCode.
     */
    private final Map<String, Object> additionalProperties;

    /**
     * Only Builder.build calls this; each argument reference is stored as given, including the
     * builder's map object.
     */
    private StreakResponse(int length, StreakFrequency frequency, Optional<String> started, Optional<String> periodStart, Optional<String> periodEnd, Optional<String> expires, Optional<Integer> freezes, Optional<Integer> maxFreezes, Optional<Integer> freezeAutoEarnInterval, Optional<Integer> freezeAutoEarnAmount, Optional<List<StreakResponseStreakHistoryItem>> streakHistory, Optional<Integer> rank, Map<String, Object> additionalProperties) {
        this.length = length;
        this.frequency = frequency;
        this.started = started;
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.expires = expires;
        this.freezes = freezes;
        this.maxFreezes = maxFreezes;
        this.freezeAutoEarnInterval = freezeAutoEarnInterval;
        this.freezeAutoEarnAmount = freezeAutoEarnAmount;
        this.streakHistory = streakHistory;
        this.rank = rank;
        this.additionalProperties = additionalProperties;
    }

    @Override
    @JsonProperty("length")
    public int getLength() {
        return length;
    }

    @Override
    @JsonProperty("frequency")
    public StreakFrequency getFrequency() {
        return frequency;
    }

    @Override
    @JsonProperty("started")
    public Optional<String> getStarted() {
        return started;
    }

    @Override
    @JsonProperty("periodStart")
    public Optional<String> getPeriodStart() {
        return periodStart;
    }

    @Override
    @JsonProperty("periodEnd")
    public Optional<String> getPeriodEnd() {
        return periodEnd;
    }

    @Override
    @JsonProperty("expires")
    public Optional<String> getExpires() {
        return expires;
    }

    @Override
    @JsonProperty("freezes")
    public Optional<Integer> getFreezes() {
        return freezes;
    }

    @Override
    @JsonProperty("maxFreezes")
    public Optional<Integer> getMaxFreezes() {
        return maxFreezes;
    }

    @Override
    @JsonProperty("freezeAutoEarnInterval")
    public Optional<Integer> getFreezeAutoEarnInterval() {
        return freezeAutoEarnInterval;
    }

    @Override
    @JsonProperty("freezeAutoEarnAmount")
    public Optional<Integer> getFreezeAutoEarnAmount() {
        return freezeAutoEarnAmount;
    }

    @JsonProperty("streakHistory")
    public Optional<List<StreakResponseStreakHistoryItem>> getStreakHistory() {
        return streakHistory;
    }

    @JsonProperty("rank")
    public Optional<Integer> getRank() {
        return rank;
    }

    /**
     * The identity check short-circuits same-object comparisons; instanceof is false for null, so
     * equals(null) returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof StreakResponse && equalTo((StreakResponse) other);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Compares all twelve declared fields, length with == and the rest with equals; two responses
     * that differ only in additionalProperties therefore compare equal.
     */
    private boolean equalTo(StreakResponse other) {
        return length == other.length &&
                frequency.equals(other.frequency) &&
                started.equals(other.started) &&
                periodStart.equals(other.periodStart) &&
                periodEnd.equals(other.periodEnd) &&
                expires.equals(other.expires) &&
                freezes.equals(other.freezes) &&
                maxFreezes.equals(other.maxFreezes) &&
                freezeAutoEarnInterval.equals(other.freezeAutoEarnInterval) &&
                freezeAutoEarnAmount.equals(other.freezeAutoEarnAmount) &&
                streakHistory.equals(other.streakHistory) &&
                rank.equals(other.rank);
    }

    /**
     * Hashes the same twelve fields that equalTo compares, keeping equal objects' hash codes
     * equal; length is boxed by Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.length, this.frequency, this.started, this.periodStart, this.periodEnd, this.expires, this.freezes, this.maxFreezes, this.freezeAutoEarnInterval, this.freezeAutoEarnAmount, this.streakHistory, this.rank);
    }

    @Override
    public String toString() {
        // The string form comes from ObjectMappers.stringify rather than a hand-written format.
        return ObjectMappers.stringify(this);
    }

    /**
     * Typed as LengthStage, so the chain must go length, then frequency, before any optional
     * setter or build() is visible; from() skips the stages.
     */
    public static LengthStage builder() {
        return new Builder();
    }

    public interface LengthStage {
        FrequencyStage length(int length);

        Builder from(StreakResponse other);
    }

    /**
     * Returned only by length(), so frequency cannot be set before length on the typed path.
     */
    public interface FrequencyStage {
        _FinalStage frequency(@NotNull StreakFrequency frequency);
    }

    /**
     * Reached after both required values; every optional field has an Optional overload and a
     * plain-value overload, and each returns this stage so calls chain in any order.
     */
    public interface _FinalStage {
        StreakResponse build();

        _FinalStage started(Optional<String> started);

        _FinalStage started(String started);

        _FinalStage periodStart(Optional<String> periodStart);

        _FinalStage periodStart(String periodStart);

        _FinalStage periodEnd(Optional<String> periodEnd);

        _FinalStage periodEnd(String periodEnd);

        _FinalStage expires(Optional<String> expires);

        _FinalStage expires(String expires);

        _FinalStage freezes(Optional<Integer> freezes);

        _FinalStage freezes(Integer freezes);

        _FinalStage maxFreezes(Optional<Integer> maxFreezes);

        _FinalStage maxFreezes(Integer maxFreezes);

        _FinalStage freezeAutoEarnInterval(Optional<Integer> freezeAutoEarnInterval);

        _FinalStage freezeAutoEarnInterval(Integer freezeAutoEarnInterval);

        _FinalStage freezeAutoEarnAmount(Optional<Integer> freezeAutoEarnAmount);

        _FinalStage freezeAutoEarnAmount(Integer freezeAutoEarnAmount);

        _FinalStage streakHistory(Optional<List<StreakResponseStreakHistoryItem>> streakHistory);

        _FinalStage streakHistory(List<StreakResponseStreakHistoryItem> streakHistory);

        _FinalStage rank(Optional<Integer> rank);

        _FinalStage rank(Integer rank);
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static final class Builder implements LengthStage, FrequencyStage, _FinalStage {
        private int length;

        private StreakFrequency frequency;

        private Optional<Integer> rank = Optional.empty();

        private Optional<List<StreakResponseStreakHistoryItem>> streakHistory = Optional.empty();

        private Optional<Integer> freezeAutoEarnAmount = Optional.empty();

        private Optional<Integer> freezeAutoEarnInterval = Optional.empty();

        private Optional<Integer> maxFreezes = Optional.empty();

        private Optional<Integer> freezes = Optional.empty();

        private Optional<String> expires = Optional.empty();

        private Optional<String> periodEnd = Optional.empty();

        private Optional<String> periodStart = Optional.empty();

        private Optional<String> started = Optional.empty();

        /**
         * Receives every JSON property without a matching setter; build() passes this same map
         * object to the new StreakResponse, so instances built from one builder share it.
         */
        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        private Builder() {
        }

        /**
         * Copies the twelve declared fields of other, but not its additionalProperties, and
         * returns Builder so every stage method stays callable afterward.
         */
        @Override
        public Builder from(StreakResponse other) {
            length(other.getLength());
            frequency(other.getFrequency());
            started(other.getStarted());
            periodStart(other.getPeriodStart());
            periodEnd(other.getPeriodEnd());
            expires(other.getExpires());
            freezes(other.getFreezes());
            maxFreezes(other.getMaxFreezes());
            freezeAutoEarnInterval(other.getFreezeAutoEarnInterval());
            freezeAutoEarnAmount(other.getFreezeAutoEarnAmount());
            streakHistory(other.getStreakHistory());
            rank(other.getRank());
            return this;
        }

        /**
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @Override
        @JsonSetter("length")
        public FrequencyStage length(int length) {
            this.length = length;
            return this;
        }

        @Override
        @JsonSetter("frequency")
        public _FinalStage frequency(@NotNull StreakFrequency frequency) {
            // A null frequency throws NullPointerException with this message instead of being
            // stored.
            this.frequency = Objects.requireNonNull(frequency, "frequency must not be null");
            return this;
        }

        @Override
        public _FinalStage rank(Integer rank) {
            this.rank = Optional.ofNullable(rank);
            return this;
        }

        /**
         * Nulls.SKIP makes Jackson skip this setter for a JSON null, so {"rank": null} leaves rank
         * at its current value, Optional.empty unless set before.
         */
        @Override
        @JsonSetter(
                value = "rank",
                nulls = Nulls.SKIP
        )
        public _FinalStage rank(Optional<Integer> rank) {
            this.rank = rank;
            return this;
        }

        /**
         * Same pattern as rank: a null list becomes Optional.empty and a non-null list is wrapped
         * without further checks.
         */
        @Override
        public _FinalStage streakHistory(List<StreakResponseStreakHistoryItem> streakHistory) {
            this.streakHistory = Optional.ofNullable(streakHistory);
            return this;
        }

        @Override
        @JsonSetter(
                value = "streakHistory",
                nulls = Nulls.SKIP
        )
        public _FinalStage streakHistory(Optional<List<StreakResponseStreakHistoryItem>> streakHistory) {
            this.streakHistory = streakHistory;
            return this;
        }

        @Override
        public _FinalStage freezeAutoEarnAmount(Integer freezeAutoEarnAmount) {
            this.freezeAutoEarnAmount = Optional.ofNullable(freezeAutoEarnAmount);
            return this;
        }

        /**
         * For "freezeAutoEarnAmount": null in JSON the setter is not called, keeping the earlier
         * value.
         */
        @Override
        @JsonSetter(
                value = "freezeAutoEarnAmount",
                nulls = Nulls.SKIP
        )
        public _FinalStage freezeAutoEarnAmount(Optional<Integer> freezeAutoEarnAmount) {
            this.freezeAutoEarnAmount = freezeAutoEarnAmount;
            return this;
        }

        @Override
        public _FinalStage freezeAutoEarnInterval(Integer freezeAutoEarnInterval) {
            this.freezeAutoEarnInterval = Optional.ofNullable(freezeAutoEarnInterval);
            return this;
        }

        @Override
        @JsonSetter(
                value = "freezeAutoEarnInterval",
                nulls = Nulls.SKIP
        )
        public _FinalStage freezeAutoEarnInterval(Optional<Integer> freezeAutoEarnInterval) {
            this.freezeAutoEarnInterval = freezeAutoEarnInterval;
            return this;
        }

        @Override
        public _FinalStage maxFreezes(Integer maxFreezes) {
            this.maxFreezes = Optional.ofNullable(maxFreezes);
            return this;
        }

        @Override
        @JsonSetter(
                value = "maxFreezes",
                nulls = Nulls.SKIP
        )
        public _FinalStage maxFreezes(Optional<Integer> maxFreezes) {
            this.maxFreezes = maxFreezes;
            return this;
        }

        /**
         * freezes(5) stores Optional.of(5); freezes(null) stores Optional.empty, which NON_ABSENT
         * later omits from output.
         */
        @Override
        public _FinalStage freezes(Integer freezes) {
            this.freezes = Optional.ofNullable(freezes);
            return this;
        }

        /**
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @Override
        @JsonSetter(
                value = "freezes",
                nulls = Nulls.SKIP
        )
        public _FinalStage freezes(Optional<Integer> freezes) {
            this.freezes = freezes;
            return this;
        }

        /**
         * expires is kept as a plain String; no parsing or format check happens here.
         */
        @Override
        public _FinalStage expires(String expires) {
            this.expires = Optional.ofNullable(expires);
            return this;
        }

        /**
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @Override
        @JsonSetter(
                value = "expires",
                nulls = Nulls.SKIP
        )
        public _FinalStage expires(Optional<String> expires) {
            this.expires = expires;
            return this;
        }

        @Override
        public _FinalStage periodEnd(String periodEnd) {
            this.periodEnd = Optional.ofNullable(periodEnd);
            return this;
        }

        /**
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @Override
        @JsonSetter(
                value = "periodEnd",
                nulls = Nulls.SKIP
        )
        public _FinalStage periodEnd(Optional<String> periodEnd) {
            this.periodEnd = periodEnd;
            return this;
        }

        @Override
        public _FinalStage periodStart(String periodStart) {
            this.periodStart = Optional.ofNullable(periodStart);
            return this;
        }

        /**
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @Override
        @JsonSetter(
                value = "periodStart",
                nulls = Nulls.SKIP
        )
        public _FinalStage periodStart(Optional<String> periodStart) {
            this.periodStart = periodStart;
            return this;
        }

        /**
         * The raw overload wraps with ofNullable like the others, so passing null clears any
         * earlier value to Optional.empty.
         */
        @Override
        public _FinalStage started(String started) {
            this.started = Optional.ofNullable(started);
            return this;
        }

        /**
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @Override
        @JsonSetter(
                value = "started",
                nulls = Nulls.SKIP
        )
        public _FinalStage started(Optional<String> started) {
            this.started = started;
            return this;
        }

        /**
         * build() runs no checks of its own; required values rest on the stage order and the
         * frequency null check, and the same map reference goes into the result.
         */
        @Override
        public StreakResponse build() {
            return new StreakResponse(length, frequency, started, periodStart, periodEnd, expires, freezes, maxFreezes, freezeAutoEarnInterval, freezeAutoEarnAmount, streakHistory, rank, additionalProperties);
        }
    }
}
