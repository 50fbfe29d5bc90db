/*
 * Holds one achievement a user has completed, as an immutable value that Jackson reads from and
 * writes to JSON. Jackson deserializes through the nested Builder. Callers start from builder(),
 * which hands out that same Builder behind a chain of stage interfaces: id, then name, then
 * trigger, then any optional fields and build(). The three required fields are plain references
 * checked for null in their setters, and every other known field is an Optional that starts empty.
 * JSON keys with no matching field are gathered into a map in the builder and handed to the
 * instance, which writes them back out when serialized.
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

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

import so.trophy.core.ObjectMappers;

/**
 * NON_ABSENT drops null values and empty Optionals when serializing, so an achievement without a
 * badgeUrl produces JSON with no badgeUrl key at all rather than a null.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = CompletedAchievementResponse.Builder.class
)
public final class CompletedAchievementResponse implements IAchievementResponse {
    /**
     * id, name and trigger are the required fields; the staged builder makes a caller set them
     * before build() becomes reachable, and each of their setters rejects null.
     */
    private final String id;

    private final String name;

    private final AchievementResponseTrigger trigger;

    /**
     * Each Optional from here on is empty when the value was never set or arrived as a JSON null.
     */
    private final Optional<String> description;

    private final Optional<String> badgeUrl;

    private final Optional<String> key;

    private final Optional<Integer> streakLength;

    private final Optional<String> metricId;

    private final Optional<Double> metricValue;

    private final Optional<String> metricName;

    private final Optional<MetricEventStreakResponse> currentStreak;

    private final Optional<OffsetDateTime> achievedAt;

    /**
     * Extra JSON properties keyed by name; this is the builder's own map, passed in without
     * copying.
     */
    private final Map<String, Object> additionalProperties;

    /**
     * Private so that instances come only from Builder.build(); it stores each argument as it is,
     * with no copying or validation.
     */
    private CompletedAchievementResponse(
            String id,
            String name,
            AchievementResponseTrigger trigger,
            Optional<String> description,
            Optional<String> badgeUrl,
            Optional<String> key,
            Optional<Integer> streakLength,
            Optional<String> metricId,
            Optional<Double> metricValue,
            Optional<String> metricName,
            Optional<MetricEventStreakResponse> currentStreak,
            Optional<OffsetDateTime> achievedAt,
            Map<String, Object> additionalProperties) {
        this.id = id;
        this.name = name;
        this.trigger = trigger;
        this.description = description;
        this.badgeUrl = badgeUrl;
        this.key = key;
        this.streakLength = streakLength;
        this.metricId = metricId;
        this.metricValue = metricValue;
        this.metricName = metricName;
        this.currentStreak = currentStreak;
        this.achievedAt = achievedAt;
        this.additionalProperties = additionalProperties;
    }

    /**
     * @return The ID of the achievement.
     */
    @java.lang.Override
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    /**
     * @return The name of the achievement.
     */
    @java.lang.Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    /**
     * @return The trigger of the achievement type.
     */
    @java.lang.Override
    @JsonProperty("trigger")
    public AchievementResponseTrigger getTrigger() {
        return trigger;
    }

    /**
     * @return The description of the achievement.
     */
    @java.lang.Override
    @JsonProperty("description")
    public Optional<String> getDescription() {
        return description;
    }

    /**
     * @return The URL of the badge/icon for the achievement.
     */
    @java.lang.Override
    @JsonProperty("badgeUrl")
    public Optional<String> getBadgeUrl() {
        return badgeUrl;
    }

    /**
     * @return The key of the achievement, used for lookups.
     */
    @java.lang.Override
    @JsonProperty("key")
    public Optional<String> getKey() {
        return key;
    }

    /**
     * @return Day streak length in days for `DAY_STREAK` trigger
     */
    @java.lang.Override
    @JsonProperty("streakLength")
    public Optional<Integer> getStreakLength() {
        return streakLength;
    }

    /**
     * @return Metric ID for `METRIC_EVENT` trigger
     */
    @java.lang.Override
    @JsonProperty("metricId")
    public Optional<String> getMetricId() {
        return metricId;
    }

    /**
     * @return Metric value for `METRIC_VALUE` trigger
     */
    @java.lang.Override
    @JsonProperty("metricValue")
    public Optional<Double> getMetricValue() {
        return metricValue;
    }

    /**
     * @return Metric name for `METRIC_EVENT` trigger
     */
    @java.lang.Override
    @JsonProperty("metricName")
    public Optional<String> getMetricName() {
        return metricName;
    }

    /**
     * @return The current streak for this user, if trigger is `METRIC_EVENT_STREAK`
     */
    @java.lang.Override
    @JsonProperty("currentStreak")
    public Optional<MetricEventStreakResponse> getCurrentStreak() {
        return currentStreak;
    }

    /**
     * Time the achievement was completed; empty when the JSON lacked the key or carried null for
     * it.
     */
    @JsonProperty("achievedAt")
    public Optional<OffsetDateTime> getAchievedAt() {
        return achievedAt;
    }

    /**
     * Checks for the same reference first, then compares field by field through equalTo for any
     * other CompletedAchievementResponse; other types and null give false.
     */
    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CompletedAchievementResponse && equalTo((CompletedAchievementResponse) other);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Compares the twelve known fields with equals, including the contents of the Optionals;
     * additionalProperties takes no part, so two responses that differ only in extra keys are
     * equal.
     */
    private boolean equalTo(CompletedAchievementResponse other) {
        return id.equals(other.id)
                && name.equals(other.name)
                && trigger.equals(other.trigger)
                && description.equals(other.description)
                && badgeUrl.equals(other.badgeUrl)
                && key.equals(other.key)
                && streakLength.equals(other.streakLength)
                && metricId.equals(other.metricId)
                && metricValue.equals(other.metricValue)
                && metricName.equals(other.metricName)
                && currentStreak.equals(other.currentStreak)
                && achievedAt.equals(other.achievedAt);
    }

    @java.lang.Override
    public int hashCode() {
        // Hashes the same twelve fields that equalTo compares and leaves out additionalProperties,
        // which keeps hashCode consistent with equals.
        return Objects.hash(
                this.id,
                this.name,
                this.trigger,
                this.description,
                this.badgeUrl,
                this.key,
                this.streakLength,
                this.metricId,
                this.metricValue,
                this.metricName,
                this.currentStreak,
                this.achievedAt);
    }

    @java.lang.Override
    public String toString() {
        // The text form is whatever ObjectMappers.stringify produces for this object.
        return ObjectMappers.stringify(this);
    }

    /**
     * Returns the Builder typed as IdStage, so the only calls offered first are id(...) and
     * from(...).
     */
    public static IdStage builder() {
        return new Builder();
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static final class Builder implements IdStage, NameStage, TriggerStage, _FinalStage {
        /**
         * The required fields stay null until their setters run; build() passes them through as
         * they are.
         */
        private String id;

        private String name;

        private AchievementResponseTrigger trigger;

        /**
         * The optional fields start empty, so any field that is never set comes out empty in the
         * built object.
         */
        private Optional<OffsetDateTime> achievedAt = Optional.empty();

        private Optional<MetricEventStreakResponse> currentStreak = Optional.empty();

        private Optional<String> metricName = Optional.empty();

        private Optional<Double> metricValue = Optional.empty();

        private Optional<String> metricId = Optional.empty();

        private Optional<Integer> streakLength = Optional.empty();

        private Optional<String> key = Optional.empty();

        private Optional<String> badgeUrl = Optional.empty();

        private Optional<String> description = Optional.empty();

        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<>();

        private Builder() {
        }

        /**
         * Copies the twelve known fields from other through the regular setters, so id, name and
         * trigger are null-checked again; additionalProperties is not copied. Returning Builder
         * rather than a stage type lets a caller then change any field, required or optional,
         * before build().
         */
        @java.lang.Override
        public Builder from(CompletedAchievementResponse other) {
            id(other.getId());
            name(other.getName());
            trigger(other.getTrigger());
            description(other.getDescription());
            badgeUrl(other.getBadgeUrl());
            key(other.getKey());
            streakLength(other.getStreakLength());
            metricId(other.getMetricId());
            metricValue(other.getMetricValue());
            metricName(other.getMetricName());
            currentStreak(other.getCurrentStreak());
            achievedAt(other.getAchievedAt());
            return this;
        }

        /**
         * <p>The ID of the achievement.</p>
         * <p>The ID of the achievement.</p>
         */
        @java.lang.Override
        @JsonSetter("id")
        public NameStage id(@NotNull String id) {
            // Objects.requireNonNull throws a NullPointerException with this message when id is
            // null, so this path never stores a null.
            this.id = Objects.requireNonNull(id, "id must not be null");
            return this;
        }

        /**
         * <p>The name of the achievement.</p>
         * <p>The name of the achievement.</p>
         */
        @java.lang.Override
        @JsonSetter("name")
        public TriggerStage name(@NotNull String name) {
            this.name = Objects.requireNonNull(name, "name must not be null");
            return this;
        }

        /**
         * <p>The trigger of the achievement type.</p>
         * <p>The trigger of the achievement type.</p>
         */
        @java.lang.Override
        @JsonSetter("trigger")
        public _FinalStage trigger(@NotNull AchievementResponseTrigger trigger) {
            this.trigger = Objects.requireNonNull(trigger, "trigger must not be null");
            return this;
        }

        /**
         * Value overload for Java callers: Optional.ofNullable turns a null argument into an empty
         * Optional, which clears any earlier value.
         */
        @java.lang.Override
        public _FinalStage achievedAt(OffsetDateTime achievedAt) {
            this.achievedAt = Optional.ofNullable(achievedAt);
            return this;
        }

        /**
         * Jackson uses this overload. Nulls.SKIP means a JSON null does not call it at all, so
         * {"achievedAt": null} leaves the field at its current value, empty by default, instead of
         * storing null. The Optional is stored as given, with no wrapping.
         */
        @java.lang.Override
        @JsonSetter(value = "achievedAt", nulls = Nulls.SKIP)
        public _FinalStage achievedAt(Optional<OffsetDateTime> achievedAt) {
            this.achievedAt = achievedAt;
            return this;
        }

        /**
         * <p>The current streak for this user, if trigger is <code>METRIC_EVENT_STREAK</code></p>
         */
        @java.lang.Override
        public _FinalStage currentStreak(MetricEventStreakResponse currentStreak) {
            this.currentStreak = Optional.ofNullable(currentStreak);
            return this;
        }

        /**
         * <p>The current streak for this user, if trigger is <code>METRIC_EVENT_STREAK</code></p>
         */
        @java.lang.Override
        @JsonSetter(value = "currentStreak", nulls = Nulls.SKIP)
        public _FinalStage currentStreak(Optional<MetricEventStreakResponse> currentStreak) {
            this.currentStreak = currentStreak;
            return this;
        }

        /**
         * <p>Metric name for <code>METRIC_EVENT</code> trigger</p>
         */
        @java.lang.Override
        public _FinalStage metricName(String metricName) {
            this.metricName = Optional.ofNullable(metricName);
            return this;
        }

        /**
         * <p>Metric name for <code>METRIC_EVENT</code> trigger</p>
         */
        @java.lang.Override
        @JsonSetter(value = "metricName", nulls = Nulls.SKIP)
        public _FinalStage metricName(Optional<String> metricName) {
            this.metricName = metricName;
            return this;
        }

        /**
         * <p>Metric value for <code>METRIC_VALUE</code> trigger</p>
         */
        @java.lang.Override
        public _FinalStage metricValue(Double metricValue) {
            this.metricValue = Optional.ofNullable(metricValue);
            return this;
        }

        /**
         * <p>Metric value for <code>METRIC_VALUE</code> trigger</p>
         */
        @java.lang.Override
        @JsonSetter(value = "metricValue", nulls = Nulls.SKIP)
        public _FinalStage metricValue(Optional<Double> metricValue) {
            this.metricValue = metricValue;
            return this;
        }

        /**
         * <p>Metric ID for <code>METRIC_EVENT</code> trigger</p>
         */
        @java.lang.Override
        public _FinalStage metricId(String metricId) {
            this.metricId = Optional.ofNullable(metricId);
            return this;
        }

        /**
         * <p>Metric ID for <code>METRIC_EVENT</code> trigger</p>
         */
        @java.lang.Override
        @JsonSetter(value = "metricId", nulls = Nulls.SKIP)
        public _FinalStage metricId(Optional<String> metricId) {
            this.metricId = metricId;
            return this;
        }

        /**
         * <p>Day streak length in days for <code>DAY_STREAK</code> trigger</p>
         */
        @java.lang.Override
        public _FinalStage streakLength(Integer streakLength) {
            // The same wrapping rule applies to every plain-value overload: streakLength(null)
            // stores Optional.empty(), while streakLength(7) stores Optional.of(7).
            this.streakLength = Optional.ofNullable(streakLength);
            return this;
        }

        /**
         * <p>Day streak length in days for <code>DAY_STREAK</code> trigger</p>
         */
        @java.lang.Override
        @JsonSetter(value = "streakLength", nulls = Nulls.SKIP)
        public _FinalStage streakLength(Optional<Integer> streakLength) {
            this.streakLength = streakLength;
            return this;
        }

        /**
         * <p>The key of the achievement, used for lookups.</p>
         */
        @java.lang.Override
        public _FinalStage key(String key) {
            this.key = Optional.ofNullable(key);
            return this;
        }

        /**
         * <p>The key of the achievement, used for lookups.</p>
         */
        @java.lang.Override
        @JsonSetter(value = "key", nulls = Nulls.SKIP)
        public _FinalStage key(Optional<String> key) {
            this.key = key;
            return this;
        }

        /**
         * <p>The URL of the badge/icon for the achievement.</p>
         */
        @java.lang.Override
        public _FinalStage badgeUrl(String badgeUrl) {
            this.badgeUrl = Optional.ofNullable(badgeUrl);
            return this;
        }

        /**
         * <p>The URL of the badge/icon for the achievement.</p>
         */
        @java.lang.Override
        @JsonSetter(value = "badgeUrl", nulls = Nulls.SKIP)
        public _FinalStage badgeUrl(Optional<String> badgeUrl) {
            this.badgeUrl = badgeUrl;
            return this;
        }

        /**
         * <p>The description of the achievement.</p>
         */
        @java.lang.Override
        public _FinalStage description(String description) {
            this.description = Optional.ofNullable(description);
            return this;
        }

        /**
         * <p>The description of the achievement.</p>
         */
        @java.lang.Override
        @JsonSetter(value = "description", nulls = Nulls.SKIP)
        public _FinalStage description(Optional<String> description) {
            this.description = description;
            return this;
        }

        @java.lang.Override
        public CompletedAchievementResponse build() {
            // Passes the builder's current values straight to the constructor. The
            // additionalProperties map is shared, not copied, so entries added through this
            // builder after build() also show up in the earlier instance.
            return new CompletedAchievementResponse(
                    id,
                    name,
                    trigger,
                    description,
                    badgeUrl,
                    key,
                    streakLength,
                    metricId,
                    metricValue,
                    metricName,
                    currentStreak,
                    achievedAt,
                    additionalProperties);
        }
    }

    /**
     * Last stage, reached after trigger(...). The optional setters can be called in any order and
     * any number of times, each call replacing the earlier value, and then build().
     */
    public interface _FinalStage {
        CompletedAchievementResponse build();

        /**
         * <p>The description of the achievement.</p>
         */
        _FinalStage description(Optional<String> description);

        _FinalStage description(String description);

        /**
         * <p>The URL of the badge/icon for the achievement.</p>
         */
        _FinalStage badgeUrl(Optional<String> badgeUrl);

        _FinalStage badgeUrl(String badgeUrl);

        /**
         * <p>The key of the achievement, used for lookups.</p>
         */
        _FinalStage key(Optional<String> key);

        _FinalStage key(String key);

        /**
         * <p>Day streak length in days for <code>DAY_STREAK</code> trigger</p>
         */
        _FinalStage streakLength(Optional<Integer> streakLength);

        _FinalStage streakLength(Integer streakLength);

        /**
         * <p>Metric ID for <code>METRIC_EVENT</code> trigger</p>
         */
        _FinalStage metricId(Optional<String> metricId);

        _FinalStage metricId(String metricId);

        /**
         * <p>Metric value for <code>METRIC_VALUE</code> trigger</p>
         */
        _FinalStage metricValue(Optional<Double> metricValue);

        _FinalStage metricValue(Double metricValue);

        /**
         * <p>Metric name for <code>METRIC_EVENT</code> trigger</p>
         */
        _FinalStage metricName(Optional<String> metricName);

        _FinalStage metricName(String metricName);

        /**
         * <p>The current streak for this user, if trigger is <code>METRIC_EVENT_STREAK</code></p>
         */
        _FinalStage currentStreak(Optional<MetricEventStreakResponse> currentStreak);

        _FinalStage currentStreak(MetricEventStreakResponse currentStreak);

        _FinalStage achievedAt(Optional<OffsetDateTime> achievedAt);

        _FinalStage achievedAt(OffsetDateTime achievedAt);
    }

    /**
     * Third stage: only trigger(...) is offered, and it leads to _FinalStage.
     */
    public interface TriggerStage {
        /**
         * <p>The trigger of the achievement type.</p>
         */
        _FinalStage trigger(@NotNull AchievementResponseTrigger trigger);
    }

    /**
     * Second stage: only name(...) is offered, and it leads to TriggerStage.
     */
    public interface NameStage {
        /**
         * <p>The name of the achievement.</p>
         */
        TriggerStage name(@NotNull String name);
    }

    public interface IdStage {
        /**
         * <p>The ID of the achievement.</p>
         */
        NameStage id(@NotNull String id);

        /**
         * Alternative start that copies an existing response and skips the stage order.
         */
        Builder from(CompletedAchievementResponse other);
    }
}
