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

/**
 * Empty Optional fields are left out of the serialized JSON instead of being written as null.
 * Deserialization goes through the staged Builder, not the private constructor.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = MetricEventStreakResponse.Builder.class
)
public final class MetricEventStreakResponse implements IBaseStreakResponse {
    /**
     * A primitive, so it is never absent. When the JSON lacks "length", the builder's default of 0
     * is used.
     */
    private final int length;

    private final StreakFrequency frequency;

    private final Optional<String> started;

    private final Optional<String> periodStart;

    private final Optional<String> periodEnd;

    private final Optional<String> expires;

    private final Optional<Integer> freezes;

    private final Optional<Integer> maxFreezes;

    private final Optional<Integer> freezeAutoEarnInterval;

    private final Optional<Integer> freezeAutoEarnAmount;

    private final Optional<Boolean> extended;

    /**
     * Holds keys present in the JSON but not modelled here. The any-getter writes them back out at
     * the top level.
     */
    private final Map<String, Object> additionalProperties;

    private MetricEventStreakResponse(
            int length, StreakFrequency frequency, Optional<String> started, Optional<String> periodStart,
            Optional<String> periodEnd, Optional<String> expires, Optional<Integer> freezes,
            Optional<Integer> maxFreezes, Optional<Integer> freezeAutoEarnInterval,
            Optional<Integer> freezeAutoEarnAmount, Optional<Boolean> extended,
            Map<String, Object> additionalProperties) {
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
        this.extended = extended;
        this.additionalProperties = additionalProperties;
    }

    /**
     * @return Length of the streak
     */
    @JsonProperty("length")
    @java.lang.Override
    public int getLength() {
        return length;
    }

    /**
     * @return Counted measurement period of streak.
     */
    @JsonProperty("frequency")
    @java.lang.Override
    public StreakFrequency getFrequency() {
        return frequency;
    }

    /**
     * @return Date of streak start in ISO 8601 format (YYYY-MM-DD)
     */
    @JsonProperty("started")
    @java.lang.Override
    public Optional<String> getStarted() {
        return started;
    }

    /**
     * @return Start date of current period in ISO 8601 format (YYYY-MM-DD)
     */
    @JsonProperty("periodStart")
    @java.lang.Override
    public Optional<String> getPeriodStart() {
        return periodStart;
    }

    /**
     * @return Inclusive end date of current period in ISO 8601 format (YYYY-MM-DD). &lt;br/&gt;&lt;br/&gt;Note that &lt;code&gt;periodEnd&lt;/code&gt; is inclusive and thus *not* equal to the &lt;code&gt;periodStart&lt;/code&gt; of the next period.
     */
    @JsonProperty("periodEnd")
    @java.lang.Override
    public Optional<String> getPeriodEnd() {
        return periodEnd;
    }

    /**
     * @return Date when the streak will expire in ISO 8601 format (YYYY-MM-DD) if not updated during current period
     */
    @JsonProperty("expires")
    @java.lang.Override
    public Optional<String> getExpires() {
        return expires;
    }

    /**
     * @return Current streak freeze balance
     */
    @JsonProperty("freezes")
    @java.lang.Override
    public Optional<Integer> getFreezes() {
        return freezes;
    }

    /**
     * @return Maximum number of streak freezes allowed
     */
    @JsonProperty("maxFreezes")
    @java.lang.Override
    public Optional<Integer> getMaxFreezes() {
        return maxFreezes;
    }

    /**
     * @return Actor will automatically earn streak freezes every &lt;code&gt;freezeAutoEarnInterval&lt;/code&gt; periods
     */
    @JsonProperty("freezeAutoEarnInterval")
    @java.lang.Override
    public Optional<Integer> getFreezeAutoEarnInterval() {
        // With an interval of 3 and an amount of 2, the actor earns 2 freezes after every 3
        // periods.
        return freezeAutoEarnInterval;
    }

    /**
     * @return Number of freezes actor will earn every &lt;code&gt;freezeAutoEarnInterval&lt;/code&gt; periods
     */
    @JsonProperty("freezeAutoEarnAmount")
    @java.lang.Override
    public Optional<Integer> getFreezeAutoEarnAmount() {
        return freezeAutoEarnAmount;
    }

    /**
     * @return Indicates actor has had activity during the current period
     */
    @JsonProperty("extended")
    public Optional<Boolean> getExtended() {
        return extended;
    }

    /**
     * Unknown keys in additionalProperties take no part in equality, so two responses that differ
     * only in extra JSON keys compare equal.
     */
    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof MetricEventStreakResponse && equalTo((MetricEventStreakResponse) other);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * length is compared as an int by value. Each Optional compares its contents, and two empty
     * Optionals are equal.
     */
    private boolean equalTo(MetricEventStreakResponse other) {
        return length == other.length
                && frequency.equals(other.frequency)
                && started.equals(other.started)
                && periodStart.equals(other.periodStart)
                && periodEnd.equals(other.periodEnd)
                && expires.equals(other.expires)
                && freezes.equals(other.freezes)
                && maxFreezes.equals(other.maxFreezes)
                && freezeAutoEarnInterval.equals(other.freezeAutoEarnInterval)
                && freezeAutoEarnAmount.equals(other.freezeAutoEarnAmount)
                && extended.equals(other.extended);
    }

    /**
     * Hashes exactly the fields that equalTo compares. A field added to one must be added to the
     * other, so that equal objects still hash alike.
     */
    @java.lang.Override
    public int hashCode() {
        return Objects.hash(
                this.length,
                this.frequency,
                this.started,
                this.periodStart,
                this.periodEnd,
                this.expires,
                this.freezes,
                this.maxFreezes,
                this.freezeAutoEarnInterval,
                this.freezeAutoEarnAmount,
                this.extended);
    }

    /**
     * Renders the object as JSON through the shared mapper, so the output follows the same
     * inclusion rules as serialization, extra keys included.
     */
    @java.lang.Override
    public String toString() {
        return ObjectMappers.stringify(this);
    }

    /**
     * Returns only the first stage, so the compiler forces length and then frequency to be set
     * before build() can be reached.
     */
    public static LengthStage builder() {
        return new Builder();
    }

    /**
     * from() is offered at this stage as well, because it sets both required fields itself.
     */
    public interface LengthStage {
        FrequencyStage length(int length);

        Builder from(MetricEventStreakResponse other);
    }

    public interface FrequencyStage {
        _FinalStage frequency(@NotNull StreakFrequency frequency);
    }

    /**
     * Every field past this stage is optional and may be set in any order or not at all. Each has
     * a plain overload that maps null to empty and an Optional overload that Jackson uses.
     */
    public interface _FinalStage {
        MetricEventStreakResponse build();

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

        _FinalStage extended(Optional<Boolean> extended);

        _FinalStage extended(Boolean extended);
    }

    /**
     * Unknown keys do not fail deserialization; they are collected into additionalProperties
     * instead.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder implements LengthStage, FrequencyStage, _FinalStage {
        /**
         * Defaults to 0, so deserialization does not fail when "length" is missing.
         */
        private int length;

        private StreakFrequency frequency;

        /**
         * Optional fields start empty, so a field that is never set ends up absent rather than
         * null.
         */
        private Optional<Boolean> extended = Optional.empty();

        private Optional<Integer> freezeAutoEarnAmount = Optional.empty();

        private Optional<Integer> freezeAutoEarnInterval = Optional.empty();

        private Optional<Integer> maxFreezes = Optional.empty();

        private Optional<Integer> freezes = Optional.empty();

        private Optional<String> expires = Optional.empty();

        private Optional<String> periodEnd = Optional.empty();

        private Optional<String> periodStart = Optional.empty();

        private Optional<String> started = Optional.empty();

        /**
         * Jackson stores here each JSON key that matches no setter. build() hands this same map to
         * the new instance.
         */
        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<>();

        private Builder() {
        }

        /**
         * Copies only the named fields. Unknown keys held in the source's additionalProperties are
         * not carried over. The frequency call throws if the source's frequency is null. Returns
         * the concrete Builder, so every setter stays reachable without going through the stages.
         */
        @java.lang.Override
        public Builder from(MetricEventStreakResponse other) {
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
            extended(other.getExtended());
            return this;
        }

        /**
         * <p>Length of the streak</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter("length")
        public FrequencyStage length(int length) {
            this.length = length;
            return this;
        }

        /**
         * <p>Counted measurement period of streak.</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter("frequency")
        public _FinalStage frequency(@NotNull StreakFrequency frequency) {
            // Fails at once with a named message instead of letting a null frequency reach
            // build().
            this.frequency = Objects.requireNonNull(frequency, "frequency must not be null");
            return this;
        }

        /**
         * <p>Indicates actor has had activity during the current period</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage extended(Boolean extended) {
            // A null argument clears the field to empty. The other plain-value setters behave the
            // same way.
            this.extended = Optional.ofNullable(extended);
            return this;
        }

        /**
         * <p>Indicates actor has had activity during the current period</p>
         */
        @java.lang.Override
        @JsonSetter(value = "extended", nulls = Nulls.SKIP)
        public _FinalStage extended(Optional<Boolean> extended) {
            // Jackson binds the "extended" key to this overload. With Nulls.SKIP a JSON null is
            // never passed in, so an explicit null and a missing key both leave the field empty.
            // The other Optional setters below follow the same rule.
            this.extended = extended;
            return this;
        }

        /**
         * <p>Number of freezes actor will earn every <code>freezeAutoEarnInterval</code> periods</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage freezeAutoEarnAmount(Integer freezeAutoEarnAmount) {
            this.freezeAutoEarnAmount = Optional.ofNullable(freezeAutoEarnAmount);
            return this;
        }

        /**
         * <p>Number of freezes actor will earn every <code>freezeAutoEarnInterval</code> periods</p>
         */
        @java.lang.Override
        @JsonSetter(value = "freezeAutoEarnAmount", nulls = Nulls.SKIP)
        public _FinalStage freezeAutoEarnAmount(Optional<Integer> freezeAutoEarnAmount) {
            this.freezeAutoEarnAmount = freezeAutoEarnAmount;
            return this;
        }

        /**
         * <p>Actor will automatically earn streak freezes every <code>freezeAutoEarnInterval</code> periods</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage freezeAutoEarnInterval(Integer freezeAutoEarnInterval) {
            this.freezeAutoEarnInterval = Optional.ofNullable(freezeAutoEarnInterval);
            return this;
        }

        /**
         * <p>Actor will automatically earn streak freezes every <code>freezeAutoEarnInterval</code> periods</p>
         */
        @java.lang.Override
        @JsonSetter(value = "freezeAutoEarnInterval", nulls = Nulls.SKIP)
        public _FinalStage freezeAutoEarnInterval(Optional<Integer> freezeAutoEarnInterval) {
            this.freezeAutoEarnInterval = freezeAutoEarnInterval;
            return this;
        }

        /**
         * <p>Maximum number of streak freezes allowed</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage maxFreezes(Integer maxFreezes) {
            this.maxFreezes = Optional.ofNullable(maxFreezes);
            return this;
        }

        /**
         * <p>Maximum number of streak freezes allowed</p>
         */
        @java.lang.Override
        @JsonSetter(value = "maxFreezes", nulls = Nulls.SKIP)
        public _FinalStage maxFreezes(Optional<Integer> maxFreezes) {
            this.maxFreezes = maxFreezes;
            return this;
        }

        /**
         * <p>Current streak freeze balance</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage freezes(Integer freezes) {
            this.freezes = Optional.ofNullable(freezes);
            return this;
        }

        /**
         * <p>Current streak freeze balance</p>
         */
        @java.lang.Override
        @JsonSetter(value = "freezes", nulls = Nulls.SKIP)
        public _FinalStage freezes(Optional<Integer> freezes) {
            this.freezes = freezes;
            return this;
        }

        /**
         * <p>Date when the streak will expire in ISO 8601 format (YYYY-MM-DD) if not updated during current period</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage expires(String expires) {
            this.expires = Optional.ofNullable(expires);
            return this;
        }

        /**
         * <p>Date when the streak will expire in ISO 8601 format (YYYY-MM-DD) if not updated during current period</p>
         */
        @java.lang.Override
        @JsonSetter(value = "expires", nulls = Nulls.SKIP)
        public _FinalStage expires(Optional<String> expires) {
            this.expires = expires;
            return this;
        }

        /**
         * <p>Inclusive end date of current period in ISO 8601 format (YYYY-MM-DD). <br/><br/>Note that <code>periodEnd</code> is inclusive and thus *not* equal to the <code>periodStart</code> of the next period.</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage periodEnd(String periodEnd) {
            this.periodEnd = Optional.ofNullable(periodEnd);
            return this;
        }

        /**
         * <p>Inclusive end date of current period in ISO 8601 format (YYYY-MM-DD). <br/><br/>Note that <code>periodEnd</code> is inclusive and thus *not* equal to the <code>periodStart</code> of the next period.</p>
         */
        @java.lang.Override
        @JsonSetter(value = "periodEnd", nulls = Nulls.SKIP)
        public _FinalStage periodEnd(Optional<String> periodEnd) {
            this.periodEnd = periodEnd;
            return this;
        }

        /**
         * <p>Start date of current period in ISO 8601 format (YYYY-MM-DD)</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage periodStart(String periodStart) {
            this.periodStart = Optional.ofNullable(periodStart);
            return this;
        }

        /**
         * <p>Start date of current period in ISO 8601 format (YYYY-MM-DD)</p>
         */
        @java.lang.Override
        @JsonSetter(value = "periodStart", nulls = Nulls.SKIP)
        public _FinalStage periodStart(Optional<String> periodStart) {
            this.periodStart = periodStart;
            return this;
        }

        /**
         * <p>Date of streak start in ISO 8601 format (YYYY-MM-DD)</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage started(String started) {
            this.started = Optional.ofNullable(started);
            return this;
        }

        /**
         * <p>Date of streak start in ISO 8601 format (YYYY-MM-DD)</p>
         */
        @java.lang.Override
        @JsonSetter(value = "started", nulls = Nulls.SKIP)
        public _FinalStage started(Optional<String> started) {
            this.started = started;
            return this;
        }

        /**
         * Performs no checks of its own. Only the staged interfaces ensure that length and
         * frequency were set.
         */
        @java.lang.Override
        public MetricEventStreakResponse build() {
            return new MetricEventStreakResponse(
                    length,
                    frequency,
                    started,
                    periodStart,
                    periodEnd,
                    expires,
                    freezes,
                    maxFreezes,
                    freezeAutoEarnInterval,
                    freezeAutoEarnAmount,
                    extended,
                    additionalProperties);
        }
    }
}
