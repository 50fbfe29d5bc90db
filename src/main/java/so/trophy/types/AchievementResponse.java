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
 * NON_ABSENT drops empty Optionals from the JSON, so only the optional fields that were set
 * appear.
 */
@JsonInclude(value = JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(builder = AchievementResponse.Builder.class)
public final class AchievementResponse implements IAchievementResponse {
    private final String id;

    private final String name;

    private final AchievementResponseTrigger trigger;

    private final Optional<String> description;

    private final Optional<String> badgeUrl;

    private final Optional<String> key;

    /**
     * streakLength and metricValue are boxed inside Optional, so an absent value differs from
     * zero.
     */
    private final Optional<Integer> streakLength;

    private final Optional<String> metricId;

    private final Optional<Double> metricValue;

    private final Optional<String> metricName;

    /**
     * A snapshot taken when the metric event was created; this class does not refresh it.
     */
    private final Optional<MetricEventStreakResponse> currentStreak;

    /**
     * Holds JSON fields with no matching property. The any-getter writes them back out, but equals
     * and hashCode ignore them.
     */
    private final Map<String, Object> additionalProperties;

    private AchievementResponse(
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
        this.additionalProperties = additionalProperties;
    }

    /**
     * @return An ID specified by you to identify this achievement
     */
    @java.lang.Override
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    /**
     * @return Name of this achievement
     */
    @java.lang.Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    /**
     * @return An achievement can be triggered by a metric, a streak or the API
     */
    @java.lang.Override
    @JsonProperty("trigger")
    public AchievementResponseTrigger getTrigger() {
        return trigger;
    }

    @java.lang.Override
    @JsonProperty("description")
    public Optional<String> getDescription() {
        return description;
    }

    @java.lang.Override
    @JsonProperty("badgeUrl")
    public Optional<String> getBadgeUrl() {
        return badgeUrl;
    }

    @java.lang.Override
    @JsonProperty("key")
    public Optional<String> getKey() {
        return key;
    }

    @java.lang.Override
    @JsonProperty("streakLength")
    public Optional<Integer> getStreakLength() {
        return streakLength;
    }

    /**
     * @return Id of the metric you supplied to grant the achievement
     */
    @java.lang.Override
    @JsonProperty("metricId")
    public Optional<String> getMetricId() {
        return metricId;
    }

    /**
     * @return Value of the metric you supplied to grant the achievement
     */
    @java.lang.Override
    @JsonProperty("metricValue")
    public Optional<Double> getMetricValue() {
        return metricValue;
    }

    /**
     * @return Name of the metric
     */
    @java.lang.Override
    @JsonProperty("metricName")
    public Optional<String> getMetricName() {
        return metricName;
    }

    /**
     * @return Current streak data when the metric event was created
     */
    @java.lang.Override
    @JsonProperty("currentStreak")
    public Optional<MetricEventStreakResponse> getCurrentStreak() {
        return currentStreak;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AchievementResponse && equalTo((AchievementResponse) other);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Compares every modeled field, including each Optional, but not additionalProperties.
     */
    private boolean equalTo(AchievementResponse other) {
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
                && currentStreak.equals(other.currentStreak);
    }

    @java.lang.Override
    public int hashCode() {
        // Uses the same eleven fields as equalTo, so objects that compare equal also hash equally.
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
                this.currentStreak);
    }

    @java.lang.Override
    public String toString() {
        return ObjectMappers.stringify(this);
    }

    /**
     * The stages make id, name and trigger mandatory, in that order. The optional fields may
     * follow in any order.
     */
    public static IdStage builder() {
        return new Builder();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder implements IdStage, NameStage, TriggerStage, _FinalStage {
        private String id;

        private String name;

        private AchievementResponseTrigger trigger;

        /**
         * Every optional field starts empty, so anything never set is built as Optional.empty, not
         * null.
         */
        private Optional<MetricEventStreakResponse> currentStreak = Optional.empty();

        private Optional<String> metricName = Optional.empty();

        private Optional<Double> metricValue = Optional.empty();

        private Optional<String> metricId = Optional.empty();

        private Optional<Integer> streakLength = Optional.empty();

        private Optional<String> key = Optional.empty();

        private Optional<String> badgeUrl = Optional.empty();

        private Optional<String> description = Optional.empty();

        /**
         * build hands this same map to the response.
         */
        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<>();

        private Builder() {}

        /**
         * Copies all eleven modeled fields through the setters but not additionalProperties. It
         * returns the full Builder, so callers can change any field afterward.
         */
        @java.lang.Override
        public Builder from(AchievementResponse other) {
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
            return this;
        }

        /**
         * <pre>
         * An ID specified by you to identify this achievement
         * </pre>
         *
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter("id")
        public NameStage id(@NotNull String id) {
            // Null is rejected at once, with the field name in the message.
            this.id = Objects.requireNonNull(id, "id must not be null");
            return this;
        }

        /**
         * <pre>
         * Name of this achievement
         * </pre>
         *
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter("name")
        public TriggerStage name(@NotNull String name) {
            this.name = Objects.requireNonNull(name, "name must not be null");
            return this;
        }

        /**
         * <pre>
         * An achievement can be triggered by a metric, a streak or the API
         * </pre>
         *
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter("trigger")
        public _FinalStage trigger(@NotNull AchievementResponseTrigger trigger) {
            // From JSON, the trigger string is matched against the lowercase values of
            // AchievementResponseTrigger.
            this.trigger = Objects.requireNonNull(trigger, "trigger must not be null");
            return this;
        }

        /**
         * <pre>
         * Current streak data when the metric event was created
         * </pre>
         */
        @java.lang.Override
        public _FinalStage currentStreak(MetricEventStreakResponse currentStreak) {
            // The plain-value overloads turn null into Optional.empty, so clearing a field needs
            // no Optional at the call site.
            this.currentStreak = Optional.ofNullable(currentStreak);
            return this;
        }

        @java.lang.Override
        @JsonSetter(value = "currentStreak", nulls = Nulls.SKIP)
        public _FinalStage currentStreak(Optional<MetricEventStreakResponse> currentStreak) {
            // Nulls.SKIP means a JSON null leaves the current value, empty by default, in place.
            // The same holds for every Optional setter below.
            this.currentStreak = currentStreak;
            return this;
        }

        /**
         * <pre>
         * Name of the metric
         * </pre>
         */
        @java.lang.Override
        public _FinalStage metricName(String metricName) {
            // metricName and metricId are separate fields, and nothing here checks that they refer
            // to the same metric.
            this.metricName = Optional.ofNullable(metricName);
            return this;
        }

        @java.lang.Override
        @JsonSetter(value = "metricName", nulls = Nulls.SKIP)
        public _FinalStage metricName(Optional<String> metricName) {
            this.metricName = metricName;
            return this;
        }

        /**
         * <pre>
         * Value of the metric you supplied to grant the achievement
         * </pre>
         */
        @java.lang.Override
        public _FinalStage metricValue(Double metricValue) {
            // metricValue is boxed so that null can be accepted and stored as empty.
            this.metricValue = Optional.ofNullable(metricValue);
            return this;
        }

        @java.lang.Override
        @JsonSetter(value = "metricValue", nulls = Nulls.SKIP)
        public _FinalStage metricValue(Optional<Double> metricValue) {
            this.metricValue = metricValue;
            return this;
        }

        /**
         * <pre>
         * Id of the metric you supplied to grant the achievement
         * </pre>
         */
        @java.lang.Override
        public _FinalStage metricId(String metricId) {
            this.metricId = Optional.ofNullable(metricId);
            return this;
        }

        @java.lang.Override
        @JsonSetter(value = "metricId", nulls = Nulls.SKIP)
        public _FinalStage metricId(Optional<String> metricId) {
            this.metricId = metricId;
            return this;
        }

        @java.lang.Override
        public _FinalStage streakLength(Integer streakLength) {
            // streakLength follows the same null-to-empty rule as the other optional fields.
            this.streakLength = Optional.ofNullable(streakLength);
            return this;
        }

        @java.lang.Override
        @JsonSetter(value = "streakLength", nulls = Nulls.SKIP)
        public _FinalStage streakLength(Optional<Integer> streakLength) {
            this.streakLength = streakLength;
            return this;
        }

        @java.lang.Override
        public _FinalStage key(String key) {
            // key is just an optional string here; no uniqueness or format is enforced.
            this.key = Optional.ofNullable(key);
            return this;
        }

        @java.lang.Override
        @JsonSetter(value = "key", nulls = Nulls.SKIP)
        public _FinalStage key(Optional<String> key) {
            this.key = key;
            return this;
        }

        @java.lang.Override
        public _FinalStage badgeUrl(String badgeUrl) {
            // badgeUrl is kept as a plain string and is not parsed or validated as a URL.
            this.badgeUrl = Optional.ofNullable(badgeUrl);
            return this;
        }

        @java.lang.Override
        @JsonSetter(value = "badgeUrl", nulls = Nulls.SKIP)
        public _FinalStage badgeUrl(Optional<String> badgeUrl) {
            this.badgeUrl = badgeUrl;
            return this;
        }

        @java.lang.Override
        public _FinalStage description(String description) {
            this.description = Optional.ofNullable(description);
            return this;
        }

        @java.lang.Override
        @JsonSetter(value = "description", nulls = Nulls.SKIP)
        public _FinalStage description(Optional<String> description) {
            this.description = description;
            return this;
        }

        @java.lang.Override
        public AchievementResponse build() {
            // Argument order must match the constructor's parameter list. Several neighbouring
            // parameters share a type, so a swap would still compile.
            return new AchievementResponse(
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
                    additionalProperties);
        }
    }

    public interface IdStage {
        /**
         * <pre>
         * An ID specified by you to identify this achievement
         * </pre>
         *
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        NameStage id(@NotNull String id);

        /**
         * from is offered only at the first stage, and it skips the required-field stages by
         * returning Builder.
         */
        Builder from(AchievementResponse other);
    }

    public interface NameStage {
        /**
         * <pre>
         * Name of this achievement
         * </pre>
         *
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        TriggerStage name(@NotNull String name);
    }

    public interface TriggerStage {
        /**
         * <pre>
         * An achievement can be triggered by a metric, a streak or the API
         * </pre>
         *
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        _FinalStage trigger(@NotNull AchievementResponseTrigger trigger);
    }

    /**
     * Each optional field has an Optional overload and a plain overload. Calling either one again
     * replaces the earlier value.
     */
    public interface _FinalStage {
        AchievementResponse build();

        _FinalStage description(Optional<String> description);

        _FinalStage description(String description);

        _FinalStage badgeUrl(Optional<String> badgeUrl);

        _FinalStage badgeUrl(String badgeUrl);

        _FinalStage key(Optional<String> key);

        _FinalStage key(String key);

        _FinalStage streakLength(Optional<Integer> streakLength);

        _FinalStage streakLength(Integer streakLength);

        /**
         * <pre>
         * Id of the metric you supplied to grant the achievement
         * </pre>
         */
        _FinalStage metricId(Optional<String> metricId);

        _FinalStage metricId(String metricId);

        /**
         * <pre>
         * Value of the metric you supplied to grant the achievement
         * </pre>
         */
        _FinalStage metricValue(Optional<Double> metricValue);

        _FinalStage metricValue(Double metricValue);

        /**
         * <pre>
         * Name of the metric
         * </pre>
         */
        _FinalStage metricName(Optional<String> metricName);

        _FinalStage metricName(String metricName);

        /**
         * <pre>
         * Current streak data when the metric event was created
         * </pre>
         */
        _FinalStage currentStreak(Optional<MetricEventStreakResponse> currentStreak);

        _FinalStage currentStreak(MetricEventStreakResponse currentStreak);
    }
}
