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
 * An empty extended is left out on write. Reading goes through the staged Builder, which requires
 * userId, then streakLength.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
    builder = BulkStreakResponseItem.Builder.class
)
public final class BulkStreakResponseItem {
  private final String userId;

  /**
   * This is a primitive, so a missing "streakLength" reads as 0.
   */
  private final int streakLength;

  /**
   * This is empty when the response has no "extended" key or an explicit null.
   */
  private final Optional<String> extended;

  private final Map<String, Object> additionalProperties;

  private BulkStreakResponseItem(String userId, int streakLength, Optional<String> extended,
      Map<String, Object> additionalProperties) {
    this.userId = userId;
    this.streakLength = streakLength;
    this.extended = extended;
    this.additionalProperties = additionalProperties;
  }

  /**
   * @return The user identifier
   */
  @JsonProperty("userId")
  public String getUserId() {
    return userId;
  }

  /**
   * @return The streak length for the user
   */
  @JsonProperty("streakLength")
  public int getStreakLength() {
    return streakLength;
  }

  /**
   * @return The resulting timestamp from the extension (if successful)
   */
  @JsonProperty("extended")
  public Optional<String> getExtended() {
    return extended;
  }

  /**
   * Equality compares userId, streakLength and extended, and ignores additionalProperties;
   * hashCode uses the same three fields.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof BulkStreakResponseItem && equalTo((BulkStreakResponseItem) other);
  }

  /**
   * @return Additional properties received in the response, but not modeled in the SDK.
   */
  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  private boolean equalTo(BulkStreakResponseItem other) {
    return userId.equals(other.userId) && streakLength == other.streakLength && extended.equals(other.extended);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.userId, this.streakLength, this.extended);
  }

  @Override
  public String toString() {
    return ObjectMappers.stringify(this);
  }

  public static UserIdStage builder() {
    return new Builder();
  }

  /**
   * Unknown keys are collected into additionalProperties instead of failing the read.
   */
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder implements UserIdStage, StreakLengthStage, _FinalStage {
    private String userId;

    private int streakLength;

    private Optional<String> extended = Optional.empty();

    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<>();

    private Builder() {
    }

    @java.lang.Override
    public Builder from(BulkStreakResponseItem other) {
      // The userId null check runs again here, and additionalProperties is not copied.
      userId(other.getUserId());
      streakLength(other.getStreakLength());
      extended(other.getExtended());
      return this;
    }

    /**
     * <p>The user identifier</p>
     * <p>The user identifier</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("userId")
    public StreakLengthStage userId(@NotNull String userId) {
      // A JSON null for "userId" fails deserialization with a NullPointerException.
      this.userId = Objects.requireNonNull(userId, "userId must not be null");
      return this;
    }

    /**
     * <p>The streak length for the user</p>
     * <p>The streak length for the user</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("streakLength")
    public _FinalStage streakLength(int streakLength) {
      this.streakLength = streakLength;
      return this;
    }

    /**
     * <p>The resulting timestamp from the extension (if successful)</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage extended(String extended) {
      // This plain-value overload has no JSON binding, and a null argument clears extended to
      // empty.
      this.extended = Optional.ofNullable(extended);
      return this;
    }

    /**
     * <p>The resulting timestamp from the extension (if successful)</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "extended",
        nulls = Nulls.SKIP
    )
    public _FinalStage extended(Optional<String> extended) {
      // Because of Nulls.SKIP, a JSON null leaves the default Optional.empty() instead of storing
      // a null reference.
      this.extended = extended;
      return this;
    }

    @java.lang.Override
    public BulkStreakResponseItem build() {
      // The collected map is passed in as is, not copied.
      return new BulkStreakResponseItem(userId, streakLength, extended, additionalProperties);
    }
  }

  public interface UserIdStage {
    /**
     * <p>The user identifier</p>
     * <p>The user identifier</p>
     */
    StreakLengthStage userId(@NotNull String userId);

    /**
     * Create a builder initialized with the properties of this instance.
     */
    Builder from(BulkStreakResponseItem other);
  }

  public interface StreakLengthStage {
    /**
     * <p>The streak length for the user</p>
     * <p>The streak length for the user</p>
     */
    _FinalStage streakLength(int streakLength);
  }

  /**
   * extended is the only optional field, and build can be called with it unset.
   */
  public interface _FinalStage {
    BulkStreakResponseItem build();

    /**
     * <p>The resulting timestamp from the extension (if successful)</p>
     */
    _FinalStage extended(Optional<String> extended);

    _FinalStage extended(String extended);
  }
}
