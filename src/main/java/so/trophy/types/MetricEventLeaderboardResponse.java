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
 * Empty Optional fields are left out of serialized output rather than written as null. Jackson
 * reads this type through Builder, so incoming JSON goes through the builder's setters, not the
 * private constructor.
 */
@JsonInclude(value = JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = MetricEventLeaderboardResponse.Builder.class
)
public final class MetricEventLeaderboardResponse {
  private final Optional<String> end;

  private final Optional<Integer> rank;

  private final Optional<Integer> previousRank;

  /**
   * This is a primitive, so it is never absent. A leaderboard deserialized without "threshold"
   * carries 0.0.
   */
  private final double threshold;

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

  /**
   * This is a plain int like runInterval, so a value missing from the JSON reads as 0.
   */
  private final int maxParticipants;

  private final Optional<String> runUnit;

  /**
   * Read together with runUnit, which may be empty while this value is always present.
   */
  private final int runInterval;

  /**
   * Holds the JSON properties that have no matching field. The builder's any-setter fills it, and
   * getAdditionalProperties writes it back out.
   */
  private final Map<String, Object> additionalProperties;

  private MetricEventLeaderboardResponse(Optional<String> end,
      Optional<Integer> rank, Optional<Integer> previousRank, double threshold, String id,
      String name, String key, Optional<LeaderboardResponseStatus> status,
      LeaderboardResponseRankBy rankBy, Optional<String> metricKey, Optional<String> metricName,
      Optional<String> pointsSystemKey, Optional<String> pointsSystemName,
      Optional<String> description, String start, int maxParticipants, Optional<String> runUnit,
      int runInterval, Map<String, Object> additionalProperties) {
    this.end = end;
    this.rank = rank;
    this.previousRank = previousRank;
    this.threshold = threshold;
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
    this.maxParticipants = maxParticipants;
    this.runUnit = runUnit;
    this.runInterval = runInterval;
    this.additionalProperties = additionalProperties;
  }

  /**
   * @return The end date of the leaderboard
   */
  @JsonProperty("end")
  public Optional<String> getEnd() {
    return end;
  }

  /**
   * @return The rank of the user on the leaderboard
   */
  @JsonProperty("rank")
  public Optional<Integer> getRank() {
    return rank;
  }

  /**
   * @return The rank of the user on the leaderboard during the previous run
   */
  @JsonProperty("previousRank")
  public Optional<Integer> getPreviousRank() {
    return previousRank;
  }

  /**
   * @return The threshold required to participate on the leaderboard
   */
  @JsonProperty("threshold")
  public double getThreshold() {
    return threshold;
  }

  /**
   * @return Trophy ID of the leaderboard
   */
  @JsonProperty("id")
  public String getId() {
    return id;
  }

  /**
   * @return Name of the leaderboard
   */
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  /**
   * @return Key of the leaderboard
   */
  @JsonProperty("key")
  public String getKey() {
    return key;
  }

  /**
   * @return The status of the leaderboard
   */
  @JsonProperty("status")
  public Optional<LeaderboardResponseStatus> getStatus() {
    return status;
  }

  /**
   * @return What field the leaderboard is ranked by
   */
  @JsonProperty("rankBy")
  public LeaderboardResponseRankBy getRankBy() {
    return rankBy;
  }

  /**
   * @return Key of the metric ranking users
   */
  @JsonProperty("metricKey")
  public Optional<String> getMetricKey() {
    return metricKey;
  }

  /**
   * @return Name of the metric ranking users
   */
  @JsonProperty("metricName")
  public Optional<String> getMetricName() {
    return metricName;
  }

  /**
   * @return Key of the point system ranking users. Only applicable for leaderboards ranked by
   * points.
   */
  @JsonProperty("pointsSystemKey")
  public Optional<String> getPointsSystemKey() {
    return pointsSystemKey;
  }

  /**
   * @return Name of the point system ranking users. Only applicable for leaderboards ranked by
   * points.
   */
  @JsonProperty("pointsSystemName")
  public Optional<String> getPointsSystemName() {
    return pointsSystemName;
  }

  /**
   * @return Description of the leaderboard displayed to users on the leaderboard
   */
  @JsonProperty("description")
  public Optional<String> getDescription() {
    return description;
  }

  /**
   * @return The start date of the leaderboard
   */
  @JsonProperty("start")
  public String getStart() {
    return start;
  }

  /**
   * @return The maximum number of participants allowed on the leaderboard
   */
  @JsonProperty("maxParticipants")
  public int getMaxParticipants() {
    return maxParticipants;
  }

  /**
   * @return The time unit of the leaderboard's run interval
   */
  @JsonProperty("runUnit")
  public Optional<String> getRunUnit() {
    return runUnit;
  }

  /**
   * @return 1, 2, 3..., indicating the frequency the leaderboard is run.
   */
  @JsonProperty("runInterval")
  public int getRunInterval() {
    return runInterval;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof MetricEventLeaderboardResponse && equalTo((MetricEventLeaderboardResponse) other);
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  private boolean equalTo(MetricEventLeaderboardResponse other) {
    // additionalProperties is not compared, so two responses that differ only in unknown JSON
    // properties are equal. Keep this field list and the one in hashCode identical, or equal
    // objects could hash differently.
    return end.equals(other.end) && rank.equals(other.rank) && previousRank.equals(other.previousRank) && threshold == other.threshold && id.equals(other.id) && name.equals(other.name) && key.equals(other.key) && status.equals(other.status) && rankBy.equals(other.rankBy) && metricKey.equals(other.metricKey) && metricName.equals(other.metricName) && pointsSystemKey.equals(other.pointsSystemKey) && pointsSystemName.equals(other.pointsSystemName) && description.equals(other.description) && start.equals(other.start) && maxParticipants == other.maxParticipants && runUnit.equals(other.runUnit) && runInterval == other.runInterval;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equalTo compares. A field added to one must also be added to
    // the other.
    return Objects.hash(this.end, this.rank, this.previousRank, this.threshold, this.id, this.name, this.key, this.status, this.rankBy, this.metricKey, this.metricName, this.pointsSystemKey, this.pointsSystemName, this.description, this.start, this.maxParticipants, this.runUnit, this.runInterval);
  }

  @Override
  public String toString() {
    // Delegates to ObjectMappers.stringify. This class keeps no separate field list for its text
    // form.
    return ObjectMappers.stringify(this);
  }

  /**
   * Returns the first stage of a staged builder. The compiler forces threshold, id, name, key,
   * rankBy, start, maxParticipants and runInterval to be set in that order before build() can be
   * called, e.g.
   * builder().threshold(10).id("a").name("n").key("k").rankBy(r).start(s).maxParticipants(100).runInterval(1).build().
   */
  public static ThresholdStage builder() {
    return new Builder();
  }

  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder implements ThresholdStage, IdStage, NameStage, KeyStage, RankByStage, StartStage, MaxParticipantsStage, RunIntervalStage, _FinalStage {
    private double threshold;

    private String id;

    private String name;

    private String key;

    private LeaderboardResponseRankBy rankBy;

    private String start;

    private int maxParticipants;

    private int runInterval;

    /**
     * Optional fields start empty, so a build() that never sets them yields Optional.empty()
     * rather than null.
     */
    private Optional<String> runUnit = Optional.empty();

    private Optional<String> description = Optional.empty();

    private Optional<String> pointsSystemName = Optional.empty();

    private Optional<String> pointsSystemKey = Optional.empty();

    private Optional<String> metricName = Optional.empty();

    private Optional<String> metricKey = Optional.empty();

    private Optional<LeaderboardResponseStatus> status = Optional.empty();

    private Optional<Integer> previousRank = Optional.empty();

    private Optional<Integer> rank = Optional.empty();

    private Optional<String> end = Optional.empty();

    /**
     * Jackson puts every property without a matching setter here. from() does not copy this map,
     * and build() hands it to the new object as is.
     */
    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * Private, so construction goes through builder(), which exposes only the first stage.
     */
    private Builder() {
    }

    /**
     * Copies every declared field from other, but not additionalProperties. It returns Builder
     * rather than a stage, so any setter is callable afterwards in any order, and a single field
     * can be overridden before build().
     */
    @Override
    public Builder from(MetricEventLeaderboardResponse other) {
      end(other.getEnd());
      rank(other.getRank());
      previousRank(other.getPreviousRank());
      threshold(other.getThreshold());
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
      maxParticipants(other.getMaxParticipants());
      runUnit(other.getRunUnit());
      runInterval(other.getRunInterval());
      return this;
    }

    /**
     * <p>The threshold required to participate on the leaderboard</p>
     * <p>The threshold required to participate on the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("threshold")
    public IdStage threshold(double threshold) {
      // The first required stage. No range check is made, so any double is stored as given.
      this.threshold = threshold;
      return this;
    }

    /**
     * <p>Trophy ID of the leaderboard</p>
     * <p>Trophy ID of the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("id")
    public NameStage id(@NotNull String id) {
      // requireNonNull rejects a null id at once with this message, whether the call comes
      // directly or from a JSON null.
      this.id = Objects.requireNonNull(id, "id must not be null");
      return this;
    }

    /**
     * <p>Name of the leaderboard</p>
     * <p>Name of the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("name")
    public KeyStage name(@NotNull String name) {
      // Same null rule as id(). This stage is reachable only after id().
      this.name = Objects.requireNonNull(name, "name must not be null");
      return this;
    }

    /**
     * <p>Key of the leaderboard</p>
     * <p>Key of the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("key")
    public RankByStage key(@NotNull String key) {
      this.key = Objects.requireNonNull(key, "key must not be null");
      return this;
    }

    /**
     * <p>What field the leaderboard is ranked by</p>
     * <p>What field the leaderboard is ranked by</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("rankBy")
    public StartStage rankBy(@NotNull LeaderboardResponseRankBy rankBy) {
      this.rankBy = Objects.requireNonNull(rankBy, "rankBy must not be null");
      return this;
    }

    /**
     * <p>The start date of the leaderboard</p>
     * <p>The start date of the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("start")
    public MaxParticipantsStage start(@NotNull String start) {
      this.start = Objects.requireNonNull(start, "start must not be null");
      return this;
    }

    /**
     * <p>The maximum number of participants allowed on the leaderboard</p>
     * <p>The maximum number of participants allowed on the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("maxParticipants")
    public RunIntervalStage maxParticipants(int maxParticipants) {
      // No bound check is made here; zero or a negative count is stored as given.
      this.maxParticipants = maxParticipants;
      return this;
    }

    /**
     * <p>1, 2, 3..., indicating the frequency the leaderboard is run.</p>
     * <p>1, 2, 3..., indicating the frequency the leaderboard is run.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("runInterval")
    public _FinalStage runInterval(int runInterval) {
      // The last required stage. Returning _FinalStage makes build() and the optional setters
      // available.
      this.runInterval = runInterval;
      return this;
    }

    /**
     * <p>The time unit of the leaderboard's run interval</p>
     * <p>The time unit of the leaderboard's run interval</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage runUnit(String runUnit) {
      // A null argument becomes Optional.empty(), which clears any earlier value. This overload
      // has no @JsonSetter, so Jackson always binds the Optional overload below. The other
      // optional fields follow the same pairing.
      this.runUnit = Optional.ofNullable(runUnit);
      return this;
    }

    /**
     * <p>The time unit of the leaderboard's run interval</p>
     * <p>The time unit of the leaderboard's run interval</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter(
        value = "runUnit",
        nulls = Nulls.SKIP
    )
    public _FinalStage runUnit(Optional<String> runUnit) {
      // Jackson's setter for runUnit. Nulls.SKIP means a JSON null leaves the current value, empty
      // by default, instead of calling this method with null.
      this.runUnit = runUnit;
      return this;
    }

    /**
     * <p>Description of the leaderboard displayed to users on the leaderboard</p>
     * <p>Description of the leaderboard displayed to users on the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage description(String description) {
      this.description = Optional.ofNullable(description);
      return this;
    }

    /**
     * <p>Description of the leaderboard displayed to users on the leaderboard</p>
     * <p>Description of the leaderboard displayed to users on the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter(
        value = "description",
        nulls = Nulls.SKIP
    )
    public _FinalStage description(Optional<String> description) {
      this.description = description;
      return this;
    }

    /**
     * <p>Name of the point system ranking users. Only applicable for leaderboards ranked by points.</p>
     * <p>Name of the point system ranking users. Only applicable for leaderboards ranked by points.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage pointsSystemName(String pointsSystemName) {
      this.pointsSystemName = Optional.ofNullable(pointsSystemName);
      return this;
    }

    /**
     * <p>Name of the point system ranking users. Only applicable for leaderboards ranked by points.</p>
     * <p>Name of the point system ranking users. Only applicable for leaderboards ranked by points.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter(
        value = "pointsSystemName",
        nulls = Nulls.SKIP
    )
    public _FinalStage pointsSystemName(Optional<String> pointsSystemName) {
      this.pointsSystemName = pointsSystemName;
      return this;
    }

    /**
     * <p>Key of the point system ranking users. Only applicable for leaderboards ranked by points.</p>
     * <p>Key of the point system ranking users. Only applicable for leaderboards ranked by points.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage pointsSystemKey(String pointsSystemKey) {
      this.pointsSystemKey = Optional.ofNullable(pointsSystemKey);
      return this;
    }

    /**
     * <p>Key of the point system ranking users. Only applicable for leaderboards ranked by points.</p>
     * <p>Key of the point system ranking users. Only applicable for leaderboards ranked by points.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter(
        value = "pointsSystemKey",
        nulls = Nulls.SKIP
    )
    public _FinalStage pointsSystemKey(Optional<String> pointsSystemKey) {
      this.pointsSystemKey = pointsSystemKey;
      return this;
    }

    /**
     * <p>The name of the metric ranking users</p>
     * <p>The name of the metric ranking users</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage metricName(String metricName) {
      this.metricName = Optional.ofNullable(metricName);
      return this;
    }

    /**
     * <p>The name of the metric ranking users</p>
     * <p>The name of the metric ranking users</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter(
        value = "metricName",
        nulls = Nulls.SKIP
    )
    public _FinalStage metricName(Optional<String> metricName) {
      this.metricName = metricName;
      return this;
    }

    /**
     * <p>The key of the metric ranking users</p>
     * <p>The key of the metric ranking users</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage metricKey(String metricKey) {
      this.metricKey = Optional.ofNullable(metricKey);
      return this;
    }

    /**
     * <p>The key of the metric ranking users</p>
     * <p>The key of the metric ranking users</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter(
        value = "metricKey",
        nulls = Nulls.SKIP
    )
    public _FinalStage metricKey(Optional<String> metricKey) {
      this.metricKey = metricKey;
      return this;
    }

    /**
     * <p>The status of the leaderboard</p>
     * <p>The status of the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage status(LeaderboardResponseStatus status) {
      this.status = Optional.ofNullable(status);
      return this;
    }

    /**
     * <p>The status of the leaderboard</p>
     * <p>The status of the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter(
        value = "status",
        nulls = Nulls.SKIP
    )
    public _FinalStage status(Optional<LeaderboardResponseStatus> status) {
      this.status = status;
      return this;
    }

    /**
     * <p>The rank of the user on the leaderboard during the previous run</p>
     * <p>The rank of the user on the leaderboard during the previous run</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage previousRank(Integer previousRank) {
      this.previousRank = Optional.ofNullable(previousRank);
      return this;
    }

    /**
     * <p>The rank of the user on the leaderboard during the previous run</p>
     * <p>The rank of the user on the leaderboard during the previous run</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter(
        value = "previousRank",
        nulls = Nulls.SKIP
    )
    public _FinalStage previousRank(Optional<Integer> previousRank) {
      this.previousRank = previousRank;
      return this;
    }

    /**
     * <p>The rank of the user on the leaderboard</p>
     * <p>The rank of the user on the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage rank(Integer rank) {
      // Takes a boxed Integer so that null can be passed to clear the rank to empty.
      this.rank = Optional.ofNullable(rank);
      return this;
    }

    /**
     * <p>The rank of the user on the leaderboard</p>
     * <p>The rank of the user on the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter(
        value = "rank",
        nulls = Nulls.SKIP
    )
    public _FinalStage rank(Optional<Integer> rank) {
      this.rank = rank;
      return this;
    }

    /**
     * <p>The end date of the leaderboard</p>
     * <p>The end date of the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage end(String end) {
      this.end = Optional.ofNullable(end);
      return this;
    }

    /**
     * <p>The end date of the leaderboard</p>
     * <p>The end date of the leaderboard</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter(
        value = "end",
        nulls = Nulls.SKIP
    )
    public _FinalStage end(Optional<String> end) {
      this.end = end;
      return this;
    }

    /**
     * Performs no checks of its own. Required fields rely on the stage order, and optional fields
     * that were never set stay empty.
     */
    @Override
    public MetricEventLeaderboardResponse build() {
      return new MetricEventLeaderboardResponse(end, rank, previousRank, threshold, id, name, key, status, rankBy, metricKey, metricName, pointsSystemKey, pointsSystemName, description, start, maxParticipants, runUnit, runInterval, additionalProperties);
    }
  }

  /**
   * The entry stage. from() is offered here too, so a copy skips the required chain because the
   * source already holds those values.
   */
  public interface ThresholdStage {
    IdStage threshold(double threshold);

    Builder from(MetricEventLeaderboardResponse other);
  }

  public interface IdStage {
    NameStage id(@NotNull String id);
  }

  public interface NameStage {
    KeyStage name(@NotNull String name);
  }

  public interface KeyStage {
    RankByStage key(@NotNull String key);
  }

  public interface RankByStage {
    StartStage rankBy(@NotNull LeaderboardResponseRankBy rankBy);
  }

  public interface StartStage {
    MaxParticipantsStage start(@NotNull String start);
  }

  public interface MaxParticipantsStage {
    RunIntervalStage maxParticipants(int maxParticipants);
  }

  public interface RunIntervalStage {
    _FinalStage runInterval(int runInterval);
  }

  /**
   * Reached only after all required fields are set. Optional setters may be called in any order
   * and more than once, and the last call wins. Each has an Optional form and a plain form that
   * treats null as empty.
   */
  public interface _FinalStage {
    MetricEventLeaderboardResponse build();

    /**
     * <p>The end date of the leaderboard</p>
     */
    _FinalStage end(Optional<String> end);

    _FinalStage end(String end);

    /**
     * <p>The rank of the user on the leaderboard</p>
     */
    _FinalStage rank(Optional<Integer> rank);

    _FinalStage rank(Integer rank);

    /**
     * <p>The rank of the user on the leaderboard during the previous run</p>
     */
    _FinalStage previousRank(Optional<Integer> previousRank);

    _FinalStage previousRank(Integer previousRank);

    /**
     * <p>The status of the leaderboard</p>
     */
    _FinalStage status(Optional<LeaderboardResponseStatus> status);

    _FinalStage status(LeaderboardResponseStatus status);

    /**
     * <p>The key of the metric ranking users</p>
     */
    _FinalStage metricKey(Optional<String> metricKey);

    _FinalStage metricKey(String metricKey);

    /**
     * <p>The name of the metric ranking users</p>
     */
    _FinalStage metricName(Optional<String> metricName);

    _FinalStage metricName(String metricName);

    /**
     * <p>Key of the point system ranking users. Only applicable for leaderboards ranked by points.</p>
     */
    _FinalStage pointsSystemKey(Optional<String> pointsSystemKey);

    _FinalStage pointsSystemKey(String pointsSystemKey);

    /**
     * <p>Name of the point system ranking users. Only applicable for leaderboards ranked by points.</p>
     */
    _FinalStage pointsSystemName(Optional<String> pointsSystemName);

    _FinalStage pointsSystemName(String pointsSystemName);

    /**
     * <p>Description of the leaderboard displayed to users on the leaderboard</p>
     */
    _FinalStage description(Optional<String> description);

    _FinalStage description(String description);

    /**
     * <p>The time unit of the leaderboard's run interval</p>
     */
    _FinalStage runUnit(Optional<String> runUnit);

    _FinalStage runUnit(String runUnit);
  }
}
