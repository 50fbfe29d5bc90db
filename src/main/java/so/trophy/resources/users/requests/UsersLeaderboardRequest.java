/*
 * Holds an immutable request value with one optional string, run, plus a map of extra properties.
 * Builder is the only way to create it, both for code and for Jackson. Jackson sends run to the
 * annotated setter and unknown properties into the builder's map. Output omits run when absent and
 * flattens the extra map into top-level properties. equals and hashCode depend on run alone.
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
    builder = UsersLeaderboardRequest.Builder.class
)
public final class UsersLeaderboardRequest {
  private final Optional<String> run;

  private final Map<String, Object> additionalProperties;

  private UsersLeaderboardRequest(Optional<String> run,
      Map<String, Object> additionalProperties) {
    this.run = run;
    // This is the same map object the builder filled, so the two stay linked after build().
    this.additionalProperties = additionalProperties;
  }

  @JsonProperty("run")
  public Optional<String> getRun() {
    return run;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof UsersLeaderboardRequest && equalTo((UsersLeaderboardRequest) other);
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  private boolean equalTo(UsersLeaderboardRequest other) {
    return run.equals(other.run);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.run);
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
     * Defaults to empty; because the JSON setter uses Nulls.SKIP, "run": null also leaves it
     * empty.
     */
    private Optional<String> run = Optional.empty();

    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<>();

    private Builder() {
    }

    /**
     * Only run is copied from other; its extra properties are dropped.
     */
    public Builder from(UsersLeaderboardRequest other) {
      run(other.getRun());
      return this;
    }

    @JsonSetter(
        value = "run",
        nulls = Nulls.SKIP
    )
    public Builder run(Optional<String> run) {
      this.run = run;
      return this;
    }

    /**
     * Optional.ofNullable maps a null argument to an absent value.
     */
    public Builder run(String run) {
      this.run = Optional.ofNullable(run);
      return this;
    }

    public UsersLeaderboardRequest build() {
      return new UsersLeaderboardRequest(run, additionalProperties);
    }
  }
}
