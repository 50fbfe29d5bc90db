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
 * Immutable response for a recorded event. NON_ABSENT drops empty Optionals when serializing, so
 * absent fields are left out of the JSON rather than written as null. Jackson builds instances
 * only through Builder.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = EventResponse.Builder.class
)
public final class EventResponse {
  private final String eventId;

  private final String metricId;

  private final double total;

  /**
   * Empty means the field was absent. An empty list means it was present with no entries; equals
   * tells the two apart.
   */
  private final Optional<List<CompletedAchievementResponse>> achievements;

  private final Optional<MetricEventStreakResponse> currentStreak;

  private final Optional<Map<String, MetricEventPointsResponse>> points;

  private final Optional<Map<String, MetricEventLeaderboardResponse>> leaderboards;

  private final Optional<String> idempotencyKey;

  private final Optional<Boolean> idempotentReplayed;

  /**
   * Unknown JSON keys collected by the builder's any-setter. They are written back out by the
   * any-getter but take no part in equals or hashCode.
   */
  private final Map<String, Object> additionalProperties;

  /**
   * No argument is checked here. Null checks happen only in the builder's required-field setters,
   * and build() does not enforce them.
   */
  private EventResponse(String eventId, String metricId, double total,
      Optional<List<CompletedAchievementResponse>> achievements,
      Optional<MetricEventStreakResponse> currentStreak,
      Optional<Map<String, MetricEventPointsResponse>> points,
      Optional<Map<String, MetricEventLeaderboardResponse>> leaderboards,
      Optional<String> idempotencyKey, Optional<Boolean> idempotentReplayed,
      Map<String, Object> additionalProperties) {
    this.eventId = eventId;
    this.metricId = metricId;
    this.total = total;
    this.achievements = achievements;
    this.currentStreak = currentStreak;
    this.points = points;
    this.leaderboards = leaderboards;
    this.idempotencyKey = idempotencyKey;
    this.idempotentReplayed = idempotentReplayed;
    this.additionalProperties = additionalProperties;
  }

  /**
   * @return The event ID.
   */
  @JsonProperty("eventId")
  public String getEventId() {
    return eventId;
  }

  /**
   * @return The metric ID or key that the event was recorded for
   */
  @JsonProperty("metricId")
  public String getMetricId() {
    return metricId;
  }

  /**
   * @return The current total of the metric
   */
  @JsonProperty("total")
  public double getTotal() {
    return total;
  }

  /**
   * @return The achievements that were completed by this event
   */
  @JsonProperty("achievements")
  public Optional<List<CompletedAchievementResponse>> getAchievements() {
    return achievements;
  }

  /**
   * @return The current streak for the metric. Only present if a streak was recorded during this request.
   */
  @JsonProperty("currentStreak")
  public Optional<MetricEventStreakResponse> getCurrentStreak() {
    return currentStreak;
  }

  /**
   * @return The points the user earned with the event, if any.
   */
  @JsonProperty("points")
  public Optional<Map<String, MetricEventPointsResponse>> getPoints() {
    return points;
  }

  /**
   * @return A map of associated leaderboards (if any) and their rank.
   * Rank and previous values are only provided if ranking was requested with the event.
   */
  @JsonProperty("leaderboards")
  public Optional<Map<String, MetricEventLeaderboardResponse>> getLeaderboards() {
    return leaderboards;
  }

  /**
   * @return An optional idempotency key that can be sent to prevent the
   * request from replaying the event if the same key is used again.
   */
  @JsonProperty("idempotencyKey")
  public Optional<String> getIdempotencyKey() {
    return idempotencyKey;
  }

  /**
   * @return If true, this request was idempotently replayed and the
   * event did not actually get processed again
   */
  @JsonProperty("idempotentReplayed")
  public Optional<Boolean> getIdempotentReplayed() {
    return idempotentReplayed;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // The class is final, so an instanceof check gives a symmetric equals.
    return other instanceof EventResponse && equalTo((EventResponse) other);
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  private boolean equalTo(EventResponse other) {
    // total is compared with ==, so NaN never equals NaN, and 0.0 equals -0.0. hashCode boxes
    // through Objects.hash, which gives the opposite answer in both cases.
    return eventId.equals(other.eventId)
        && metricId.equals(other.metricId) && total == other.total
        && achievements.equals(other.achievements)
        && currentStreak.equals(other.currentStreak) && points.equals(other.points)
        && leaderboards.equals(other.leaderboards) && idempotencyKey.equals(other.idempotencyKey)
        && idempotentReplayed.equals(other.idempotentReplayed);
  }

  @Override
  public int hashCode() {
    // Must hash the same fields equalTo compares. additionalProperties is left out of both.
    return Objects.hash(this.eventId, this.metricId, this.total, this.achievements, this.currentStreak, this.points, this.leaderboards, this.idempotencyKey, this.idempotentReplayed);
  }

  @Override
  public String toString() {
    return ObjectMappers.stringify(this);
  }

  /**
   * The staged interfaces force eventId, then metricId, then total, before build() can be reached.
   */
  public static EventIdStage builder() {
    return new Builder();
  }

  /**
   * ignoreUnknown has no effect in practice, because the JsonAnySetter map absorbs every unmapped
   * key first.
   */
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder implements EventIdStage, MetricIdStage, TotalStage, _FinalStage {
    private String eventId;

    private String metricId;

    /**
     * Primitive default 0.0. If JSON omits total, build() gives 0 rather than failing.
     */
    private double total;

    private Optional<Boolean> idempotentReplayed = Optional.empty();

    private Optional<String> idempotencyKey = Optional.empty();

    private Optional<Map<String, MetricEventLeaderboardResponse>> leaderboards = Optional.empty();

    private Optional<Map<String, MetricEventPointsResponse>> points = Optional.empty();

    private Optional<MetricEventStreakResponse> currentStreak = Optional.empty();

    private Optional<List<CompletedAchievementResponse>> achievements = Optional.empty();

    /**
     * Receives any JSON keys that match no setter. The map is passed to the built object as is,
     * not copied, so reusing the builder after build() changes earlier results.
     */
    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    private Builder() {
    }

    /**
     * Copies every modelled field, but not additionalProperties. Unknown keys from the source are
     * dropped in the copy.
     */
    @java.lang.Override
    public Builder from(EventResponse other) {
      eventId(other.getEventId());
      metricId(other.getMetricId());
      total(other.getTotal());
      achievements(other.getAchievements());
      currentStreak(other.getCurrentStreak());
      points(other.getPoints());
      leaderboards(other.getLeaderboards());
      idempotencyKey(other.getIdempotencyKey());
      idempotentReplayed(other.getIdempotentReplayed());
      return this;
    }

    /**
     * <p>The event ID.</p>
     * <p>The event ID.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("eventId")
    public MetricIdStage eventId(@NotNull String eventId) {
      // Fails fast with a NullPointerException on a null ID. A field that is missing from the JSON
      // never calls this, so eventId can still reach build() as null.
      this.eventId = Objects.requireNonNull(eventId, "eventId must not be null");
      return this;
    }

    /**
     * <p>The metric ID or key that the event was recorded for</p>
     * <p>The metric ID or key that the event was recorded for</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("metricId")
    public TotalStage metricId(@NotNull String metricId) {
      this.metricId = Objects.requireNonNull(metricId, "metricId must not be null");
      return this;
    }

    /**
     * <p>The current total of the metric</p>
     * <p>The current total of the metric</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("total")
    public _FinalStage total(double total) {
      this.total = total;
      return this;
    }

    /**
     * <p>If true, this request was idempotently replayed and the
     * event did not actually get processed again</p>
     * <p>If true, this request was idempotently replayed and the
     * event did not actually get processed again</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage idempotentReplayed(Boolean idempotentReplayed) {
      // A null argument clears the field to empty instead of throwing.
      this.idempotentReplayed = Optional.ofNullable(idempotentReplayed);
      return this;
    }

    /**
     * <p>If true, this request was idempotently replayed and the
     * event did not actually get processed again</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "idempotentReplayed",
        nulls = Nulls.SKIP
    )
    public _FinalStage idempotentReplayed(Optional<Boolean> idempotentReplayed) {
      // Stores the Optional as given. Passing null here, rather than Optional.empty(), makes
      // equals and hashCode throw later.
      this.idempotentReplayed = idempotentReplayed;
      return this;
    }

    /**
     * <p>An optional idempotency key that can be sent to prevent the
     * request from replaying the event if the same key is used again.</p>
     * <p>An optional idempotency key that can be sent to prevent the
     * request from replaying the event if the same key is used again.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage idempotencyKey(String idempotencyKey) {
      this.idempotencyKey = Optional.ofNullable(idempotencyKey);
      return this;
    }

    /**
     * <p>An optional idempotency key that can be sent to prevent the
     * request from replaying the event if the same key is used again.</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "idempotencyKey",
        nulls = Nulls.SKIP
    )
    public _FinalStage idempotencyKey(Optional<String> idempotencyKey) {
      this.idempotencyKey = idempotencyKey;
      return this;
    }

    /**
     * <p>A map of associated leaderboards (if any) and their rank.
     * Rank and previous values are only provided if ranking was requested with the event.</p>
     * <p>A map of associated leaderboards (if any) and their rank.
     * Rank and previous values are only provided if ranking was requested with the event.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage leaderboards(
        Map<String, MetricEventLeaderboardResponse> leaderboards) {
      // The map is held by reference, not copied. Later changes by the caller show up in the built
      // response.
      this.leaderboards = Optional.ofNullable(leaderboards);
      return this;
    }

    /**
     * <p>A map of associated leaderboards (if any) and their rank.
     * Rank and previous values are only provided if ranking was requested with the event.</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "leaderboards",
        nulls = Nulls.SKIP
    )
    public _FinalStage leaderboards(
        Optional<Map<String, MetricEventLeaderboardResponse>> leaderboards) {
      this.leaderboards = leaderboards;
      return this;
    }

    /**
     * <p>The points the user earned with the event, if any.</p>
     * <p>The points the user earned with the event, if any.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage points(Map<String, MetricEventPointsResponse> points) {
      this.points = Optional.ofNullable(points);
      return this;
    }

    /**
     * <p>The points the user earned with the event, if any.</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "points",
        nulls = Nulls.SKIP
    )
    public _FinalStage points(Optional<Map<String, MetricEventPointsResponse>> points) {
      this.points = points;
      return this;
    }

    /**
     * <p>The current streak for the metric. Only present if a streak was recorded during this request.</p>
     * <p>The current streak for the metric. Only present if a streak was recorded during this request.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage currentStreak(MetricEventStreakResponse currentStreak) {
      this.currentStreak = Optional.ofNullable(currentStreak);
      return this;
    }

    /**
     * <p>The current streak for the metric. Only present if a streak was recorded during this request.</p>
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
     * <p>The achievements that were completed by this event</p>
     * <p>The achievements that were completed by this event</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage achievements(List<CompletedAchievementResponse> achievements) {
      // The list is held by reference. An empty list stays present, which is different from
      // Optional.empty().
      this.achievements = Optional.ofNullable(achievements);
      return this;
    }

    /**
     * <p>The achievements that were completed by this event</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "achievements",
        nulls = Nulls.SKIP
    )
    public _FinalStage achievements(Optional<List<CompletedAchievementResponse>> achievements) {
      this.achievements = achievements;
      return this;
    }

    @java.lang.Override
    public EventResponse build() {
      // Missing required fields are not checked here. A JSON body without eventId or metricId
      // builds with nulls, and equals then throws a NullPointerException.
      return new EventResponse(eventId, metricId, total, achievements, currentStreak, points, leaderboards, idempotencyKey, idempotentReplayed, additionalProperties);
    }
  }

  /**
   * First stage. It also allows from(), which goes straight to the full Builder.
   */
  public interface EventIdStage {
    /**
     * <p>The event ID.</p>
     * <p>The event ID.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    MetricIdStage eventId(@NotNull String eventId);

    Builder from(EventResponse other);
  }

  public interface MetricIdStage {
    /**
     * <p>The metric ID or key that the event was recorded for</p>
     * <p>The metric ID or key that the event was recorded for</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    TotalStage metricId(@NotNull String metricId);
  }

  public interface TotalStage {
    /**
     * <p>The current total of the metric</p>
     * <p>The current total of the metric</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    _FinalStage total(double total);
  }

  /**
   * Optional fields in any order. A later call to the same setter overwrites an earlier one.
   */
  public interface _FinalStage {
    EventResponse build();

    /**
     * <p>The achievements that were completed by this event</p>
     */
    _FinalStage achievements(Optional<List<CompletedAchievementResponse>> achievements);

    _FinalStage achievements(List<CompletedAchievementResponse> achievements);

    /**
     * <p>The current streak for the metric. Only present if a streak was recorded during this request.</p>
     */
    _FinalStage currentStreak(Optional<MetricEventStreakResponse> currentStreak);

    _FinalStage currentStreak(MetricEventStreakResponse currentStreak);

    /**
     * <p>The points the user earned with the event, if any.</p>
     */
    _FinalStage points(Optional<Map<String, MetricEventPointsResponse>> points);

    _FinalStage points(Map<String, MetricEventPointsResponse> points);

    /**
     * <p>A map of associated leaderboards (if any) and their rank.
     * Rank and previous values are only provided if ranking was requested with the event.</p>
     */
    _FinalStage leaderboards(
        Optional<Map<String, MetricEventLeaderboardResponse>> leaderboards);

    _FinalStage leaderboards(Map<String, MetricEventLeaderboardResponse> leaderboards);

    /**
     * <p>An optional idempotency key that can be sent to prevent the
     * request from replaying the event if the same key is used again.</p>
     */
    _FinalStage idempotencyKey(Optional<String> idempotencyKey);

    _FinalStage idempotencyKey(String idempotencyKey);

    /**
     * <p>If true, this request was idempotently replayed and the
     * event did not actually get processed again</p>
     */
    _FinalStage idempotentReplayed(Optional<Boolean> idempotentReplayed);

    _FinalStage idempotentReplayed(Boolean idempotentReplayed);
  }
}
