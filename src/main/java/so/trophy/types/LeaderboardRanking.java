/*
 * Holds one user's entry on a leaderboard (user ID, optional user name, rank and value) as an
 * immutable object that Jackson reads and writes. Instances come only from the nested Builder,
 * whose staged interfaces require userId, then rank, then value before build() and userName(...)
 * become reachable. Jackson deserializes through the same Builder by key and collects unrecognized
 * keys into additionalProperties, which are written back out flat but take no part in equality.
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
 * NON_ABSENT leaves empty Optionals out of the JSON output, so a ranking with no user name
 * serializes with no userName key at all.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = LeaderboardRanking.Builder.class
)
public final class LeaderboardRanking {
    private final String userId;

    private final Optional<String> userName;

    private final int rank;

    private final int value;

    /**
     * This is the builder's own map, not a copy, so entries added to it through the builder after
     * build() also show up here.
     */
    private final Map<String, Object> additionalProperties;

    private LeaderboardRanking(String userId, Optional<String> userName, int rank, int value, Map<String, Object> additionalProperties) {
        this.userId = userId;
        this.userName = userName;
        this.rank = rank;
        this.value = value;
        this.additionalProperties = additionalProperties;
    }

    @JsonProperty("userId")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("userName")
    public Optional<String> getUserName() {
        return userName;
    }

    @JsonProperty("rank")
    public int getRank() {
        return rank;
    }

    @JsonProperty("value")
    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof LeaderboardRanking && equalTo((LeaderboardRanking) other);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Compares only the four named fields, so two rankings that differ only in
     * additionalProperties are equal; hashCode hashes the same four fields to stay consistent with
     * this.
     */
    private boolean equalTo(LeaderboardRanking other) {
        return userId.equals(other.userId) &&
                userName.equals(other.userName) &&
                rank == other.rank &&
                value == other.value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.userId, this.userName, this.rank, this.value);
    }

    @Override
    public String toString() {
        return ObjectMappers.stringify(this);
    }

    /**
     * Only the first stage is returned, so a complete call reads e.g.
     * builder().userId("u1").rank(1).value(250).build(), and skipping a step fails to compile.
     */
    public static UserIdStage builder() {
        return new Builder();
    }

    /**
     * Jackson builds rankings through this class; unknown JSON keys go into the any-setter map
     * below instead of causing an error.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static final class Builder implements UserIdStage, RankStage, ValueStage, _FinalStage {
        /**
         * Required values stay null or 0 until their stage setter runs; from JSON, a missing
         * "rank" or "value" key leaves 0.
         */
        private String userId;

        private int rank;

        private int value;

        private Optional<String> userName = Optional.empty();

        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        private Builder() {
        }

        /**
         * Copies the four named fields but not additionalProperties, and returns the full Builder
         * so that any setter can then override a single field in any order.
         */
        @Override
        public Builder from(LeaderboardRanking other) {
            userId(other.getUserId());
            userName(other.getUserName());
            rank(other.getRank());
            value(other.getValue());
            return this;
        }

        @Override
        @JsonSetter("userId")
        public RankStage userId(@NotNull String userId) {
            // A null argument throws NullPointerException here, both for direct callers and when
            // the JSON carries "userId": null.
            this.userId = Objects.requireNonNull(userId, "userId must not be null");
            return this;
        }

        @Override
        @JsonSetter("rank")
        public ValueStage rank(int rank) {
            this.rank = rank;
            return this;
        }

        @Override
        @JsonSetter("value")
        public _FinalStage value(int value) {
            this.value = value;
            return this;
        }

        /**
         * <p>The name of the user</p>
         */
        @Override
        public _FinalStage userName(String userName) {
            // Wraps the value with ofNullable, so passing null clears the name to empty instead of
            // storing null.
            this.userName = Optional.ofNullable(userName);
            return this;
        }

        /**
         * Nulls.SKIP makes Jackson skip this setter for a JSON null, so the field keeps its empty
         * default; a Java caller's Optional is stored as given.
         */
        @Override
        @JsonSetter(
                value = "userName",
                nulls = Nulls.SKIP
        )
        public _FinalStage userName(Optional<String> userName) {
            this.userName = userName;
            return this;
        }

        @Override
        public LeaderboardRanking build() {
            // Runs no checks and hands over this builder's map itself, so two build() calls yield
            // rankings that share one additionalProperties map.
            return new LeaderboardRanking(userId, userName, rank, value, additionalProperties);
        }
    }

    /**
     * from(...) is on the first stage so that an existing ranking can seed a builder without going
     * through the required steps.
     */
    public interface UserIdStage {
        RankStage userId(@NotNull String userId);

        Builder from(LeaderboardRanking other);
    }

    public interface RankStage {
        /**
         * <p>The rank of the user</p>
         */
        ValueStage rank(int rank);
    }

    public interface ValueStage {
        /**
         * <p>The value of the ranking</p>
         */
        _FinalStage value(int value);
    }

    public interface _FinalStage {
        LeaderboardRanking build();

        /**
         * <p>The name of the user</p>
         */
        _FinalStage userName(Optional<String> userName);

        _FinalStage userName(String userName);
    }
}
