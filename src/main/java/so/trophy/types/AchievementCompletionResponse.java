/*
 * Represents the result of completing an achievement: a required completion ID, the required
 * completed-achievement details, and an optional map from string keys to MetricEventPointsResponse
 * entries. Objects are immutable and come from a staged Builder that Jackson also uses when
 * reading JSON, so completionId and then achievement must be set before build or points become
 * reachable. Unrecognized JSON keys are held in a side map that is serialized back out but ignored
 * by equals and hashCode.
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

/**
 * With NON_ABSENT an empty points Optional is left out of the written JSON rather than written as
 * null.
 */
@JsonInclude(value = JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(builder = AchievementCompletionResponse.Builder.class)
public final class AchievementCompletionResponse {
    private final String completionId;

    private final CompletedAchievementResponse achievement;

    /**
     * Empty when the JSON had no points key, carried a null there, or a caller passed a null map
     * to the plain-map overload.
     */
    private final Optional<Map<String, MetricEventPointsResponse>> points;

    private final Map<String, Object> additionalProperties;

    private AchievementCompletionResponse(
            String completionId,
            CompletedAchievementResponse achievement,
            Optional<Map<String, MetricEventPointsResponse>> points,
            Map<String, Object> additionalProperties) {
        this.completionId = completionId;
        this.achievement = achievement;
        this.points = points;
        this.additionalProperties = additionalProperties;
    }

    @JsonProperty("completionId")
    public String getCompletionId() {
        return completionId;
    }

    @JsonProperty("achievement")
    public CompletedAchievementResponse getAchievement() {
        return achievement;
    }

    @JsonProperty("points")
    public Optional<Map<String, MetricEventPointsResponse>> getPoints() {
        return points;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AchievementCompletionResponse && equalTo((AchievementCompletionResponse) other);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Optional.equals compares the wrapped maps, so two empty values match, and two present maps
     * match when their entries are equal; additionalProperties play no part.
     */
    private boolean equalTo(AchievementCompletionResponse other) {
        return completionId.equals(other.completionId)
                && achievement.equals(other.achievement)
                && points.equals(other.points);
    }

    @java.lang.Override
    public int hashCode() {
        return Objects.hash(this.completionId, this.achievement, this.points);
    }

    @java.lang.Override
    public String toString() {
        return ObjectMappers.stringify(this);
    }

    /**
     * Typed as the first stage, so completionId and then achievement must be set before build or
     * points are available.
     */
    public static CompletionIdStage builder() {
        return new Builder();
    }

    /**
     * Unknown keys do not fail deserialization; the JsonAnySetter field collects them instead.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder implements CompletionIdStage, AchievementStage, _FinalStage {
        private String completionId;

        private CompletedAchievementResponse achievement;

        /**
         * Starts empty, so a response built without calling either points overload has no points
         * rather than a null Optional.
         */
        private Optional<Map<String, MetricEventPointsResponse>> points = Optional.empty();

        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<>();

        private Builder() {}

        /**
         * Routes through the staged setters, so the source's completionId and achievement must be
         * non-null; getPoints returns an Optional, which picks the Optional overload, and the
         * source's extra properties are not copied.
         */
        @java.lang.Override
        public Builder from(AchievementCompletionResponse other) {
            completionId(other.getCompletionId());
            achievement(other.getAchievement());
            points(other.getPoints());
            return this;
        }

        /**
         * <pre>
         * A unique ID for this completion
         * </pre>
         *
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter("completionId")
        public AchievementStage completionId(@NotNull String completionId) {
            // Throws NullPointerException on null, which also makes a JSON null completionId fail
            // deserialization.
            this.completionId = Objects.requireNonNull(completionId, "completionId must not be null");
            return this;
        }

        @java.lang.Override
        @JsonSetter("achievement")
        public _FinalStage achievement(@NotNull CompletedAchievementResponse achievement) {
            this.achievement = Objects.requireNonNull(achievement, "achievement must not be null");
            return this;
        }

        /**
         * Overload for callers holding a plain map: Optional.ofNullable turns a null map into an
         * empty Optional, so the points key is then omitted on output.
         */
        @java.lang.Override
        public _FinalStage points(Map<String, MetricEventPointsResponse> points) {
            this.points = Optional.ofNullable(points);
            return this;
        }

        /**
         * <pre>
         * Points deposited into the metric event in order to grant this achievement
         * </pre>
         */
        @java.lang.Override
        @JsonSetter(value = "points", nulls = Nulls.SKIP)
        public _FinalStage points(Optional<Map<String, MetricEventPointsResponse>> points) {
            // This overload carries the JsonSetter; with Nulls.SKIP a JSON null for points never
            // reaches it, and the field keeps its default empty Optional.
            this.points = points;
            return this;
        }

        @java.lang.Override
        public AchievementCompletionResponse build() {
            // The additionalProperties map is handed over as is, so the built response and this
            // builder share the same map.
            return new AchievementCompletionResponse(completionId, achievement, points, additionalProperties);
        }
    }

    /**
     * Entry stage; from returns the full Builder, which bypasses the remaining stage order.
     */
    public interface CompletionIdStage {
        /**
         * <pre>
         * A unique ID for this completion
         * </pre>
         *
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        AchievementStage completionId(@NotNull String completionId);

        Builder from(AchievementCompletionResponse other);
    }

    public interface AchievementStage {
        _FinalStage achievement(@NotNull CompletedAchievementResponse achievement);
    }

    /**
     * Last stage offers build and both points overloads, each returning this stage, so points may
     * be set more than once and the last call wins.
     */
    public interface _FinalStage {
        AchievementCompletionResponse build();

        /**
         * <pre>
         * Points deposited into the metric event in order to grant this achievement
         * </pre>
         */
        _FinalStage points(Optional<Map<String, MetricEventPointsResponse>> points);

        _FinalStage points(Map<String, MetricEventPointsResponse> points);
    }
}
