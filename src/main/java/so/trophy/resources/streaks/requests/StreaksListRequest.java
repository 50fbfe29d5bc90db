/*
 * Holds an immutable request value with one optional string, userIds, plus a map of extra
 * properties. It is built either by code through Builder or by Jackson through the same Builder.
 * The known JSON property userIds goes to its annotated setter, and unknown ones land in the
 * builder's map. Serialization omits userIds when absent and writes the extra entries as top-level
 * properties. Only userIds takes part in equals and hashCode.
 */
package so.trophy.resources.streaks.requests;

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
    builder = StreaksListRequest.Builder.class
)
public final class StreaksListRequest {
  private final Optional<String> userIds;

  private final Map<String, Object> additionalProperties;

  private StreaksListRequest(Optional<String> userIds,
      Map<String, Object> additionalProperties) {
    this.userIds = userIds;
    // Stores the builder's map itself, so the built request and its builder share one map.
    this.additionalProperties = additionalProperties;
  }

  @JsonProperty("userIds")
  public Optional<String> getUserIds() {
    return userIds;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof StreaksListRequest && equalTo((StreaksListRequest) other);
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  private boolean equalTo(StreaksListRequest other) {
    return userIds.equals(other.userIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.userIds);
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
     * Empty by default; a JSON null for userIds is skipped rather than stored.
     */
    private Optional<String> userIds = Optional.empty();

    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<>();

    private Builder() {
    }

    /**
     * Only userIds is copied; the extra-property map of other is not.
     */
    public Builder from(StreaksListRequest other) {
      userIds(other.getUserIds());
      return this;
    }

    @JsonSetter(
        value = "userIds",
        nulls = Nulls.SKIP
    )
    public Builder userIds(Optional<String> userIds) {
      this.userIds = userIds;
      return this;
    }

    /**
     * A null argument becomes Optional.empty(), so userIds((String) null) clears any earlier
     * value.
     */
    public Builder userIds(String userIds) {
      this.userIds = Optional.ofNullable(userIds);
      return this;
    }

    public StreaksListRequest build() {
      return new StreaksListRequest(userIds, additionalProperties);
    }
  }
}
