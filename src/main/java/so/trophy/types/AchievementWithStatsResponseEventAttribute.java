/*
 * An immutable key/value pair that Jackson builds through Builder, as named in @JsonDeserialize.
 * In code, the staged interfaces require key and then value before build is reachable, and each
 * setter refuses null. JSON keys other than key and value are gathered into the builder's map by
 * @JsonAnySetter, passed to the instance, and written back by @JsonAnyGetter. Equality and hashing
 * read only key and value, so two attributes that differ only in extra keys compare equal.
 */
package so.trophy.types;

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
 * The event attribute, a key with its value, that is necessary to trigger the achievement.
 */
@JsonInclude(value = JsonInclude.Include.NON_ABSENT
)
@JsonDeserialize(
        builder = AchievementWithStatsResponseEventAttribute.Builder.class
)
public final class AchievementWithStatsResponseEventAttribute {
    private final String key;

    private final String value;

    /**
     * This is the builder's own map, passed in without a copy; it holds every JSON key except key
     * and value.
     */
    private final Map<String, Object> additionalProperties;

    private AchievementWithStatsResponseEventAttribute(String key, String value,
            Map<String, Object> additionalProperties) {
        this.key = key;
        this.value = value;
        this.additionalProperties = additionalProperties;
    }

    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AchievementWithStatsResponseEventAttribute && equalTo((AchievementWithStatsResponseEventAttribute) other);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Neither field is null-checked here, because the builder's setters reject null when they are
     * called.
     */
    private boolean equalTo(AchievementWithStatsResponseEventAttribute other) {
        return key.equals(other.key) && value.equals(other.value);
    }

    /**
     * The hash uses the same two fields as equalTo, so the extra keys never change it.
     */
    @java.lang.Override
    public int hashCode() {
        return Objects.hash(this.key, this.value);
    }

    @java.lang.Override
    public String toString() {
        // Writes pretty JSON, and the any-getter adds the extra keys to it.
        return ObjectMappers.stringify(this);
    }

    /**
     * The builder is returned as KeyStage, so code must call key, then value, then build, for
     * example builder().key("source").value("app").build().
     */
    public static KeyStage builder() {
        return new Builder();
    }

    /**
     * ignoreUnknown is set, but unknown keys still reach the any-setter map below instead of being
     * dropped.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static final class Builder implements KeyStage, ValueStage, _FinalStage {
        private String key;

        private String value;

        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<>();

        private Builder() {
        }

        @java.lang.Override
        public Builder from(AchievementWithStatsResponseEventAttribute other) {
            key(other.getKey());
            value(other.getValue());
            return this;
        }

        @java.lang.Override
        @JsonSetter("key")
        public ValueStage key(@NotNull String key) {
            // A null key fails at once with this exact message.
            this.key = Objects.requireNonNull(key, "key must not be null");
            return this;
        }

        @java.lang.Override
        @JsonSetter("value")
        public _FinalStage value(@NotNull String value) {
            this.value = Objects.requireNonNull(value, "value must not be null");
            return this;
        }

        @java.lang.Override
        public AchievementWithStatsResponseEventAttribute build() {
            return new AchievementWithStatsResponseEventAttribute(key, value, additionalProperties);
        }
    }

    /**
     * from fills both fields and returns the full Builder, which skips the key-then-value order.
     */
    public interface KeyStage {
        ValueStage key(@NotNull String key);

        Builder from(AchievementWithStatsResponseEventAttribute other);
    }

    public interface ValueStage {
        _FinalStage value(@NotNull String value);
    }

    public interface _FinalStage {
        AchievementWithStatsResponseEventAttribute build();
    }
}
