package so.trophy.types;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import so.trophy.core.ObjectMappers;

/**
 * This is deserialized through the staged Builder, which requires userId, then level, then reason
 * before build is reachable.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
    builder = BulkInsertIssue.Builder.class
)
public final class BulkInsertIssue {
  private final String userId;

  private final BulkInsertIssueLevel level;

  private final String reason;

  private final Map<String, Object> additionalProperties;

  private BulkInsertIssue(String userId, BulkInsertIssueLevel level, String reason,
      Map<String, Object> additionalProperties) {
    this.userId = userId;
    this.level = level;
    this.reason = reason;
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
   * @return The issue level (e.g., error, warning)
   */
  @JsonProperty("level")
  public BulkInsertIssueLevel getLevel() {
    return level;
  }

  /**
   * @return The reason for the issue
   */
  @JsonProperty("reason")
  public String getReason() {
    return reason;
  }

  /**
   * Equality compares only userId, level and reason, and ignores additionalProperties; hashCode
   * uses the same three fields.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof BulkInsertIssue && equalTo((BulkInsertIssue) other);
  }

  /**
   * @return Additional properties received in the response, but not modeled in the SDK.
   */
  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  private boolean equalTo(BulkInsertIssue other) {
    return userId.equals(other.userId) && level.equals(other.level) && reason.equals(other.reason);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.userId, this.level, this.reason);
  }

  @Override
  public String toString() {
    return ObjectMappers.stringify(this);
  }

  public static UserIdStage builder() {
    return new Builder();
  }

  /**
   * Unknown keys go into additionalProperties rather than failing the read.
   */
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder implements UserIdStage, LevelStage, ReasonStage, _FinalStage {
    private String userId;

    private BulkInsertIssueLevel level;

    private String reason;

    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<>();

    private Builder() {
    }

    @java.lang.Override
    public Builder from(BulkInsertIssue other) {
      // Each field goes back through its setter, so the null checks run again.
      // additionalProperties is not copied.
      userId(other.getUserId());
      level(other.getLevel());
      reason(other.getReason());
      return this;
    }

    /**
     * <p>The user identifier</p>
     * <p>The user identifier</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("userId")
    public LevelStage userId(@NotNull String userId) {
      // A JSON null for "userId", "level" or "reason" reaches these setters and aborts
      // deserialization with a NullPointerException.
      this.userId = Objects.requireNonNull(userId, "userId must not be null");
      return this;
    }

    /**
     * <p>The issue level (e.g., error, warning)</p>
     * <p>The issue level (e.g., error, warning)</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("level")
    public ReasonStage level(@NotNull BulkInsertIssueLevel level) {
      this.level = Objects.requireNonNull(level, "level must not be null");
      return this;
    }

    /**
     * <p>The reason for the issue</p>
     * <p>The reason for the issue</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("reason")
    public _FinalStage reason(@NotNull String reason) {
      this.reason = Objects.requireNonNull(reason, "reason must not be null");
      return this;
    }

    @java.lang.Override
    public BulkInsertIssue build() {
      // The collected map is passed in as is, not copied.
      return new BulkInsertIssue(userId, level, reason, additionalProperties);
    }
  }

  public interface UserIdStage {
    /**
     * <p>The user identifier</p>
     * <p>The user identifier</p>
     */
    LevelStage userId(@NotNull String userId);

    /**
     * Create a builder initialized with the properties of this instance.
     */
    Builder from(BulkInsertIssue other);
  }

  public interface LevelStage {
    /**
     * <p>The issue level (e.g., error, warning)</p>
     * <p>The issue level (e.g., error, warning)</p>
     */
    ReasonStage level(@NotNull BulkInsertIssueLevel level);
  }

  public interface ReasonStage {
    /**
     * <p>The reason for the issue</p>
     * <p>The reason for the issue</p>
     */
    _FinalStage reason(@NotNull String reason);
  }

  /**
   * Only build is left once the three required fields are set, since this type has no optional
   * fields.
   */
  public interface _FinalStage {
    BulkInsertIssue build();
  }
}
