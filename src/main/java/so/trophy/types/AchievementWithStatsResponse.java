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
 * NON_ABSENT leaves empty Optional fields out of the serialized JSON, so a missing description is
 * written as no key at all rather than as "description": null.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = AchievementWithStatsResponse.Builder.class
)
public final class AchievementWithStatsResponse implements IAchievementResponse {
    private final String id;

    private final String name;

    private final AchievementResponseTrigger trigger;

    private final Optional<String> description;

    private final Optional<String> badgeUrl;

    private final Optional<String> key;

    private final Optional<Integer> streakLength;

    private final Optional<String> metricId;

    private final Optional<Double> metricValue;

    private final Optional<String> metricName;

    private final Optional<MetricEventStreakResponse> currentStreak;

    private final Optional<Integer> completions;

    private final Optional<Double> rarity;

    private final Optional<List<AchievementWithStatsResponseUserAttributesItem>> userAttributes;

    private final Optional<AchievementWithStatsResponseEventAttribute> eventAttribute;

    /**
     * Holds JSON properties that have no matching field. They are written back out flat through
     * the any-getter but take no part in equals or hashCode.
     */
    private final Map<String, Object> additionalProperties;

    /**
     * Private so that instances come only from the Builder, which guarantees the non-null required
     * fields and non-null Optionals.
     */
    private AchievementWithStatsResponse(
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
            Optional<Integer> completions,
            Optional<Double> rarity,
            Optional<List<AchievementWithStatsResponseUserAttributesItem>> userAttributes,
            Optional<AchievementWithStatsResponseEventAttribute> eventAttribute,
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
        this.completions = completions;
        this.rarity = rarity;
        this.userAttributes = userAttributes;
        this.eventAttribute = eventAttribute;
        // The builder's own map is stored here as is, so this instance and its builder refer to
        // the same map object.
        this.additionalProperties = additionalProperties;
    }

    /**
     * @return The id of the achievement
     */
    @JsonProperty("id")
    @Override
    public String getId() {
        return id;
    }

    /**
     * @return The name of the achievement
     */
    @JsonProperty("name")
    @Override
    public String getName() {
        return name;
    }

    /**
     * The achievement trigger indicates what is necessary to unlock a given achievement.<br/><h2><b>Events</b></h2><p>This is the most simple achievement. It triggers "when a given type of event is sent for a user".</p><ul></ul><br/><h2><b>Event Attributes</b></h2><p>Event value achievements trigger like event but also depend on a given attribute exceeding a given value. Event value achievements are helpful to model things like gold, xp, or other quantitative user attributes.</p><ul></ul><br/><h2><b>Streaks</b></h2><p>Streak achievements trigger whenever a given event has been sent for x days/weeks/months in a row.</p><ul></ul><br/><h2><b>Repeating Events</b></h2><p>Repeating event achievements trigger whenever a given event occurs a given number of times, even if separated by other events.</p><ul></ul><br/><h2><b>User Attributes</b></h2><p>User attribute achievements trigger whenever a user exceeds some numerical threshold on a set attribute.</p><ul></ul><br/><h2><b>Metrics</b></h2><p>Metric achievements are any achievements that utilize metrics.</p><ul></ul>
     */
    @JsonProperty("trigger")
    @Override
    public AchievementResponseTrigger getTrigger() {
        return trigger;
    }

    /**
     * @return A description of the achievement
     */
    @JsonProperty("description")
    @Override
    public Optional<String> getDescription() {
        return description;
    }

    /**
     * @return A URL to the image used to display the achievement to a user. This attribute is defaulted to a placeholder if not passed.
     */
    @JsonProperty("badgeUrl")
    @Override
    public Optional<String> getBadgeUrl() {
        return badgeUrl;
    }

    /**
     * @return The event key used to trigger the achievement
     */
    @JsonProperty("key")
    @Override
    public Optional<String> getKey() {
        return key;
    }

    /**
     * @return How long the user needs to perform the given action for in order to unlock the streak
     */
    @JsonProperty("streakLength")
    @Override
    public Optional<Integer> getStreakLength() {
        return streakLength;
    }

    /**
     * @return The global metric ID to assess
     */
    @JsonProperty("metricId")
    @Override
    public Optional<String> getMetricId() {
        return metricId;
    }

    /**
     * @return The global metric value target for a given metric event achievement to trigger
     */
    @JsonProperty("metricValue")
    @Override
    public Optional<Double> getMetricValue() {
        return metricValue;
    }

    /**
     * @return The name of the metric
     */
    @JsonProperty("metricName")
    @Override
    public Optional<String> getMetricName() {
        return metricName;
    }

    /**
     * @return The details about the current metric streak. This value will only be included if a metric-based achievement includes a streakLength
     */
    @JsonProperty("currentStreak")
    @Override
    public Optional<MetricEventStreakResponse> getCurrentStreak() {
        return currentStreak;
    }

    /**
     * @return The number of times the achievement has been awarded.
     */
    @JsonProperty("completions")
    public Optional<Integer> getCompletions() {
        return completions;
    }

    /**
     * @return The rarity of the achievement expressed as a percent. This percent indicates the percent of users who have received the trophy.
     */
    @JsonProperty("rarity")
    public Optional<Double> getRarity() {
        return rarity;
    }

    /**
     * @return A list of AchievementTriggerUserAttributes describing the user attributes that are necessary to trigger the achievement
     */
    @JsonProperty("userAttributes")
    public Optional<List<AchievementWithStatsResponseUserAttributesItem>> getUserAttributes() {
        return userAttributes;
    }

    /**
     * @return An AchievementTriggerEventAttribute describing the event attribute that is necessary to trigger the achievement
     */
    @JsonProperty("eventAttribute")
    public Optional<AchievementWithStatsResponseEventAttribute> getEventAttribute() {
        return eventAttribute;
    }

    /**
     * Two responses that differ only in additionalProperties compare as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AchievementWithStatsResponse && equalTo((AchievementWithStatsResponse) other);
    }

    /**
     * Each entry is emitted as a top-level JSON property next to the declared fields, so a parsed
     * response keeps and re-emits fields it does not model.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Calling equals directly on every field is safe because the builder never lets a field be
     * null. Required fields are checked on entry, and optional fields default to Optional.empty().
     */
    private boolean equalTo(AchievementWithStatsResponse other) {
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
                && completions.equals(other.completions)
                && rarity.equals(other.rarity)
                && userAttributes.equals(other.userAttributes)
                && eventAttribute.equals(other.eventAttribute);
    }

    /**
     * Hashes the same fifteen fields that equalTo compares, and leaves out additionalProperties,
     * so equal objects always get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.trigger, this.description, this.badgeUrl, this.key, this.streakLength, this.metricId, this.metricValue, this.metricName, this.currentStreak, this.completions, this.rarity, this.userAttributes, this.eventAttribute);
    }

    /**
     * Renders the object as JSON through the shared mapper, so the text follows the same inclusion
     * rules as serialization.
     */
    @Override
    public String toString() {
        return ObjectMappers.stringify(this);
    }

    /**
     * Starts the staged chain. The caller must set id, then name, then trigger, and only after
     * that can build() or any optional setter be reached.
     */
    public static IdStage builder() {
        return new Builder();
    }

    /**
     * Unknown JSON keys do not fail deserialization. The any-setter on additionalProperties
     * collects them instead.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static final class Builder implements IdStage, NameStage, TriggerStage, _FinalStage {
        private String id;

        private String name;

        private AchievementResponseTrigger trigger;

        /**
         * Optional fields start empty, so build() never passes null to the constructor even when a
         * setter is never called.
         */
        private Optional<AchievementWithStatsResponseEventAttribute> eventAttribute = Optional.empty();

        private Optional<List<AchievementWithStatsResponseUserAttributesItem>> userAttributes = Optional.empty();

        private Optional<Double> rarity = Optional.empty();

        private Optional<Integer> completions = Optional.empty();

        private Optional<MetricEventStreakResponse> currentStreak = Optional.empty();

        private Optional<String> metricName = Optional.empty();

        private Optional<Double> metricValue = Optional.empty();

        private Optional<String> metricId = Optional.empty();

        private Optional<Integer> streakLength = Optional.empty();

        private Optional<String> key = Optional.empty();

        private Optional<String> badgeUrl = Optional.empty();

        private Optional<String> description = Optional.empty();

        /**
         * Filled by Jackson with each unmatched property during parsing. It is not touched by
         * from() or by any public setter.
         */
        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<>();

        private Builder() {
        }

        /**
         * Copies the fifteen declared fields but not additionalProperties, so extra JSON
         * properties do not carry over to the new builder.
         */
        @Override
        public Builder from(AchievementWithStatsResponse other) {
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
            completions(other.getCompletions());
            rarity(other.getRarity());
            userAttributes(other.getUserAttributes());
            eventAttribute(other.getEventAttribute());
            return this;
        }

        /**
         * <p>The id of the achievement</p>
         * <p>The id of the achievement</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @Override
        @JsonSetter("id")
        public NameStage id(@NotNull String id) {
            // Fails fast with a NullPointerException naming the field, so an object with a missing
            // id is never built.
            this.id = Objects.requireNonNull(id, "id must not be null");
            return this;
        }

        /**
         * <p>The name of the achievement</p>
         * <p>The name of the achievement</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @Override
        @JsonSetter("name")
        public TriggerStage name(@NotNull String name) {
            // A null name throws here, and this also applies when the JSON "name" value is null.
            this.name = Objects.requireNonNull(name, "name must not be null");
            return this;
        }

        /**
         * <p>The achievement trigger indicates what is necessary to unlock a given achievement.<br/><h2><b>Events</b></h2><p>This is the most simple achievement. It triggers "when a given type of event is sent for a user".</p><ul></ul><br/><h2><b>Event Attributes</b></h2><p>Event value achievements trigger like event but also depend on a given attribute exceeding a given value. Event value achievements are helpful to model things like gold, xp, or other quantitative user attributes.</p><ul></ul><br/><h2><b>Streaks</b></h2><p>Streak achievements trigger whenever a given event has been sent for x days/weeks/months in a row.</p><ul></ul><br/><h2><b>Repeating Events</b></h2><p>Repeating event achievements trigger whenever a given event occurs a given number of times, even if separated by other events.</p><ul></ul><br/><h2><b>User Attributes</b></h2><p>User attribute achievements trigger whenever a user exceeds some numerical threshold on a set attribute.</p><ul></ul><br/><h2><b>Metrics</b></h2><p>Metric achievements are any achievements that utilize metrics.</p><ul></ul></p>
         * <p>The achievement trigger indicates what is necessary to unlock a given achievement.<br/><h2><b>Events</b></h2><p>This is the most simple achievement. It triggers "when a given type of event is sent for a user".</p><ul></ul><br/><h2><b>Event Attributes</b></h2><p>Event value achievements trigger like event but also depend on a given attribute exceeding a given value. Event value achievements are helpful to model things like gold, xp, or other quantitative user attributes.</p><ul></ul><br/><h2><b>Streaks</b></h2><p>Streak achievements trigger whenever a given event has been sent for x days/weeks/months in a row.</p><ul></ul><br/><h2><b>Repeating Events</b></h2><p>Repeating event achievements trigger whenever a given event occurs a given number of times, even if separated by other events.</p><ul></ul><br/><h2><b>User Attributes</b></h2><p>User attribute achievements trigger whenever a user exceeds some numerical threshold on a set attribute.</p><ul></ul><br/><h2><b>Metrics</b></h2><p>Metric achievements are any achievements that utilize metrics.</p><ul></ul></p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @Override
        @JsonSetter("trigger")
        public _FinalStage trigger(@NotNull AchievementResponseTrigger trigger) {
            // Setting trigger completes the required stage, and from here the chain returns
            // _FinalStage.
            this.trigger = Objects.requireNonNull(trigger, "trigger must not be null");
            return this;
        }

        /**
         * <p>An AchievementTriggerEventAttribute describing the event attribute that is necessary to trigger the achievement</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage eventAttribute(AchievementWithStatsResponseEventAttribute eventAttribute) {
            // A null argument gives an empty Optional, so callers may pass null to clear the
            // field.
            this.eventAttribute = Optional.ofNullable(eventAttribute);
            return this;
        }

        /**
         * <p>An AchievementTriggerEventAttribute describing the event attribute that is necessary to trigger the achievement</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(
                value = "eventAttribute",
                nulls = Nulls.SKIP
        )
        public _FinalStage eventAttribute(Optional<AchievementWithStatsResponseEventAttribute> eventAttribute) {
            // The Optional is stored as given. Passing a null Optional from code would store null
            // and break equals and hashCode.
            this.eventAttribute = eventAttribute;
            return this;
        }

        /**
         * <p>A list of AchievementTriggerUserAttributes describing the user attributes that are necessary to trigger the achievement</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage userAttributes(List<AchievementWithStatsResponseUserAttributesItem> userAttributes) {
            // A null list becomes empty. An empty but non-null list is kept as
            // Optional.of(emptyList) and stays different from absent.
            this.userAttributes = Optional.ofNullable(userAttributes);
            return this;
        }

        /**
         * <p>A list of AchievementTriggerUserAttributes describing the user attributes that are necessary to trigger the achievement</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(
                value = "userAttributes",
                nulls = Nulls.SKIP
        )
        public _FinalStage userAttributes(
                Optional<List<AchievementWithStatsResponseUserAttributesItem>> userAttributes) {
            this.userAttributes = userAttributes;
            return this;
        }

        /**
         * <p>The rarity of the achievement expressed as a percent. This percent indicates the percent of users who have received the trophy.</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage rarity(Double rarity) {
            // Stored as a percent, so 12.5 means 12.5% of users have received the trophy, not a 0
            // to 1 fraction.
            this.rarity = Optional.ofNullable(rarity);
            return this;
        }

        /**
         * <p>The rarity of the achievement expressed as a percent. This percent indicates the percent of users who have received the trophy.</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(
                value = "rarity",
                nulls = Nulls.SKIP
        )
        public _FinalStage rarity(Optional<Double> rarity) {
            this.rarity = rarity;
            return this;
        }

        /**
         * <p>The number of times the achievement has been awarded.</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage completions(Integer completions) {
            // Awards are counted as an Integer, so a count above 2147483647 cannot be held here.
            this.completions = Optional.ofNullable(completions);
            return this;
        }

        /**
         * <p>The number of times the achievement has been awarded.</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(
                value = "completions",
                nulls = Nulls.SKIP
        )
        public _FinalStage completions(Optional<Integer> completions) {
            this.completions = completions;
            return this;
        }

        /**
         * <p>The details about the current metric streak. This value will only be included if a metric-based achievement includes a streakLength</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage currentStreak(MetricEventStreakResponse currentStreak) {
            // Expected only for metric achievements that also carry a streakLength, as the field
            // comment says. The builder does not enforce this.
            this.currentStreak = Optional.ofNullable(currentStreak);
            return this;
        }

        /**
         * <p>The details about the current metric streak. This value will only be included if a metric-based achievement includes a streakLength</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(
                value = "currentStreak",
                nulls = Nulls.SKIP
        )
        public _FinalStage currentStreak(Optional<MetricEventStreakResponse> currentStreak) {
            this.currentStreak = currentStreak;
            return this;
        }

        /**
         * <p>The name of the metric</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage metricName(String metricName) {
            this.metricName = Optional.ofNullable(metricName);
            return this;
        }

        /**
         * <p>The name of the metric</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(
                value = "metricName",
                nulls = Nulls.SKIP
        )
        public _FinalStage metricName(Optional<String> metricName) {
            this.metricName = metricName;
            return this;
        }

        /**
         * <p>The global metric value target for a given metric event achievement to trigger</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage metricValue(Double metricValue) {
            // A target value for metric achievements. Nothing here checks that metricId is also
            // set.
            this.metricValue = Optional.ofNullable(metricValue);
            return this;
        }

        /**
         * <p>The global metric value target for a given metric event achievement to trigger</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(
                value = "metricValue",
                nulls = Nulls.SKIP
        )
        public _FinalStage metricValue(Optional<Double> metricValue) {
            this.metricValue = metricValue;
            return this;
        }

        /**
         * <p>The global metric ID to assess</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage metricId(String metricId) {
            this.metricId = Optional.ofNullable(metricId);
            return this;
        }

        /**
         * <p>The global metric ID to assess</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(
                value = "metricId",
                nulls = Nulls.SKIP
        )
        public _FinalStage metricId(Optional<String> metricId) {
            this.metricId = metricId;
            return this;
        }

        /**
         * <p>How long the user needs to perform the given action for in order to unlock the streak</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage streakLength(Integer streakLength) {
            // Measured in the trigger's period (days, weeks or months), not in raw events.
            this.streakLength = Optional.ofNullable(streakLength);
            return this;
        }

        /**
         * <p>How long the user needs to perform the given action for in order to unlock the streak</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(
                value = "streakLength",
                nulls = Nulls.SKIP
        )
        public _FinalStage streakLength(Optional<Integer> streakLength) {
            this.streakLength = streakLength;
            return this;
        }

        /**
         * <p>The event key used to trigger the achievement</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage key(String key) {
            this.key = Optional.ofNullable(key);
            return this;
        }

        /**
         * <p>The event key used to trigger the achievement</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(
                value = "key",
                nulls = Nulls.SKIP
        )
        public _FinalStage key(Optional<String> key) {
            this.key = key;
            return this;
        }

        /**
         * <p>A URL to the image used to display the achievement to a user. This attribute is defaulted to a placeholder if not passed.</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage badgeUrl(String badgeUrl) {
            // An empty value is kept as empty here. Any placeholder image is chosen by the
            // service, not by this builder.
            this.badgeUrl = Optional.ofNullable(badgeUrl);
            return this;
        }

        /**
         * <p>A URL to the image used to display the achievement to a user. This attribute is defaulted to a placeholder if not passed.</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(
                value = "badgeUrl",
                nulls = Nulls.SKIP
        )
        public _FinalStage badgeUrl(Optional<String> badgeUrl) {
            this.badgeUrl = badgeUrl;
            return this;
        }

        /**
         * <p>A description of the achievement</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        public _FinalStage description(String description) {
            this.description = Optional.ofNullable(description);
            return this;
        }

        /**
         * <p>A description of the achievement</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        @java.lang.Override
        @JsonSetter(
                value = "description",
                nulls = Nulls.SKIP
        )
        public _FinalStage description(Optional<String> description) {
            this.description = description;
            return this;
        }

        /**
         * Can be called with only id, name and trigger set. Every other field then stays
         * Optional.empty().
         */
        @java.lang.Override
        public AchievementWithStatsResponse build() {
            return new AchievementWithStatsResponse(id, name, trigger, description, badgeUrl, key, streakLength, metricId, metricValue, metricName, currentStreak, completions, rarity, userAttributes, eventAttribute, additionalProperties);
        }
    }

    /**
     * Reached only after the three required setters, and offers build() plus paired Optional and
     * plain overloads for each optional field.
     */
    public interface _FinalStage {
        AchievementWithStatsResponse build();

        _FinalStage description(Optional<String> description);

        _FinalStage description(String description);

        _FinalStage badgeUrl(Optional<String> badgeUrl);

        _FinalStage badgeUrl(String badgeUrl);

        _FinalStage key(Optional<String> key);

        _FinalStage key(String key);

        _FinalStage streakLength(Optional<Integer> streakLength);

        _FinalStage streakLength(Integer streakLength);

        _FinalStage metricId(Optional<String> metricId);

        _FinalStage metricId(String metricId);

        _FinalStage metricValue(Optional<Double> metricValue);

        _FinalStage metricValue(Double metricValue);

        _FinalStage metricName(Optional<String> metricName);

        _FinalStage metricName(String metricName);

        _FinalStage currentStreak(Optional<MetricEventStreakResponse> currentStreak);

        _FinalStage currentStreak(MetricEventStreakResponse currentStreak);

        _FinalStage completions(Optional<Integer> completions);

        _FinalStage completions(Integer completions);

        _FinalStage rarity(Optional<Double> rarity);

        _FinalStage rarity(Double rarity);

        _FinalStage userAttributes(
                Optional<List<AchievementWithStatsResponseUserAttributesItem>> userAttributes);

        _FinalStage userAttributes(List<AchievementWithStatsResponseUserAttributesItem> userAttributes);

        _FinalStage eventAttribute(Optional<AchievementWithStatsResponseEventAttribute> eventAttribute);

        _FinalStage eventAttribute(AchievementWithStatsResponseEventAttribute eventAttribute);
    }

    /**
     * Third required step. Its only call leads to _FinalStage, so build() cannot be reached
     * without a trigger.
     */
    public interface TriggerStage {
        /**
         * <p>The achievement trigger indicates what is necessary to unlock a given achievement.<br/><h2><b>Events</b></h2><p>This is the most simple achievement. It triggers "when a given type of event is sent for a user".</p><ul></ul><br/><h2><b>Event Attributes</b></h2><p>Event value achievements trigger like event but also depend on a given attribute exceeding a given value. Event value achievements are helpful to model things like gold, xp, or other quantitative user attributes.</p><ul></ul><br/><h2><b>Streaks</b></h2><p>Streak achievements trigger whenever a given event has been sent for x days/weeks/months in a row.</p><ul></ul><br/><h2><b>Repeating Events</b></h2><p>Repeating event achievements trigger whenever a given event occurs a given number of times, even if separated by other events.</p><ul></ul><br/><h2><b>User Attributes</b></h2><p>User attribute achievements trigger whenever a user exceeds some numerical threshold on a set attribute.</p><ul></ul><br/><h2><b>Metrics</b></h2><p>Metric achievements are any achievements that utilize metrics.</p><ul></ul></p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        _FinalStage trigger(@NotNull AchievementResponseTrigger trigger);
    }

    /**
     * Second required step. It allows only name, which must be non-null.
     */
    public interface NameStage {
        /**
         * <p>The name of the achievement</p>
         * <p>The name of the achievement</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        TriggerStage name(@NotNull String name);
    }

    /**
     * Entry stage returned by builder(). It takes either an id or a whole existing response to
     * copy.
     */
    public interface IdStage {
        /**
         * <p>The id of the achievement</p>
         * <p>The id of the achievement</p>
         * @return Reference to {@code this} so that method calls can be chained together.
         */
        NameStage id(@NotNull String id);

        /**
         * Returns the full Builder, skipping the stages, because the copied response already holds
         * valid required fields.
         */
        Builder from(AchievementWithStatsResponse other);
    }
}
