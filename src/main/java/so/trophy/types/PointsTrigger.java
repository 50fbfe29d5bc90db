/*
 * Holds one points trigger as an immutable value in which every field is optional, and maps it to
 * and from JSON with Jackson. Deserialization goes through the nested Builder, named by
 * @JsonDeserialize. Jackson calls the annotated Optional setters for known keys, passes any other
 * key to the any-setter map, and then calls build(). Serialization reads the @JsonProperty getters
 * and flattens additionalProperties into the same object. equals and hashCode use only the seven
 * typed fields.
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
 * NON_ABSENT leaves out empty Optionals, so an unset field writes no key at all rather than a JSON
 * null.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = PointsTrigger.Builder.class
)
public final class PointsTrigger {
    /**
     * equalTo and hashCode call methods on each of these fields, so each must be a non-null
     * Optional; the builder starts every one at Optional.empty().
     */
    private final Optional<String> id;

    private final Optional<PointsTriggerType> type;

    private final Optional<Double> points;

    private final Optional<String> metricName;

    private final Optional<Double> metricThreshold;

    private final Optional<Double> streakLengthThreshold;

    private final Optional<String> achievementName;

    /**
     * The constructor keeps the builder's own map rather than a copy, and the getter returns that
     * same reference.
     */
    private final Map<String, Object> additionalProperties;

    private PointsTrigger(
            Optional<String> id, Optional<PointsTriggerType> type, Optional<Double> points,
            Optional<String> metricName, Optional<Double> metricThreshold, Optional<Double> streakLengthThreshold,
            Optional<String> achievementName, Map<String, Object> additionalProperties) {
        this.id = id;
        this.type = type;
        this.points = points;
        this.metricName = metricName;
        this.metricThreshold = metricThreshold;
        this.streakLengthThreshold = streakLengthThreshold;
        this.achievementName = achievementName;
        this.additionalProperties = additionalProperties;
    }

    @JsonProperty("id")
    public Optional<String> getId() {
        return id;
    }

    @JsonProperty("type")
    public Optional<PointsTriggerType> getType() {
        return type;
    }

    @JsonProperty("points")
    public Optional<Double> getPoints() {
        return points;
    }

    @JsonProperty("metricName")
    public Optional<String> getMetricName() {
        return metricName;
    }

    @JsonProperty("metricThreshold")
    public Optional<Double> getMetricThreshold() {
        return metricThreshold;
    }

    @JsonProperty("streakLengthThreshold")
    public Optional<Double> getStreakLengthThreshold() {
        return streakLengthThreshold;
    }

    @JsonProperty("achievementName")
    public Optional<String> getAchievementName() {
        return achievementName;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without reaching equalTo.
        return other instanceof PointsTrigger && equalTo((PointsTrigger) other);
    }

    /**
     * Jackson writes each entry of this map as a top-level key beside the typed properties, not as
     * a nested object.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * additionalProperties is left out, so two triggers that differ only in extra JSON keys
     * compare equal; hashCode leaves it out too, which keeps the two consistent.
     */
    private boolean equalTo(PointsTrigger other) {
        return id.equals(other.id)
                && type.equals(other.type)
                && points.equals(other.points)
                && metricName.equals(other.metricName)
                && metricThreshold.equals(other.metricThreshold)
                && streakLengthThreshold.equals(other.streakLengthThreshold)
                && achievementName.equals(other.achievementName);
    }

    @java.lang.Override
    public int hashCode() {
        // Hashes the same seven fields that equalTo compares, in the same order, so equal triggers
        // get equal hash codes.
        return Objects.hash(
                this.id,
                this.type,
                this.points,
                this.metricName,
                this.metricThreshold,
                this.streakLengthThreshold,
                this.achievementName);
    }

    @java.lang.Override
    public String toString() {
        return ObjectMappers.stringify(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unlike a staged builder, this one requires nothing, so builder().build() yields a trigger
     * whose fields are all empty.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder {
        private Optional<String> id = Optional.empty();

        private Optional<PointsTriggerType> type = Optional.empty();

        private Optional<Double> points = Optional.empty();

        private Optional<String> metricName = Optional.empty();

        private Optional<Double> metricThreshold = Optional.empty();

        private Optional<Double> streakLengthThreshold = Optional.empty();

        private Optional<String> achievementName = Optional.empty();

        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<>();

        private Builder() {
        }

        /**
         * Copies the seven typed fields but not additionalProperties, so a copy made through
         * from() loses any extra keys.
         */
        public Builder from(PointsTrigger other) {
            id(other.getId());
            type(other.getType());
            points(other.getPoints());
            metricName(other.getMetricName());
            metricThreshold(other.getMetricThreshold());
            streakLengthThreshold(other.getStreakLengthThreshold());
            achievementName(other.getAchievementName());
            return this;
        }

        @JsonSetter(value = "id", nulls = Nulls.SKIP)
        public Builder id(Optional<String> id) {
            this.id = id;
            return this;
        }

        /**
         * Optional.ofNullable lets id(null) reset the field to empty; id("t1") stores
         * Optional.of("t1").
         */
        public Builder id(String id) {
            this.id = Optional.ofNullable(id);
            return this;
        }

        @JsonSetter(value = "type", nulls = Nulls.SKIP)
        public Builder type(Optional<PointsTriggerType> type) {
            this.type = type;
            return this;
        }

        /**
         * A null type clears the field just as it does for id, so a trigger can be built with no
         * type.
         */
        public Builder type(PointsTriggerType type) {
            this.type = Optional.ofNullable(type);
            return this;
        }

        @JsonSetter(value = "points", nulls = Nulls.SKIP)
        public Builder points(Optional<Double> points) {
            this.points = points;
            return this;
        }

        public Builder points(Double points) {
            this.points = Optional.ofNullable(points);
            return this;
        }

        @JsonSetter(value = "metricName", nulls = Nulls.SKIP)
        public Builder metricName(Optional<String> metricName) {
            this.metricName = metricName;
            return this;
        }

        public Builder metricName(String metricName) {
            this.metricName = Optional.ofNullable(metricName);
            return this;
        }

        /**
         * Threshold values arrive as Double, so a JSON value such as 100 is stored as 100.0.
         */
        @JsonSetter(value = "metricThreshold", nulls = Nulls.SKIP)
        public Builder metricThreshold(Optional<Double> metricThreshold) {
            this.metricThreshold = metricThreshold;
            return this;
        }

        public Builder metricThreshold(Double metricThreshold) {
            this.metricThreshold = Optional.ofNullable(metricThreshold);
            return this;
        }

        @JsonSetter(value = "streakLengthThreshold", nulls = Nulls.SKIP)
        public Builder streakLengthThreshold(Optional<Double> streakLengthThreshold) {
            this.streakLengthThreshold = streakLengthThreshold;
            return this;
        }

        public Builder streakLengthThreshold(Double streakLengthThreshold) {
            this.streakLengthThreshold = Optional.ofNullable(streakLengthThreshold);
            return this;
        }

        @JsonSetter(value = "achievementName", nulls = Nulls.SKIP)
        public Builder achievementName(Optional<String> achievementName) {
            this.achievementName = achievementName;
            return this;
        }

        public Builder achievementName(String achievementName) {
            this.achievementName = Optional.ofNullable(achievementName);
            return this;
        }

        /**
         * Passes the builder's map reference itself, so every trigger built from one builder
         * shares that map.
         */
        public PointsTrigger build() {
            return new PointsTrigger(
                    id,
                    type,
                    points,
                    metricName,
                    metricThreshold,
                    streakLengthThreshold,
                    achievementName,
                    additionalProperties);
        }
    }
}
