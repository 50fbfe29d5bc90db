/*
 * A points award with one optional trigger. Every other JSON key, such as the awarded count in
 * PointsTest, is kept in a map and written back at the top level. Unlike the key/value types, the
 * builder is not staged and nothing is required, so builder().build() gives an award with an empty
 * trigger and no extras. Equality and hash use only the trigger, so two awards that differ only in
 * their extra keys compare equal.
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

import so.trophy.core.ObjectMappers;

/**
 * One points award, with the trigger that gave it. Every other key of an award is kept in
 * additionalProperties and written back.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = PointsAward.Builder.class
)
public final class PointsAward {
    /**
     * The trigger is never null: the builder starts it as empty and skips JSON nulls.
     */
    private final Optional<PointsTrigger> trigger;

    private final Map<String, Object> additionalProperties;

    private PointsAward(Optional<PointsTrigger> trigger, Map<String, Object> additionalProperties) {
        this.trigger = trigger;
        this.additionalProperties = additionalProperties;
    }

    @JsonProperty("trigger")
    public Optional<PointsTrigger> getTrigger() {
        return trigger;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof PointsAward && equalTo((PointsAward) other);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    private boolean equalTo(PointsAward other) {
        // Extra keys take no part here, so awards with awarded 10 and awarded 50 but the same
        // trigger are equal.
        return trigger.equals(other.trigger);
    }

    @java.lang.Override
    public int hashCode() {
        return Objects.hash(this.trigger);
    }

    @java.lang.Override
    public String toString() {
        return ObjectMappers.stringify(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder {
        /**
         * The empty default lets a JSON award without a trigger key still build.
         */
        private Optional<PointsTrigger> trigger = Optional.empty();

        /**
         * Collects any key other than trigger; a whole number such as awarded:10 arrives as
         * Integer 10.
         */
        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<>();

        private Builder() {
        }

        /**
         * Only the trigger is copied, so the extra keys of other are lost.
         */
        public Builder from(PointsAward other) {
            trigger(other.getTrigger());
            return this;
        }

        /**
         * Nulls.SKIP makes "trigger":null leave the empty default in place instead of storing a
         * null Optional.
         */
        @JsonSetter(value = "trigger", nulls = Nulls.SKIP)
        public Builder trigger(Optional<PointsTrigger> trigger) {
            this.trigger = trigger;
            return this;
        }

        /**
         * For code callers, passing null here gives Optional.empty through ofNullable.
         */
        public Builder trigger(PointsTrigger trigger) {
            this.trigger = Optional.ofNullable(trigger);
            return this;
        }

        public PointsAward build() {
            return new PointsAward(trigger, additionalProperties);
        }
    }
}
