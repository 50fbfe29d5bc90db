/*
 * Holds an immutable request value carrying one optional string, userAttributes, and a map of
 * extra properties. Callers create it through the fluent Builder, and Jackson deserializes through
 * that same Builder. Jackson sends the JSON userAttributes property to the annotated setter and
 * any other property into the builder's map. On output the value is written only when present, and
 * the extra map is merged in as top-level properties. Equality and hashing look only at
 * userAttributes.
 */
package so.trophy.resources.points.requests;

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
    builder = PointsSummaryRequest.Builder.class
)
public final class PointsSummaryRequest {
  private final Optional<String> userAttributes;

  private final Map<String, Object> additionalProperties;

  private PointsSummaryRequest(Optional<String> userAttributes,
      Map<String, Object> additionalProperties) {
    this.userAttributes = userAttributes;
    // The map is the builder's own instance, not a copy, so entries added through that builder
    // after build() also show up here.
    this.additionalProperties = additionalProperties;
  }

  @JsonProperty("userAttributes")
  public Optional<String> getUserAttributes() {
    return userAttributes;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof PointsSummaryRequest && equalTo((PointsSummaryRequest) other);
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  private boolean equalTo(PointsSummaryRequest other) {
    return userAttributes.equals(other.userAttributes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.userAttributes);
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
     * Starts empty, and the Nulls.SKIP setter keeps it empty when the JSON value is null.
     */
    private Optional<String> userAttributes = Optional.empty();

    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<>();

    private Builder() {
    }

    /**
     * Copies only userAttributes; the extra properties of other are not carried over.
     */
    public Builder from(PointsSummaryRequest other) {
      userAttributes(other.getUserAttributes());
      return this;
    }

    @JsonSetter(
        value = "userAttributes",
        nulls = Nulls.SKIP
    )
    public Builder userAttributes(Optional<String> userAttributes) {
      this.userAttributes = userAttributes;
      return this;
    }

    /**
     * Wraps with Optional.ofNullable, so passing null leaves the value absent and it is omitted
     * from serialized output.
     */
    public Builder userAttributes(String userAttributes) {
      this.userAttributes = Optional.ofNullable(userAttributes);
      return this;
    }

    public PointsSummaryRequest build() {
      return new PointsSummaryRequest(userAttributes, additionalProperties);
    }
  }
}
