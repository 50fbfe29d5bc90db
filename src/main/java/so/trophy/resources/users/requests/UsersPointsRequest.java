/*
 * Holds an immutable request value with one optional integer, awards, and a map of extra
 * properties. Code and Jackson both create it through Builder. The awards property reaches the
 * annotated Optional setter, and other properties are collected in the builder's map.
 * Serialization skips awards when absent and writes the extra entries as top-level properties.
 * Equality and hashing consider awards only.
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
    builder = UsersPointsRequest.Builder.class
)
public final class UsersPointsRequest {
  private final Optional<Integer> awards;

  private final Map<String, Object> additionalProperties;

  private UsersPointsRequest(Optional<Integer> awards,
      Map<String, Object> additionalProperties) {
    this.awards = awards;
    // The builder's map is kept by reference, so the builder and the built request share it.
    this.additionalProperties = additionalProperties;
  }

  @JsonProperty("awards")
  public Optional<Integer> getAwards() {
    return awards;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof UsersPointsRequest && equalTo((UsersPointsRequest) other);
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  private boolean equalTo(UsersPointsRequest other) {
    return awards.equals(other.awards);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.awards);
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
    /**
     * Empty until set; a JSON null for awards is skipped and leaves it empty.
     */
    private Optional<Integer> awards = Optional.empty();

    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<>();

    private Builder() {
    }

    /**
     * Copies awards but not the extra properties of other.
     */
    public Builder from(UsersPointsRequest other) {
      awards(other.getAwards());
      return this;
    }

    @JsonSetter(
        value = "awards",
        nulls = Nulls.SKIP
    )
    public Builder awards(Optional<Integer> awards) {
      this.awards = awards;
      return this;
    }

    /**
     * Takes a boxed Integer so that null can be passed; null yields an absent awards, e.g.
     * awards((Integer) null) omits the property from output.
     */
    public Builder awards(Integer awards) {
      this.awards = Optional.ofNullable(awards);
      return this;
    }

    public UsersPointsRequest build() {
      return new UsersPointsRequest(awards, additionalProperties);
    }
  }
}
