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

@JsonInclude(value = JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = MetricEventPointsResponse.Builder.class
)
public final class MetricEventPointsResponse implements IGetUserPointsResponse {
  private final String id;

  private final String name;

  private final Optional<String> description;

  private final Optional<String> badgeUrl;

  private final double total;

  /**
   * Never absent: the builder starts with an empty ArrayList, so a response without "awards" holds
   * an empty list.
   */
  private final List<PointsAward> awards;

  private final Optional<Double> added;

  private final Map<String, Object> additionalProperties;

  private MetricEventPointsResponse(String id, String name, Optional<String> description,
      Optional<String> badgeUrl, double total, List<PointsAward> awards, Optional<Double> added,
      Map<String, Object> additionalProperties) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.badgeUrl = badgeUrl;
    this.total = total;
    this.awards = awards;
    this.added = added;
    this.additionalProperties = additionalProperties;
  }

  /**
   * @return The ID of the points system
   */
  @Override
  @JsonProperty("id")
  public String getId() {
    return id;
  }

  /**
   * @return The name of the points system
   */
  @Override
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  /**
   * @return The description of the points system
   */
  @Override
  @JsonProperty("description")
  public Optional<String> getDescription() {
    return description;
  }

  /**
   * @return The badge URL of the points system
   */
  @Override
  @JsonProperty("badgeUrl")
  public Optional<String> getBadgeUrl() {
    return badgeUrl;
  }

  /**
   * @return The total amount of points
   */
  @Override
  @JsonProperty("total")
  public double getTotal() {
    return total;
  }

  /**
   * @return The awards the user has received
   */
  @Override
  @JsonProperty("awards")
  public List<PointsAward> getAwards() {
    return awards;
  }

  /**
   * @return The amount of points added by the metric event, if present
   */
  @JsonProperty("added")
  public Optional<Double> getAdded() {
    return added;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof MetricEventPointsResponse && equalTo((MetricEventPointsResponse) other);
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  private boolean equalTo(MetricEventPointsResponse other) {
    // additionalProperties is left out, so responses that differ only in unknown properties
    // compare equal. hashCode uses the same fields.
    return id.equals(other.id) && name.equals(other.name) && description.equals(other.description) && badgeUrl.equals(other.badgeUrl) && total == other.total && awards.equals(other.awards) && added.equals(other.added);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.id, this.name, this.description, this.badgeUrl, this.total, this.awards, this.added);
  }

  @Override
  public String toString() {
    return ObjectMappers.stringify(this);
  }

  /**
   * Staged builder: id, name and total must be set in that order before build() can be called.
   */
  public static IdStage builder() {
    return new Builder();
  }

  /**
   * Unknown properties go to additionalProperties instead of failing deserialization.
   */
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder implements IdStage, NameStage, TotalStage, _FinalStage {
    private String id;

    private String name;

    /**
     * Stays 0.0 when the JSON has no "total".
     */
    private double total;

    private Optional<Double> added = Optional.empty();

    private List<PointsAward> awards = new ArrayList<>();

    private Optional<String> badgeUrl = Optional.empty();

    private Optional<String> description = Optional.empty();

    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<>();

    private Builder() {
    }

    @Override
    public Builder from(MetricEventPointsResponse other) {
      id(other.getId());
      name(other.getName());
      description(other.getDescription());
      badgeUrl(other.getBadgeUrl());
      total(other.getTotal());
      // awards() copies the elements into this builder's own list, so the builder never shares the
      // source's list. additionalProperties is not copied.
      awards(other.getAwards());
      added(other.getAdded());
      return this;
    }

    /**
     * <p>The ID of the points system</p>
     * <p>The ID of the points system</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("id")
    public NameStage id(@NotNull String id) {
      this.id = Objects.requireNonNull(id, "id must not be null");
      return this;
    }

    /**
     * <p>The name of the points system</p>
     * <p>The name of the points system</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("name")
    public TotalStage name(@NotNull String name) {
      this.name = Objects.requireNonNull(name, "name must not be null");
      return this;
    }

    /**
     * <p>The total amount of points</p>
     * <p>The total amount of points</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter("total")
    public _FinalStage total(double total) {
      this.total = total;
      return this;
    }

    /**
     * <p>The amount of points added by the metric event, if present</p>
     * <p>The amount of points added by the metric event, if present</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage added(Double added) {
      this.added = Optional.ofNullable(added);
      return this;
    }

    /**
     * <p>The amount of points added by the metric event, if present</p>
     * <p>The amount of points added by the metric event, if present</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter(
        value = "added",
        nulls = Nulls.SKIP
    )
    public _FinalStage added(Optional<Double> added) {
      this.added = added;
      return this;
    }

    /**
     * <p>The awards the user has received</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage addAllAwards(List<PointsAward> awards) {
      // Appends to the awards already present. A null list throws NullPointerException from
      // ArrayList.addAll.
      this.awards.addAll(awards);
      return this;
    }

    /**
     * <p>The awards the user has received</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage addAwards(PointsAward awards) {
      // Appends a single award; a null element is accepted and stored.
      this.awards.add(awards);
      return this;
    }

    /**
     * <p>The awards the user has received</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter(
        value = "awards",
        nulls = Nulls.SKIP
    )
    public _FinalStage awards(List<PointsAward> awards) {
      // Replaces the list rather than appending: it clears first, then adds. With a null argument
      // the list is already cleared when addAll throws. Nulls.SKIP keeps a JSON null from reaching
      // this method, leaving the list empty or as it was.
      this.awards.clear();
      this.awards.addAll(awards);
      return this;
    }

    /**
     * <p>The badge URL of the points system</p>
     * <p>The badge URL of the points system</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage badgeUrl(String badgeUrl) {
      this.badgeUrl = Optional.ofNullable(badgeUrl);
      return this;
    }

    /**
     * <p>The badge URL of the points system</p>
     * <p>The badge URL of the points system</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    @JsonSetter(
        value = "badgeUrl",
        nulls = Nulls.SKIP
    )
    public _FinalStage badgeUrl(Optional<String> badgeUrl) {
      this.badgeUrl = badgeUrl;
      return this;
    }

    /**
     * <p>The description of the points system</p>
     * <p>The description of the points system</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @Override
    public _FinalStage description(String description) {
      this.description = Optional.ofNullable(description);
      return this;
    }

    /**
     * <p>The description of the points system</p>
     * <p>The description of the points system</p>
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

    @Override
    public MetricEventPointsResponse build() {
      // Hands its awards list and additionalProperties map to the new object without copying, so
      // later addAwards calls on this builder also change that object.
      return new MetricEventPointsResponse(id, name, description, badgeUrl, total, awards, added, additionalProperties);
    }
  }

  public interface IdStage {
    NameStage id(@NotNull String id);

    Builder from(MetricEventPointsResponse other);
  }

  public interface NameStage {
    TotalStage name(@NotNull String name);
  }

  public interface TotalStage {
    _FinalStage total(double total);
  }

  /**
   * Optional setters may be called in any order, and the last call wins, except addAwards and
   * addAllAwards, which accumulate.
   */
  public interface _FinalStage {
    MetricEventPointsResponse build();

    /**
     * <p>The description of the points system</p>
     */
    _FinalStage description(Optional<String> description);

    _FinalStage description(String description);

    /**
     * <p>The badge URL of the points system</p>
     */
    _FinalStage badgeUrl(Optional<String> badgeUrl);

    _FinalStage badgeUrl(String badgeUrl);

    /**
     * <p>The awards the user has received</p>
     */
    _FinalStage awards(List<PointsAward> awards);

    _FinalStage addAwards(PointsAward awards);

    _FinalStage addAllAwards(List<PointsAward> awards);

    /**
     * <p>The amount of points added by the metric event, if present</p>
     */
    _FinalStage added(Optional<Double> added);

    _FinalStage added(Double added);
  }
}
