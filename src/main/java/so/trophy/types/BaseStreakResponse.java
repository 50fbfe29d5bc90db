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
 * Empty Optionals are left out when this is written as JSON, so an unset field and a missing key
 * look the same on the wire. Reading goes through the staged Builder below, so every JSON key is
 * applied through a Builder setter.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
    builder = BaseStreakResponse.Builder.class
)
public final class BaseStreakResponse implements IBaseStreakResponse {
  /**
   * This is a primitive, so a response without "length" reads as 0 rather than failing.
   */
  private final int length;

  private final StreakFrequency frequency;

  private final Optional<String> started;

  private final Optional<String> periodStart;

  private final Optional<String> periodEnd;

  private final Optional<String> expires;

  private final Optional<Integer> freezes;

  private final Optional<Integer> maxFreezes;

  private final Optional<Integer> freezeAutoEarnInterval;

  private final Optional<Integer> freezeAutoEarnAmount;

  /**
   * These are keys in the JSON that this class does not model. The any-getter writes them back
   * out, but they play no part in equals or hashCode.
   */
  private final Map<String, Object> additionalProperties;

  /**
   * The Builder starts each Optional at Optional.empty() and skips JSON nulls, so deserialized
   * instances carry empty Optionals rather than null references.
   */
  private BaseStreakResponse(int length, StreakFrequency frequency, Optional<String> started,
      Optional<String> periodStart, Optional<String> periodEnd, Optional<String> expires,
      Optional<Integer> freezes, Optional<Integer> maxFreezes,
      Optional<Integer> freezeAutoEarnInterval, Optional<Integer> freezeAutoEarnAmount,
      Map<String, Object> additionalProperties) {
    this.length = length;
    this.frequency = frequency;
    this.started = started;
    this.periodStart = periodStart;
    this.periodEnd = periodEnd;
    this.expires = expires;
    this.freezes = freezes;
    this.maxFreezes = maxFreezes;
    this.freezeAutoEarnInterval = freezeAutoEarnInterval;
    this.freezeAutoEarnAmount = freezeAutoEarnAmount;
    this.additionalProperties = additionalProperties;
  }

  /**
   * @return The current length of the streak
   */
  @java.lang.Override
  @JsonProperty("length")
  public int getLength() {
    return length;
  }

  /**
   * @return The frequency at which the streak must be extended
   */
  @java.lang.Override
  @JsonProperty("frequency")
  public StreakFrequency getFrequency() {
    return frequency;
  }

  /**
   * @return The date and time the streak was originally started (ISO timestamp)
   */
  @java.lang.Override
  @JsonProperty("started")
  public Optional<String> getStarted() {
    return started;
  }

  /**
   * @return The date and time the current period started (ISO timestamp)
   */
  @java.lang.Override
  @JsonProperty("periodStart")
  public Optional<String> getPeriodStart() {
    return periodStart;
  }

  /**
   * @return The date and time the current period ends (ISO timestamp)
   */
  @java.lang.Override
  @JsonProperty("periodEnd")
  public Optional<String> getPeriodEnd() {
    return periodEnd;
  }

  /**
   * @return The date and time the streak will expire if not extended (ISO timestamp)
   */
  @java.lang.Override
  @JsonProperty("expires")
  public Optional<String> getExpires() {
    return expires;
  }

  /**
   * @return The number of freezes available to the streak
   */
  @java.lang.Override
  @JsonProperty("freezes")
  public Optional<Integer> getFreezes() {
    return freezes;
  }

  /**
   * @return The maximum number of freezes available to the streak
   */
  @java.lang.Override
  @JsonProperty("maxFreezes")
  public Optional<Integer> getMaxFreezes() {
    return maxFreezes;
  }

  /**
   * @return The interval at which freezes will be automatically earned
   */
  @java.lang.Override
  @JsonProperty("freezeAutoEarnInterval")
  public Optional<Integer> getFreezeAutoEarnInterval() {
    return freezeAutoEarnInterval;
  }

  /**
   * @return The number of freezes that will be earned at the interval
   */
  @java.lang.Override
  @JsonProperty("freezeAutoEarnAmount")
  public Optional<Integer> getFreezeAutoEarnAmount() {
    return freezeAutoEarnAmount;
  }

  /**
   * Equality uses the ten modeled fields only, so two responses that differ only in unmodeled keys
   * are equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof BaseStreakResponse && equalTo((BaseStreakResponse) other);
  }

  /**
   * @return Additional properties received in the response, but not modeled in the SDK.
   */
  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    // This returns the same map instance the Builder collected into, not a copy, so changes made
    // through it show on this object.
    return this.additionalProperties;
  }

  private boolean equalTo(BaseStreakResponse other) {
    return length == other.length && frequency.equals(other.frequency) && started.equals(other.started) && periodStart.equals(other.periodStart) && periodEnd.equals(other.periodEnd) && expires.equals(other.expires) && freezes.equals(other.freezes) && maxFreezes.equals(other.maxFreezes) && freezeAutoEarnInterval.equals(other.freezeAutoEarnInterval) && freezeAutoEarnAmount.equals(other.freezeAutoEarnAmount);
  }

  @Override
  public int hashCode() {
    // It hashes the same fields equalTo compares, which keeps hashCode consistent with equals.
    return Objects.hash(this.length, this.frequency, this.started, this.periodStart, this.periodEnd, this.expires, this.freezes, this.maxFreezes, this.freezeAutoEarnInterval, this.freezeAutoEarnAmount);
  }

  @Override
  public String toString() {
    return ObjectMappers.stringify(this);
  }

  /**
   * This starts the staged chain: length, then frequency, then the optional fields and build. Both
   * required fields must be supplied before build can be reached.
   */
  public static LengthStage builder() {
    return new Builder();
  }

  /**
   * Unknown keys do not fail deserialization; the any-setter map below collects them instead.
   */
  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder implements LengthStage, FrequencyStage, _FinalStage {
    /**
     * This has no default, so it stays 0 if "length" never arrives.
     */
    private int length;

    private StreakFrequency frequency;

    private Optional<Integer> freezeAutoEarnAmount = Optional.empty();

    private Optional<Integer> freezeAutoEarnInterval = Optional.empty();

    private Optional<Integer> maxFreezes = Optional.empty();

    private Optional<Integer> freezes = Optional.empty();

    private Optional<String> expires = Optional.empty();

    private Optional<String> periodEnd = Optional.empty();

    private Optional<String> periodStart = Optional.empty();

    private Optional<String> started = Optional.empty();

    /**
     * Jackson fills this with every key that has no matching setter. The map is handed to the
     * built object as is.
     */
    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<>();

    private Builder() {
    }

    /**
     * This copies the ten modeled fields but not additionalProperties, and frequency passes its
     * null check again. It returns the concrete Builder, so any field can be overridden
     * afterwards.
     */
    @java.lang.Override
    public Builder from(BaseStreakResponse other) {
      length(other.getLength());
      frequency(other.getFrequency());
      started(other.getStarted());
      periodStart(other.getPeriodStart());
      periodEnd(other.getPeriodEnd());
      expires(other.getExpires());
      freezes(other.getFreezes());
      maxFreezes(other.getMaxFreezes());
      freezeAutoEarnInterval(other.getFreezeAutoEarnInterval());
      freezeAutoEarnAmount(other.getFreezeAutoEarnAmount());
      return this;
    }

    /**
     * <p>The current length of the streak</p>
     * <p>The current length of the streak</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("length")
    public FrequencyStage length(int length) {
      this.length = length;
      return this;
    }

    /**
     * <p>The frequency at which the streak must be extended</p>
     * <p>The frequency at which the streak must be extended</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("frequency")
    public _FinalStage frequency(@NotNull StreakFrequency frequency) {
      // A JSON null for "frequency" reaches this setter and fails deserialization with a
      // NullPointerException, unlike the optional fields.
      this.frequency = Objects.requireNonNull(frequency, "frequency must not be null");
      return this;
    }

    /**
     * <p>The number of freezes that will be earned at the interval</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage freezeAutoEarnAmount(Integer freezeAutoEarnAmount) {
      // This plain-value overload has no JSON binding, and a null argument clears the field to
      // empty. The other plain-value setters below follow the same pattern.
      this.freezeAutoEarnAmount = Optional.ofNullable(freezeAutoEarnAmount);
      return this;
    }

    /**
     * <p>The number of freezes that will be earned at the interval</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "freezeAutoEarnAmount",
        nulls = Nulls.SKIP
    )
    public _FinalStage freezeAutoEarnAmount(Optional<Integer> freezeAutoEarnAmount) {
      // Because of Nulls.SKIP, a JSON null never calls this setter. The field keeps
      // Optional.empty() instead of becoming a null reference that equalTo and hashCode would
      // dereference.
      this.freezeAutoEarnAmount = freezeAutoEarnAmount;
      return this;
    }

    /**
     * <p>The interval at which freezes will be automatically earned</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage freezeAutoEarnInterval(Integer freezeAutoEarnInterval) {
      this.freezeAutoEarnInterval = Optional.ofNullable(freezeAutoEarnInterval);
      return this;
    }

    /**
     * <p>The interval at which freezes will be automatically earned</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "freezeAutoEarnInterval",
        nulls = Nulls.SKIP
    )
    public _FinalStage freezeAutoEarnInterval(Optional<Integer> freezeAutoEarnInterval) {
      this.freezeAutoEarnInterval = freezeAutoEarnInterval;
      return this;
    }

    /**
     * <p>The maximum number of freezes available to the streak</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage maxFreezes(Integer maxFreezes) {
      this.maxFreezes = Optional.ofNullable(maxFreezes);
      return this;
    }

    /**
     * <p>The maximum number of freezes available to the streak</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "maxFreezes",
        nulls = Nulls.SKIP
    )
    public _FinalStage maxFreezes(Optional<Integer> maxFreezes) {
      this.maxFreezes = maxFreezes;
      return this;
    }

    /**
     * <p>The number of freezes available to the streak</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage freezes(Integer freezes) {
      this.freezes = Optional.ofNullable(freezes);
      return this;
    }

    /**
     * <p>The number of freezes available to the streak</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "freezes",
        nulls = Nulls.SKIP
    )
    public _FinalStage freezes(Optional<Integer> freezes) {
      this.freezes = freezes;
      return this;
    }

    /**
     * <p>The date and time the streak will expire if not extended (ISO timestamp)</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage expires(String expires) {
      this.expires = Optional.ofNullable(expires);
      return this;
    }

    /**
     * <p>The date and time the streak will expire if not extended (ISO timestamp)</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "expires",
        nulls = Nulls.SKIP
    )
    public _FinalStage expires(Optional<String> expires) {
      this.expires = expires;
      return this;
    }

    /**
     * <p>The date and time the current period ends (ISO timestamp)</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage periodEnd(String periodEnd) {
      this.periodEnd = Optional.ofNullable(periodEnd);
      return this;
    }

    /**
     * <p>The date and time the current period ends (ISO timestamp)</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "periodEnd",
        nulls = Nulls.SKIP
    )
    public _FinalStage periodEnd(Optional<String> periodEnd) {
      this.periodEnd = periodEnd;
      return this;
    }

    /**
     * <p>The date and time the current period started (ISO timestamp)</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage periodStart(String periodStart) {
      this.periodStart = Optional.ofNullable(periodStart);
      return this;
    }

    /**
     * <p>The date and time the current period started (ISO timestamp)</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "periodStart",
        nulls = Nulls.SKIP
    )
    public _FinalStage periodStart(Optional<String> periodStart) {
      this.periodStart = periodStart;
      return this;
    }

    /**
     * <p>The date and time the streak was originally started (ISO timestamp)</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    public _FinalStage started(String started) {
      this.started = Optional.ofNullable(started);
      return this;
    }

    /**
     * <p>The date and time the streak was originally started (ISO timestamp)</p>
     */
    @java.lang.Override
    @JsonSetter(
        value = "started",
        nulls = Nulls.SKIP
    )
    public _FinalStage started(Optional<String> started) {
      this.started = started;
      return this;
    }

    @java.lang.Override
    public BaseStreakResponse build() {
      // The collected additionalProperties map is passed in without copying.
      return new BaseStreakResponse(length, frequency, started, periodStart, periodEnd, expires, freezes, maxFreezes, freezeAutoEarnInterval, freezeAutoEarnAmount, additionalProperties);
    }
  }

  /**
   * The first stage exposes only length and from, so a new chain cannot skip the required fields.
   */
  public interface LengthStage {
    /**
     * <p>The current length of the streak</p>
     * <p>The current length of the streak</p>
     */
    FrequencyStage length(int length);

    /**
     * Create a builder initialized with the properties of this instance.
     */
    Builder from(BaseStreakResponse other);
  }

  public interface FrequencyStage {
    /**
     * <p>The frequency at which the streak must be extended</p>
     * <p>The frequency at which the streak must be extended</p>
     */
    _FinalStage frequency(@NotNull StreakFrequency frequency);
  }

  /**
   * Once both required fields are set, the optional fields can be set in any order. A repeated
   * call overwrites the earlier value.
   */
  public interface _FinalStage {
    BaseStreakResponse build();

    /**
     * <p>The date and time the streak was originally started (ISO timestamp)</p>
     */
    _FinalStage started(Optional<String> started);

    _FinalStage started(String started);

    /**
     * <p>The date and time the current period started (ISO timestamp)</p>
     */
    _FinalStage periodStart(Optional<String> periodStart);

    _FinalStage periodStart(String periodStart);

    /**
     * <p>The date and time the current period ends (ISO timestamp)</p>
     */
    _FinalStage periodEnd(Optional<String> periodEnd);

    _FinalStage periodEnd(String periodEnd);

    /**
     * <p>The date and time the streak will expire if not extended (ISO timestamp)</p>
     */
    _FinalStage expires(Optional<String> expires);

    _FinalStage expires(String expires);

    /**
     * <p>The number of freezes available to the streak</p>
     */
    _FinalStage freezes(Optional<Integer> freezes);

    _FinalStage freezes(Integer freezes);

    /**
     * <p>The maximum number of freezes available to the streak</p>
     */
    _FinalStage maxFreezes(Optional<Integer> maxFreezes);

    _FinalStage maxFreezes(Integer maxFreezes);

    /**
     * <p>The interval at which freezes will be automatically earned</p>
     */
    _FinalStage freezeAutoEarnInterval(Optional<Integer> freezeAutoEarnInterval);

    _FinalStage freezeAutoEarnInterval(Integer freezeAutoEarnInterval);

    /**
     * <p>The number of freezes that will be earned at the interval</p>
     */
    _FinalStage freezeAutoEarnAmount(Optional<Integer> freezeAutoEarnAmount);

    _FinalStage freezeAutoEarnAmount(Integer freezeAutoEarnAmount);
  }
}
