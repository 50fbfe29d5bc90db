/*
 * Holds an immutable request value with one optional string, includeIncomplete, and a map of extra
 * properties. It is created through Builder, either by code or by Jackson. Jackson maps the
 * includeIncomplete property to the annotated Optional setter and collects every other property
 * into the builder's map via the any-setter. When serialized, an absent includeIncomplete is left
 * out and the extra entries appear beside it. equals and hashCode compare only includeIncomplete.
 */
package so.trophy.resources.users.requests;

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

import so.trophy.core.ObjectMappers;

@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
    builder = UsersAchievementsRequest.Builder.class
)
public final class UsersAchievementsRequest {
  /**
   * Kept as a string, not a boolean; whatever text the caller or JSON supplies is stored
   * unchanged.
   */
  private final Optional<String> includeIncomplete;

  private final Map<String, Object> additionalProperties;

  private UsersAchievementsRequest(Optional<String> includeIncomplete,
      Map<String, Object> additionalProperties) {
    this.includeIncomplete = includeIncomplete;
    // Shared with the builder rather than copied, so later additions through the same builder are
    // visible here.
    this.additionalProperties = additionalProperties;
  }

  @JsonProperty("includeIncomplete")
  public Optional<String> getIncludeIncomplete() {
    return includeIncomplete;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof UsersAchievementsRequest && equalTo((UsersAchievementsRequest) other);
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  /**
   * Ignores additionalProperties, so two requests with equal includeIncomplete are equal whatever
   * their extra entries.
   */
  private boolean equalTo(UsersAchievementsRequest other) {
    return includeIncomplete.equals(other.includeIncomplete);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.includeIncomplete);
  }

  @Override
  public String toString() {
    return ObjectMappers.stringify(this);
  }

  public static Builder builder() {
    return new Builder();
  }

  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder {
    private Optional<String> includeIncomplete = Optional.empty();

    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<>();

    private Builder() {
    }

    /**
     * Carries over includeIncomplete only; the new builder keeps its own, initially empty, extra
     * map.
     */
    public Builder from(UsersAchievementsRequest other) {
      includeIncomplete(other.getIncludeIncomplete());
      return this;
    }

    @JsonSetter(
        value = "includeIncomplete",
        nulls = Nulls.SKIP
    )
    public Builder includeIncomplete(Optional<String> includeIncomplete) {
      this.includeIncomplete = includeIncomplete;
      return this;
    }

    /**
     * Null is turned into Optional.empty(), which leaves the property out of serialized output.
     */
    public Builder includeIncomplete(String includeIncomplete) {
      this.includeIncomplete = Optional.ofNullable(includeIncomplete);
      return this;
    }

    public UsersAchievementsRequest build() {
      return new UsersAchievementsRequest(includeIncomplete, additionalProperties);
    }
  }
}
