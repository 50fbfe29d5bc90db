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

import so.trophy.core.ObjectMappers;

/**
 * A user's leaderboard standing. Every field is optional, and NON_ABSENT leaves empty ones out of
 * the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = LeaderboardEvent.Builder.class
)
public final class LeaderboardEvent {
  private final Optional<OffsetDateTime> timestamp;

  private final Optional<Integer> previousRank;

  /**
   * Empty means unranked, not rank 0. Callers should not treat a missing rank as a position.
   */
  private final Optional<Integer> rank;

  private final Optional<Integer> previousValue;

  private final Optional<Integer> value;

  /**
   * Unknown keys from JSON. Serialized back out, but not part of equals or hashCode.
   */
  private final Map<String, Object> additionalProperties;

  /**
   * No argument is checked. Only Builder calls this, and it always passes non-null Optionals
   * unless a caller has passed null.
   */
  private LeaderboardEvent(Optional<OffsetDateTime> timestamp, Optional<Integer> previousRank,
      Optional<Integer> rank, Optional<Integer> previousValue, Optional<Integer> value,
      Map<String, Object> additionalProperties) {
    this.timestamp = timestamp;
    this.previousRank = previousRank;
    this.rank = rank;
    this.previousValue = previousValue;
    this.value = value;
    this.additionalProperties = additionalProperties;
  }

  /**
   * @return The timestamp when the last event was recorded for the user on the leaderboard. If null, then the user has not earned any values which will add to the leaderboard yet.
   */
  @JsonProperty("timestamp")
  public Optional<OffsetDateTime> getTimestamp() {
    return timestamp;
  }

  /**
   * @return The user's previous rank in the leaderboard. A null rank signifies unranked.
   */
  @JsonProperty("previousRank")
  public Optional<Integer> getPreviousRank() {
    return previousRank;
  }

  /**
   * @return The user's current rank in the leaderboard. A null rank signifies unranked.
   */
  @JsonProperty("rank")
  public Optional<Integer> getRank() {
    return rank;
  }

  /**
   * @return The previous metric accumulation for the user in the leaderboard.
   */
  @JsonProperty("previousValue")
  public Optional<Integer> getPreviousValue() {
    return previousValue;
  }

  /**
   * @return The user's current value towards the leaderboard. Null if the user is unranked.
   */
  @JsonProperty("value")
  public Optional<Integer> getValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof LeaderboardEvent && equalTo((LeaderboardEvent) other);
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  /**
   * Null Optionals are not expected. If one were stored through the Optional setters, this would
   * throw a NullPointerException.
   */
  private boolean equalTo(LeaderboardEvent other) {
    return timestamp.equals(other.timestamp)
        && previousRank.equals(other.previousRank) && rank.equals(other.rank)
        && previousValue.equals(other.previousValue) && value.equals(other.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.timestamp, this.previousRank, this.rank, this.previousValue, this.value);
  }

  @Override
  public String toString() {
    return ObjectMappers.stringify(this);
  }

  /**
   * Unlike the staged builders, there are no required fields, so build() can be called right away
   * and gives an all-empty event.
   */
  public static Builder builder() {
    return new Builder();
  }

  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder {
    private Optional<OffsetDateTime> timestamp = Optional.empty();

    private Optional<Integer> previousRank = Optional.empty();

    private Optional<Integer> rank = Optional.empty();

    private Optional<Integer> previousValue = Optional.empty();

    private Optional<Integer> value = Optional.empty();

    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    private Builder() {
    }

    /**
     * additionalProperties is not copied, so unknown keys are lost in the copy.
     */
    public Builder from(LeaderboardEvent other) {
      timestamp(other.getTimestamp());
      previousRank(other.getPreviousRank());
      rank(other.getRank());
      previousValue(other.getPreviousValue());
      value(other.getValue());
      return this;
    }

    /**
     * <p>The timestamp when the last event was recorded for the user on the leaderboard. If null, then the user has not earned any values which will add to the leaderboard yet.</p>
     */
    @JsonSetter(
        value = "timestamp",
        nulls = Nulls.SKIP
    )
    public Builder timestamp(Optional<OffsetDateTime> timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * A null argument gives an empty value. Use this overload to clear the field.
     */
    public Builder timestamp(OffsetDateTime timestamp) {
      this.timestamp = Optional.ofNullable(timestamp);
      return this;
    }

    /**
     * <p>The user's previous rank in the leaderboard. A null rank signifies unranked.</p>
     */
    @JsonSetter(
        value = "previousRank",
        nulls = Nulls.SKIP
    )
    public Builder previousRank(Optional<Integer> previousRank) {
      this.previousRank = previousRank;
      return this;
    }

    public Builder previousRank(Integer previousRank) {
      this.previousRank = Optional.ofNullable(previousRank);
      return this;
    }

    /**
     * <p>The user's current rank in the leaderboard. A null rank signifies unranked.</p>
     */
    @JsonSetter(
        value = "rank",
        nulls = Nulls.SKIP
    )
    public Builder rank(Optional<Integer> rank) {
      this.rank = rank;
      return this;
    }

    public Builder rank(Integer rank) {
      this.rank = Optional.ofNullable(rank);
      return this;
    }

    /**
     * <p>The previous metric accumulation for the user in the leaderboard.</p>
     */
    @JsonSetter(
        value = "previousValue",
        nulls = Nulls.SKIP
    )
    public Builder previousValue(Optional<Integer> previousValue) {
      this.previousValue = previousValue;
      return this;
    }

    public Builder previousValue(Integer previousValue) {
      this.previousValue = Optional.ofNullable(previousValue);
      return this;
    }

    /**
     * <p>The user's current value towards the leaderboard. Null if the user is unranked.</p>
     */
    @JsonSetter(
        value = "value",
        nulls = Nulls.SKIP
    )
    public Builder value(Optional<Integer> value) {
      this.value = value;
      return this;
    }

    public Builder value(Integer value) {
      this.value = Optional.ofNullable(value);
      return this;
    }

    /**
     * Passes the builder's map by reference. Building twice gives objects that share the same
     * additionalProperties map.
     */
    public LeaderboardEvent build() {
      return new LeaderboardEvent(timestamp, previousRank, rank, previousValue, value, additionalProperties);
    }
  }
}
