/*
 * Holds one leaderboard as seen by a single user: its settings, plus that user's optional rank and
 * value and a list of history events. It is immutable and is written to and read from JSON by
 * Jackson. Reading goes through the staged Builder, which requires id, name, key, rankBy, start,
 * maxParticipants and runInterval in that order before the optional fields and build() become
 * reachable. JSON properties with no matching setter are kept in additionalProperties and written
 * back out through the any-getter. equals and hashCode cover the declared fields but not those
 * extra properties.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

import so.trophy.core.ObjectMappers;

/**
 * NON_ABSENT leaves out null values and empty Optionals when writing, so an unset status, end or
 * rank is omitted rather than written as null. Jackson builds instances through Builder, not
 * through the constructor.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(builder = UserLeaderboardResponse.Builder.class)
public final class UserLeaderboardResponse implements ILeaderboardResponse {
  private final String id;

  private final String name;

  private final String key;

  private final Optional<LeaderboardResponseStatus> status;

  private final LeaderboardResponseRankBy rankBy;

  private final Optional<String> metricKey;

  private final Optional<String> metricName;

  private final Optional<String> pointsSystemKey;

  private final Optional<String> pointsSystemName;

  private final Optional<String> description;

  private final String start;

  private final Optional<String> end;

  private final int maxParticipants;

  private final Optional<String> runUnit;

  private final int runInterval;

  /**
   * rank and value belong to the user's position on this leaderboard; their getters below carry no
   * override marker, unlike the shared leaderboard getters above them.
   */
  private final Optional<Integer> rank;

  private final Optional<Integer> value;

  /**
   * When built through Builder this is the builder's own list, not a copy, so a later addHistory
   * on the same builder is visible in an already built response.
   */
  private final List<LeaderboardEvent> history;

  /**
   * Holds JSON properties with no matching field, captured by the builder's any-setter and emitted
   * again by getAdditionalProperties; it plays no part in equals or hashCode.
   */
  private final Map<String, Object> additionalProperties;

  /**
   * Reached only from Builder.build, and it stores every reference as given without copying; the
   * non-null checks happen in the builder's required-stage setters.
   */
  private UserLeaderboardResponse(String id, String name, String key,
      Optional<LeaderboardResponseStatus> status, LeaderboardResponseRankBy rankBy,
      Optional<String> metricKey, Optional<String> metricName, Optional<String> pointsSystemKey,
      Optional<String> pointsSystemName, Optional<String> description, String start,
      Optional<String> end, int maxParticipants, Optional<String> runUnit, int runInterval,
      Optional<Integer> rank, Optional<Integer> value, List<LeaderboardEvent> history,
      Map<String, Object> additionalProperties) {
    this.id = id;
    this.name = name;
    this.key = key;
    this.status = status;
    this.rankBy = rankBy;
    this.metricKey = metricKey;
    this.metricName = metricName;
    this.pointsSystemKey = pointsSystemKey;
    this.pointsSystemName = pointsSystemName;
    this.description = description;
    this.start = start;
    this.end = end;
    this.maxParticipants = maxParticipants;
    this.runUnit = runUnit;
    this.runInterval = runInterval;
    this.rank = rank;
    this.value = value;
    this.history = history;
    this.additionalProperties = additionalProperties;
  }

  @java.lang.Override
  @JsonProperty("id")
  public String getId() {
    return id;
  }

  @java.lang.Override
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @java.lang.Override
  @JsonProperty("key")
  public String getKey() {
    return key;
  }

  @java.lang.Override
  @JsonProperty("status")
  public Optional<LeaderboardResponseStatus> getStatus() {
    return status;
  }

  @java.lang.Override
  @JsonProperty("rankBy")
  public LeaderboardResponseRankBy getRankBy() {
    return rankBy;
  }

  @java.lang.Override
  @JsonProperty("metricKey")
  public Optional<String> getMetricKey() {
    return metricKey;
  }

  @java.lang.Override
  @JsonProperty("metricName")
  public Optional<String> getMetricName() {
    return metricName;
  }

  @java.lang.Override
  @JsonProperty("pointsSystemKey")
  public Optional<String> getPointsSystemKey() {
    return pointsSystemKey;
  }

  @java.lang.Override
  @JsonProperty("pointsSystemName")
  public Optional<String> getPointsSystemName() {
    return pointsSystemName;
  }

  @java.lang.Override
  @JsonProperty("description")
  public Optional<String> getDescription() {
    return description;
  }

  @java.lang.Override
  @JsonProperty("start")
  public String getStart() {
    return start;
  }

  @java.lang.Override
  @JsonProperty("end")
  public Optional<String> getEnd() {
    return end;
  }

  @java.lang.Override
  @JsonProperty("maxParticipants")
  public int getMaxParticipants() {
    return maxParticipants;
  }

  @java.lang.Override
  @JsonProperty("runUnit")
  public Optional<String> getRunUnit() {
    return runUnit;
  }

  @java.lang.Override
  @JsonProperty("runInterval")
  public int getRunInterval() {
    return runInterval;
  }

  @JsonProperty("rank")
  public Optional<Integer> getRank() {
    return rank;
  }

  @JsonProperty("value")
  public Optional<Integer> getValue() {
    return value;
  }

  @JsonProperty("history")
  public List<LeaderboardEvent> getHistory() {
    return history;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // The instanceof test returns false for null or another type before any field is read, so
    // equalTo always receives a UserLeaderboardResponse.
    return other instanceof UserLeaderboardResponse && equalTo((UserLeaderboardResponse) other);
  }

  /**
   * Jackson writes each entry of this map as a top-level property beside the declared ones, so
   * unknown fields from a read survive a later write.
   */
  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  private boolean equalTo(UserLeaderboardResponse other) {
    // Optionals compare by content, so two empty ones are equal, and the two int fields compare
    // with ==. additionalProperties is left out, so responses that differ only in unrecognised
    // JSON properties are equal.
    return id.equals(other.id) && name.equals(other.name) && key.equals(other.key)
        && status.equals(other.status) && rankBy.equals(other.rankBy)
        && metricKey.equals(other.metricKey) && metricName.equals(other.metricName)
        && pointsSystemKey.equals(other.pointsSystemKey)
        && pointsSystemName.equals(other.pointsSystemName) && description.equals(other.description)
        && start.equals(other.start) && end.equals(other.end)
        && maxParticipants == other.maxParticipants && runUnit.equals(other.runUnit)
        && runInterval == other.runInterval && rank.equals(other.rank) && value.equals(other.value)
        && history.equals(other.history);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the 18 fields that equalTo compares, which keeps equal objects on equal
    // hashes; a field added to one method must be added to the other.
    return Objects.hash(this.id, this.name, this.key, this.status, this.rankBy, this.metricKey,
        this.metricName, this.pointsSystemKey, this.pointsSystemName, this.description, this.start,
        this.end, this.maxParticipants, this.runUnit, this.runInterval, this.rank, this.value, this.history);
  }

  @java.lang.Override
  public String toString() {
    // Produces the JSON form through the shared mapper, so the text omits empty Optionals and
    // includes additionalProperties.
    return ObjectMappers.stringify(this);
  }

  /**
   * Returns the first stage, so a caller can only call id or from next; the required fields cannot
   * be skipped at compile time.
   */
  public static IdStage builder() {
    return new Builder();
  }

  /**
   * ignoreUnknown stops Jackson from failing on unexpected properties, and the any-setter map
   * below still receives them.
   */
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder implements IdStage, NameStage, KeyStage, RankByStage, StartStage, MaxParticipantsStage, RunIntervalStage, _FinalStage {
    private String id;

    private String name;

    private String key;

    private LeaderboardResponseRankBy rankBy;

    private String start;

    private int maxParticipants;

    private int runInterval;

    /**
     * Starts as an empty list, so a response built or read without history has an empty list
     * rather than null.
     */
    private List<LeaderboardEvent> history = new ArrayList<>();

    /**
     * Each optional field starts empty, so build() without its setter yields Optional.empty().
     */
    private Optional<Integer> value = Optional.empty();

    private Optional<Integer> rank = Optional.empty();

    private Optional<String> runUnit = Optional.empty();

    private Optional<String> end = Optional.empty();

    private Optional<String> description = Optional.empty();

    private Optional<String> pointsSystemName = Optional.empty();

    private Optional<String> pointsSystemKey = Optional.empty();

    private Optional<String> metricName = Optional.empty();

    private Optional<String> metricKey = Optional.empty();

    private Optional<LeaderboardResponseStatus> status = Optional.empty();

    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<>();

    private Builder() {
    }

    /**
     * Copies every declared field from another response through the normal setters, so the null
     * checks still run. history is copied into this builder's own list, and additionalProperties
     * is not copied. Because it returns Builder, which implements every stage, the caller can then
     * override any field, required or optional, before build().
     */
    @java.lang.Override
    public Builder from(UserLeaderboardResponse other) {
      id(other.getId());
      name(other.getName());
      key(other.getKey());
      status(other.getStatus());
      rankBy(other.getRankBy());
      metricKey(other.getMetricKey());
      metricName(other.getMetricName());
      pointsSystemKey(other.getPointsSystemKey());
      pointsSystemName(other.getPointsSystemName());
      description(other.getDescription());
      start(other.getStart());
      end(other.getEnd());
      maxParticipants(other.getMaxParticipants());
      runUnit(other.getRunUnit());
      runInterval(other.getRunInterval());
      rank(other.getRank());
      value(other.getValue());
      history(other.getHistory());
      return this;
    }

    @java.lang.Override
    @JsonSetter("id")
    public NameStage id(@NotNull String id) {
      // Throws NullPointerException with this message at the point the value is supplied, not at
      // build time.
      this.id = Objects.requireNonNull(id, "id must not be null");
      return this;
    }

    @java.lang.Override
    @JsonSetter("name")
    public KeyStage name(@NotNull String name) {
      this.name = Objects.requireNonNull(name, "name must not be null");
      return this;
    }

    @java.lang.Override
    @JsonSetter("key")
    public RankByStage key(@NotNull String key) {
      this.key = Objects.requireNonNull(key, "key must not be null");
      return this;
    }

    @java.lang.Override
    @JsonSetter("rankBy")
    public StartStage rankBy(@NotNull LeaderboardResponseRankBy rankBy) {
      this.rankBy = Objects.requireNonNull(rankBy, "rankBy must not be null");
      return this;
    }

    @java.lang.Override
    @JsonSetter("start")
    public MaxParticipantsStage start(@NotNull String start) {
      this.start = Objects.requireNonNull(start, "start must not be null");
      return this;
    }

    @java.lang.Override
    @JsonSetter("maxParticipants")
    public RunIntervalStage maxParticipants(int maxParticipants) {
      // Accepts any int, including zero or negative values; no range is enforced here or in build.
      this.maxParticipants = maxParticipants;
      return this;
    }

    @java.lang.Override
    @JsonSetter("runInterval")
    public _FinalStage runInterval(int runInterval) {
      // Last required step; the returned _FinalStage opens the optional setters and build().
      this.runInterval = runInterval;
      return this;
    }

    @java.lang.Override
    public _FinalStage addAllHistory(List<LeaderboardEvent> history) {
      // Appends to what is already there, so repeated calls accumulate. ArrayList.addAll throws
      // NullPointerException for a null list.
      this.history.addAll(history);
      return this;
    }

    @java.lang.Override
    public _FinalStage addHistory(LeaderboardEvent history) {
      // Appends one event; ArrayList accepts a null element, and no check is made here.
      this.history.add(history);
      return this;
    }

    @java.lang.Override
    @JsonSetter(
        value = "history",
        nulls = Nulls.SKIP
    )
    public _FinalStage history(List<LeaderboardEvent> history) {
      // Clearing first makes this a replace rather than an append: after addHistory(a) then
      // history([b, c]) the list is [b, c]. Nulls.SKIP makes Jackson skip a JSON null, so the list
      // stays empty instead of being cleared.
      this.history.clear();
      this.history.addAll(history);
      return this;
    }

    @java.lang.Override
    public _FinalStage value(Integer value) {
      // Optional.ofNullable turns a null Integer into an empty Optional, so value(null) unsets the
      // field.
      this.value = Optional.ofNullable(value);
      return this;
    }

    @java.lang.Override
    @JsonSetter(
        value = "value",
        nulls = Nulls.SKIP
    )
    public _FinalStage value(Optional<Integer> value) {
      // Stored as given; with Nulls.SKIP a JSON null for value is never passed here, so the empty
      // default remains.
      this.value = value;
      return this;
    }

    @java.lang.Override
    public _FinalStage rank(Integer rank) {
      // Same null-to-empty conversion as value(Integer); a later call replaces an earlier one.
      this.rank = Optional.ofNullable(rank);
      return this;
    }

    @java.lang.Override
    @JsonSetter(
        value = "rank",
        nulls = Nulls.SKIP
    )
    public _FinalStage rank(Optional<Integer> rank) {
      this.rank = rank;
      return this;
    }

    @java.lang.Override
    public _FinalStage runUnit(String runUnit) {
      this.runUnit = Optional.ofNullable(runUnit);
      return this;
    }

    @java.lang.Override
    @JsonSetter(
        value = "runUnit",
        nulls = Nulls.SKIP
    )
    public _FinalStage runUnit(Optional<String> runUnit) {
      // Nulls.SKIP keeps a JSON null runUnit from reaching this setter, leaving the empty default.
      this.runUnit = runUnit;
      return this;
    }

    @java.lang.Override
    public _FinalStage end(String end) {
      // Passing null for end clears it to empty.
      this.end = Optional.ofNullable(end);
      return this;
    }

    @java.lang.Override
    @JsonSetter(
        value = "end",
        nulls = Nulls.SKIP
    )
    public _FinalStage end(Optional<String> end) {
      this.end = end;
      return this;
    }

    @java.lang.Override
    public _FinalStage description(String description) {
      this.description = Optional.ofNullable(description);
      return this;
    }

    @java.lang.Override
    @JsonSetter(
        value = "description",
        nulls = Nulls.SKIP
    )
    public _FinalStage description(Optional<String> description) {
      this.description = description;
      return this;
    }

    @java.lang.Override
    public _FinalStage pointsSystemName(String pointsSystemName) {
      this.pointsSystemName = Optional.ofNullable(pointsSystemName);
      return this;
    }

    @java.lang.Override
    @JsonSetter(
        value = "pointsSystemName",
        nulls = Nulls.SKIP
    )
    public _FinalStage pointsSystemName(Optional<String> pointsSystemName) {
      this.pointsSystemName = pointsSystemName;
      return this;
    }

    @java.lang.Override
    public _FinalStage pointsSystemKey(String pointsSystemKey) {
      this.pointsSystemKey = Optional.ofNullable(pointsSystemKey);
      return this;
    }

    @java.lang.Override
    @JsonSetter(
        value = "pointsSystemKey",
        nulls = Nulls.SKIP
    )
    public _FinalStage pointsSystemKey(Optional<String> pointsSystemKey) {
      this.pointsSystemKey = pointsSystemKey;
      return this;
    }

    @java.lang.Override
    public _FinalStage metricName(String metricName) {
      this.metricName = Optional.ofNullable(metricName);
      return this;
    }

    @java.lang.Override
    @JsonSetter(
        value = "metricName",
        nulls = Nulls.SKIP
    )
    public _FinalStage metricName(Optional<String> metricName) {
      this.metricName = metricName;
      return this;
    }

    @java.lang.Override
    public _FinalStage metricKey(String metricKey) {
      this.metricKey = Optional.ofNullable(metricKey);
      return this;
    }

    @java.lang.Override
    @JsonSetter(
        value = "metricKey",
        nulls = Nulls.SKIP
    )
    public _FinalStage metricKey(Optional<String> metricKey) {
      this.metricKey = metricKey;
      return this;
    }

    @java.lang.Override
    public _FinalStage status(LeaderboardResponseStatus status) {
      // A null status becomes Optional.empty(), which NON_ABSENT then omits from JSON output.
      this.status = Optional.ofNullable(status);
      return this;
    }

    @java.lang.Override
    @JsonSetter(
        value = "status",
        nulls = Nulls.SKIP
    )
    public _FinalStage status(Optional<LeaderboardResponseStatus> status) {
      this.status = status;
      return this;
    }

    @java.lang.Override
    public UserLeaderboardResponse build() {
      // Passes this builder's history list and property map by reference, so the built response
      // and this builder share them.
      return new UserLeaderboardResponse(id, name, key, status, rankBy, metricKey, metricName, pointsSystemKey, pointsSystemName, description, start, end, maxParticipants, runUnit, runInterval, rank, value, history, additionalProperties);
    }
  }

  /**
   * Reached only after all required fields are set. Its setters can be called in any order and any
   * number of times; for each single-valued field the last call wins.
   */
  public interface _FinalStage {
    UserLeaderboardResponse build();

    _FinalStage status(Optional<LeaderboardResponseStatus> status);

    _FinalStage status(LeaderboardResponseStatus status);

    _FinalStage metricKey(Optional<String> metricKey);

    _FinalStage metricKey(String metricKey);

    _FinalStage metricName(Optional<String> metricName);

    _FinalStage metricName(String metricName);

    _FinalStage pointsSystemKey(Optional<String> pointsSystemKey);

    _FinalStage pointsSystemKey(String pointsSystemKey);

    _FinalStage pointsSystemName(Optional<String> pointsSystemName);

    _FinalStage pointsSystemName(String pointsSystemName);

    _FinalStage description(Optional<String> description);

    _FinalStage description(String description);

    _FinalStage end(Optional<String> end);

    _FinalStage end(String end);

    _FinalStage runUnit(Optional<String> runUnit);

    _FinalStage runUnit(String runUnit);

    _FinalStage rank(Optional<Integer> rank);

    _FinalStage rank(Integer rank);

    _FinalStage value(Optional<Integer> value);

    _FinalStage value(Integer value);

    _FinalStage history(List<LeaderboardEvent> history);

    _FinalStage addHistory(LeaderboardEvent history);

    _FinalStage addAllHistory(List<LeaderboardEvent> history);
  }

  /**
   * The stage interfaces chain id → name → key → rankBy → start → maxParticipants → runInterval,
   * each method returning the next stage.
   */
  public interface RunIntervalStage {
    _FinalStage runInterval(int runInterval);
  }

  public interface MaxParticipantsStage {
    RunIntervalStage maxParticipants(int maxParticipants);
  }

  public interface StartStage {
    MaxParticipantsStage start(@NotNull String start);
  }

  public interface RankByStage {
    StartStage rankBy(@NotNull LeaderboardResponseRankBy rankBy);
  }

  public interface KeyStage {
    RankByStage key(@NotNull String key);
  }

  public interface NameStage {
    KeyStage name(@NotNull String name);
  }

  /**
   * Entry stage: either begin the required chain with id, or use from to take every field from an
   * existing response at once.
   */
  public interface IdStage {
    NameStage id(@NotNull String id);

    Builder from(UserLeaderboardResponse other);
  }
}
