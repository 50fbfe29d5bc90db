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
 * Immutable points-system summary for a user. awards is a plain list, not Optional, so it is
 * always serialized, even when empty.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = GetUserPointsResponse.Builder.class
)
public final class GetUserPointsResponse implements IGetUserPointsResponse {
  private final String id;

  private final String name;

  private final Optional<String> description;

  private final Optional<String> badgeUrl;

  private final double total;

  /**
   * Never null when it comes from the builder, which starts with an empty list. It is the
   * builder's own list, not a copy.
   */
  private final List<PointsAward> awards;

  private final Map<String, Object> additionalProperties;

  /**
   * Keeps the builder's awards list and property map by reference.
   */
  private GetUserPointsResponse(String id, String name, Optional<String> description,
      Optional<String> badgeUrl, double total, List<PointsAward> awards,
      Map<String, Object> additionalProperties) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.badgeUrl = badgeUrl;
    this.total = total;
    this.awards = awards;
    this.additionalProperties = additionalProperties;
  }

  /**
   * @return The unique ID or key of the points system.
   */
  @java.lang.Override
  @JsonProperty("id")
  public String getId() {
    return id;
  }

  /**
   * @return The points system name.
   */
  @java.lang.Override
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  /**
   * @return A description of the points system.
   */
  @java.lang.Override
  @JsonProperty("description")
  public Optional<String> getDescription() {
    return description;
  }

  /**
   * @return A URL to an badge for the points system, if set.
   */
  @java.lang.Override
  @JsonProperty("badgeUrl")
  public Optional<String> getBadgeUrl() {
    return badgeUrl;
  }

  /**
   * @return The number of points the user has earned in the system
   */
  @java.lang.Override
  @JsonProperty("total")
  public double getTotal() {
    return total;
  }

  /**
   * @return The most recent points awards in the system, ordered descending.
   */
  @java.lang.Override
  @JsonProperty("awards")
  public List<PointsAward> getAwards() {
    return awards;
  }

  @java.lang.Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof GetUserPointsResponse && equalTo((GetUserPointsResponse) other);
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  private boolean equalTo(GetUserPointsResponse other) {
    // total uses ==, so NaN totals are never equal. additionalProperties is ignored.
    return id.equals(other.id)
        && name.equals(other.name) && description.equals(other.description)
        && badgeUrl.equals(other.badgeUrl) && total == other.total
        && awards.equals(other.awards);
  }

  @java.lang.Override
  public int hashCode() {
    return Objects.hash(this.id, this.name, this.description, this.badgeUrl, this.total, this.awards);
  }

  @java.lang.Override
  public String toString() {
    return ObjectMappers.stringify(this);
  }

  public static IdStage builder() {
    return new Builder();
  }

  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder implements IdStage, NameStage, TotalStage, _FinalStage {
    private String id;

    private String name;

    private double total;

    /**
     * Starts empty, so a response whose JSON has no awards gets [] rather than null.
     */
    private List<PointsAward> awards = new ArrayList<>();

    private Optional<String> badgeUrl = Optional.empty();

    private Optional<String> description = Optional.empty();

    /**
     * Holds unknown JSON keys. It is shared with every object built from this builder.
     */
    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    private Builder() {
    }

    /**
     * Goes through awards(), which clears the list before copying, so awards already added are
     * replaced, not merged. additionalProperties is not copied.
     */
    @java.lang.Override
    public Builder from(GetUserPointsResponse other) {
      id(other.getId());
      name(other.getName());
      description(other.getDescription());
      badgeUrl(other.getBadgeUrl());
      total(other.getTotal());
      awards(other.getAwards());
      return this;
    }

    /**
     * <p>The unique ID or key of the points system.</p>
     * <p>The unique ID or key of the points system.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("id")
    public NameStage id(@NotNull String id) {
      // Throws on an explicit null. A missing id never gets here and stays null at build().
      this.id = Objects.requireNonNull(id, "id must not be null");
      return this;
    }

    /**
     * <p>The points system name.</p>
     * <p>The points system name.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("name")
    public TotalStage name(@NotNull String name) {
      this.name = Objects.requireNonNull(name, "name must not be null");
      return this;
    }

    /**
     * <p>The number of points the user has earned in the system</p>
     * <p>The number of points the user has earned in the system</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("total")
    public _FinalStage total(double total) {
      this.total = total;
      return this;
    }

    /**
     * <p>The most recent points awards in the system, ordered descending.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage addAllAwards(List<PointsAward> awards) {
      // Appends. A null list throws a NullPointerException from addAll.
      this.awards.addAll(awards);
      return this;
    }

    /**
     * <p>The most recent points awards in the system, ordered descending.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage addAwards(PointsAward awards) {
      this.awards.add(awards);
      return this;
    }

    /**
     * <p>The most recent points awards in the system, ordered descending.</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "awards",
        nulls = Nulls.SKIP
    )
    public _FinalStage awards(List<PointsAward> awards) {
      // Clear first so the call replaces the list. For example, awards [a,b] followed by
      // awards([c]) gives [c], while addAllAwards would give [a,b,c].
      this.awards.clear();
      this.awards.addAll(awards);
      return this;
    }

    /**
     * <p>A URL to an badge for the points system, if set.</p>
     * <p>A URL to an badge for the points system, if set.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage badgeUrl(String badgeUrl) {
      this.badgeUrl = Optional.ofNullable(badgeUrl);
      return this;
    }

    /**
     * <p>A URL to an badge for the points system, if set.</p>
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
     * <p>A description of the points system.</p>
     * <p>A description of the points system.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage description(String description) {
      this.description = Optional.ofNullable(description);
      return this;
    }

    /**
     * <p>A description of the points system.</p>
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

    @java.lang.Override
    public GetUserPointsResponse build() {
      // The same list instance goes into every object built from this builder. A later addAwards
      // changes responses that were already built.
      return new GetUserPointsResponse(id, name, description, badgeUrl, total, awards, additionalProperties);
    }
  }

  public interface IdStage {
    /**
     * <p>The unique ID or key of the points system.</p>
     * <p>The unique ID or key of the points system.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    NameStage id(@NotNull String id);

    Builder from(GetUserPointsResponse other);
  }

  public interface NameStage {
    /**
     * <p>The points system name.</p>
     * <p>The points system name.</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    TotalStage name(@NotNull String name);
  }

  public interface TotalStage {
    /**
     * <p>The number of points the user has earned in the system</p>
     * <p>The number of points the user has earned in the system</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    _FinalStage total(double total);
  }

  public interface _FinalStage {
    GetUserPointsResponse build();

    /**
     * <p>A description of the points system.</p>
     */
    _FinalStage description(Optional<String> description);

    _FinalStage description(String description);

    /**
     * <p>A URL to an badge for the points system, if set.</p>
     */
    _FinalStage badgeUrl(Optional<String> badgeUrl);

    _FinalStage badgeUrl(String badgeUrl);

    /**
     * <p>The most recent points awards in the system, ordered descending.</p>
     */
    _FinalStage awards(List<PointsAward> awards);

    _FinalStage addAwards(PointsAward awards);

    _FinalStage addAllAwards(List<PointsAward> awards);
  }
}
