/*
 * Holds one leaderboard together with its rankings as an immutable value, and maps it to and from
 * JSON through Jackson. Objects are made only through the nested Builder, whose stage interfaces
 * make a caller set id, name, key, rankBy, start, maxParticipants and runInterval in that order
 * before the optional fields, rankings and build become reachable. Jackson deserializes through
 * the same Builder: it calls the JsonSetter methods by property name and puts unmatched keys into
 * additionalProperties, which the JsonAnyGetter writes back out. equals and hashCode use every
 * declared field except additionalProperties.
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
 * NON_ABSENT leaves out null values and empty Optionals when serializing, so an unset end produces
 * no "end" key at all rather than "end": null.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(builder = LeaderboardResponseWithRankings.Builder.class)
public final class LeaderboardResponseWithRankings implements ILeaderboardResponse {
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

  /**
   * A primitive, so a JSON document without maxParticipants never calls its setter and the
   * builder's default of 0 is what ends up here.
   */
  private final int maxParticipants;

  private final Optional<String> runUnit;

  private final int runInterval;

  /**
   * Built from the builder's own ArrayList without a copy, so further add calls on the same
   * builder after build also change this list.
   */
  private final List<LeaderboardRanking> rankings;

  /**
   * Holds the JSON keys that no builder setter matched, so they survive a read-then-write round
   * trip.
   */
  private final Map<String, Object> additionalProperties;

  /**
   * Private, so Builder.build is the only caller. It does no checks of its own: required fields
   * are only as non-null as the builder setters that actually ran.
   */
  private LeaderboardResponseWithRankings(
      String id,
      String name,
      String key,
      Optional<LeaderboardResponseStatus> status,
      LeaderboardResponseRankBy rankBy,
      Optional<String> metricKey,
      Optional<String> metricName,
      Optional<String> pointsSystemKey,
      Optional<String> pointsSystemName,
      Optional<String> description,
      String start,
      Optional<String> end,
      int maxParticipants,
      Optional<String> runUnit,
      int runInterval,
      List<LeaderboardRanking> rankings,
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
    this.rankings = rankings;
    this.additionalProperties = additionalProperties;
  }

  @Override
  @JsonProperty("id")
  public String getId() {
    return id;
  }

  @Override
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @Override
  @JsonProperty("key")
  public String getKey() {
    return key;
  }

  @Override
  @JsonProperty("status")
  public Optional<LeaderboardResponseStatus> getStatus() {
    return status;
  }

  @Override
  @JsonProperty("rankBy")
  public LeaderboardResponseRankBy getRankBy() {
    return rankBy;
  }

  @Override
  @JsonProperty("metricKey")
  public Optional<String> getMetricKey() {
    return metricKey;
  }

  @Override
  @JsonProperty("metricName")
  public Optional<String> getMetricName() {
    return metricName;
  }

  @Override
  @JsonProperty("pointsSystemKey")
  public Optional<String> getPointsSystemKey() {
    return pointsSystemKey;
  }

  @Override
  @JsonProperty("pointsSystemName")
  public Optional<String> getPointsSystemName() {
    return pointsSystemName;
  }

  @Override
  @JsonProperty("description")
  public Optional<String> getDescription() {
    return description;
  }

  @Override
  @JsonProperty("start")
  public String getStart() {
    return start;
  }

  @Override
  @JsonProperty("end")
  public Optional<String> getEnd() {
    return end;
  }

  @Override
  @JsonProperty("maxParticipants")
  public int getMaxParticipants() {
    return maxParticipants;
  }

  @Override
  @JsonProperty("runUnit")
  public Optional<String> getRunUnit() {
    return runUnit;
  }

  @Override
  @JsonProperty("runInterval")
  public int getRunInterval() {
    return runInterval;
  }

  @JsonProperty("rankings")
  public List<LeaderboardRanking> getRankings() {
    return rankings;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // The instanceof test also returns false for null. Because the class is final, no subclass can
    // break symmetry.
    return other instanceof LeaderboardResponseWithRankings && equalTo((LeaderboardResponseWithRankings) other);
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  /**
   * Compares the 16 declared fields, using == for the two ints. additionalProperties is left out,
   * so two objects that differ only in unknown JSON keys are equal.
   */
  private boolean equalTo(LeaderboardResponseWithRankings other) {
    return id.equals(other.id) && name.equals(other.name) && key.equals(other.key) && status.equals(other.status) && rankBy.equals(other.rankBy) && metricKey.equals(other.metricKey) && metricName.equals(other.metricName) && pointsSystemKey.equals(other.pointsSystemKey) && pointsSystemName.equals(other.pointsSystemName) && description.equals(other.description) && start.equals(other.start) && end.equals(other.end) && maxParticipants == other.maxParticipants && runUnit.equals(other.runUnit) && runInterval == other.runInterval && rankings.equals(other.rankings);
  }

  @Override
  public int hashCode() {
    // Hashes the same 16 fields that equalTo compares, which keeps the hash consistent with
    // equals. Objects.hash boxes the int fields.
    return Objects.hash(this.id, this.name, this.key, this.status, this.rankBy, this.metricKey, this.metricName, this.pointsSystemKey, this.pointsSystemName, this.description, this.start, this.end, this.maxParticipants, this.runUnit, this.runInterval, this.rankings);
  }

  @Override
  public String toString() {
    return ObjectMappers.stringify(this);
  }

  /**
   * Returns the builder typed as IdStage, so the first call must be either id or from.
   */
  public static IdStage builder() {
    return new Builder();
  }

  /**
   * ignoreUnknown stops unknown keys from failing deserialization, and the JsonAnySetter field
   * below collects them instead of dropping them.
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
     * Starts empty, so an object built without any rankings holds an empty list, not null.
     */
    private List<LeaderboardRanking> rankings = new ArrayList<>();

    /**
     * Each optional field starts as Optional.empty. A property that is missing from the JSON, or
     * set to JSON null (skipped by Nulls.SKIP), therefore stays empty.
     */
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
     * Copies another instance field by field through the normal setters, so the required values
     * are null-checked again. rankings is copied into this builder's own list.
     * additionalProperties is not carried over. It returns the full Builder, so build can be
     * called right away without passing through the stages.
     */
    @Override
    public Builder from(LeaderboardResponseWithRankings other) {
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
      rankings(other.getRankings());
      return this;
    }

    @Override
    @JsonSetter("id")
    public NameStage id(@NotNull String id) {
      // A null id, including "id": null in JSON, throws NullPointerException here with this
      // message and stops the build. name, key, rankBy and start follow the same rule.
      this.id = Objects.requireNonNull(id, "id must not be null");
      return this;
    }

    @Override
    @JsonSetter("name")
    public KeyStage name(@NotNull String name) {
      this.name = Objects.requireNonNull(name, "name must not be null");
      return this;
    }

    @Override
    @JsonSetter("key")
    public RankByStage key(@NotNull String key) {
      this.key = Objects.requireNonNull(key, "key must not be null");
      return this;
    }

    @Override
    @JsonSetter("rankBy")
    public StartStage rankBy(@NotNull LeaderboardResponseRankBy rankBy) {
      this.rankBy = Objects.requireNonNull(rankBy, "rankBy must not be null");
      return this;
    }

    @Override
    @JsonSetter("start")
    public MaxParticipantsStage start(@NotNull String start) {
      this.start = Objects.requireNonNull(start, "start must not be null");
      return this;
    }

    @Override
    @JsonSetter("maxParticipants")
    public RunIntervalStage maxParticipants(int maxParticipants) {
      // There is no range check, so zero or negative values are stored as given. The same holds
      // for runInterval.
      this.maxParticipants = maxParticipants;
      return this;
    }

    @Override
    @JsonSetter("runInterval")
    public _FinalStage runInterval(int runInterval) {
      this.runInterval = runInterval;
      return this;
    }

    /**
     * Appends to whatever is already there. For example, rankings([a, b]) followed by
     * addAllRankings([c]) gives [a, b, c]. ArrayList.addAll throws NullPointerException if passed
     * a null list.
     */
    @Override
    public _FinalStage addAllRankings(List<LeaderboardRanking> rankings) {
      this.rankings.addAll(rankings);
      return this;
    }

    @Override
    public _FinalStage addRankings(LeaderboardRanking rankings) {
      this.rankings.add(rankings);
      return this;
    }

    @Override
    @JsonSetter(
        value = "rankings",
        nulls = Nulls.SKIP
    )
    public _FinalStage rankings(List<LeaderboardRanking> rankings) {
      // Clearing first makes this a replacement rather than an append. For example, addRankings(x)
      // followed by rankings([a]) leaves [a]. Copying the elements in means later changes to the
      // caller's list do not reach the builder.
      this.rankings.clear();
      this.rankings.addAll(rankings);
      return this;
    }

    @Override
    public _FinalStage runUnit(String runUnit) {
      // The plain-value overloads wrap their argument with ofNullable, so passing null leaves the
      // field empty instead of storing null.
      this.runUnit = Optional.ofNullable(runUnit);
      return this;
    }

    /**
     * The Optional overloads are the ones Jackson uses. Nulls.SKIP means a JSON null never calls
     * them, so the field keeps its default of Optional.empty.
     */
    @Override
    @JsonSetter(
        value = "runUnit",
        nulls = Nulls.SKIP
    )
    public _FinalStage runUnit(Optional<String> runUnit) {
      this.runUnit = runUnit;
      return this;
    }

    @Override
    public _FinalStage end(String end) {
      this.end = Optional.ofNullable(end);
      return this;
    }

    @Override
    @JsonSetter(
        value = "end",
        nulls = Nulls.SKIP
    )
    public _FinalStage end(Optional<String> end) {
      this.end = end;
      return this;
    }

    @Override
    public _FinalStage description(String description) {
      this.description = Optional.ofNullable(description);
      return this;
    }

    @Override
    @JsonSetter(
        value = "description",
        nulls = Nulls.SKIP
    )
    public _FinalStage description(Optional<String> description) {
      this.description = description;
      return this;
    }

    @Override
    public _FinalStage pointsSystemName(String pointsSystemName) {
      this.pointsSystemName = Optional.ofNullable(pointsSystemName);
      return this;
    }

    @Override
    @JsonSetter(
        value = "pointsSystemName",
        nulls = Nulls.SKIP
    )
    public _FinalStage pointsSystemName(Optional<String> pointsSystemName) {
      this.pointsSystemName = pointsSystemName;
      return this;
    }

    @Override
    public _FinalStage pointsSystemKey(String pointsSystemKey) {
      this.pointsSystemKey = Optional.ofNullable(pointsSystemKey);
      return this;
    }

    @Override
    @JsonSetter(
        value = "pointsSystemKey",
        nulls = Nulls.SKIP
    )
    public _FinalStage pointsSystemKey(Optional<String> pointsSystemKey) {
      this.pointsSystemKey = pointsSystemKey;
      return this;
    }

    @Override
    public _FinalStage metricName(String metricName) {
      this.metricName = Optional.ofNullable(metricName);
      return this;
    }

    @Override
    @JsonSetter(
        value = "metricName",
        nulls = Nulls.SKIP
    )
    public _FinalStage metricName(Optional<String> metricName) {
      this.metricName = metricName;
      return this;
    }

    @Override
    public _FinalStage metricKey(String metricKey) {
      this.metricKey = Optional.ofNullable(metricKey);
      return this;
    }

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
     * Later calls overwrite earlier ones, for status and for the other optional fields alike, so
     * the last value set before build wins.
     */
    @Override
    public _FinalStage status(LeaderboardResponseStatus status) {
      this.status = Optional.ofNullable(status);
      return this;
    }

    @Override
    @JsonSetter(
        value = "status",
        nulls = Nulls.SKIP
    )
    public _FinalStage status(Optional<LeaderboardResponseStatus> status) {
      this.status = status;
      return this;
    }

    @Override
    public LeaderboardResponseWithRankings build() {
      // Passes the builder's own rankings list and additionalProperties map. Objects built one
      // after another from the same builder therefore share those two instances.
      return new LeaderboardResponseWithRankings(id, name, key, status, rankBy, metricKey, metricName, pointsSystemKey, pointsSystemName, description, start, end, maxParticipants, runUnit, runInterval, rankings, additionalProperties);
    }
  }

  /**
   * Entry stage. Besides id, it offers from, which copies an existing instance and skips the
   * remaining stages.
   */
  public interface IdStage {
    NameStage id(@NotNull String id);

    Builder from(LeaderboardResponseWithRankings other);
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

  /**
   * The last required stage. Only after runInterval does the chain reach _FinalStage and build.
   */
  public interface RunIntervalStage {
    _FinalStage runInterval(int runInterval);
  }

  /**
   * Reached once all required values are set. From here, the optional setters and rankings methods
   * can be called in any order and any number of times before build.
   */
  public interface _FinalStage {
    LeaderboardResponseWithRankings build();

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

    _FinalStage rankings(List<LeaderboardRanking> rankings);

    _FinalStage addRankings(LeaderboardRanking rankings);

    _FinalStage addAllRankings(List<LeaderboardRanking> rankings);
  }
}
