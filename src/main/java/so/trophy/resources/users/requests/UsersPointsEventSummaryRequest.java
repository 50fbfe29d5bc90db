/*
 * Holds an immutable request with three required values, an aggregation choice and start and end
 * date strings, plus a map of extra properties. Code builds it through a staged builder. builder()
 * exposes only aggregation, whose result exposes only startDate, then endDate, and only after that
 * build(), so chained calls must supply all three in that order. Jackson deserializes through the
 * same Builder, calling the annotated setters by property name and collecting unknown properties
 * into the extra map. Equality and hashing cover the three required values but not the extra map.
 */
package so.trophy.resources.users.requests;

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
import so.trophy.resources.users.types.UsersPointsEventSummaryRequestAggregation;

@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
    builder = UsersPointsEventSummaryRequest.Builder.class
)
public final class UsersPointsEventSummaryRequest {
  private final UsersPointsEventSummaryRequestAggregation aggregation;

  /**
   * Kept as the caller's string; no date format is checked here, and the same holds for endDate.
   */
  private final String startDate;

  private final String endDate;

  private final Map<String, Object> additionalProperties;

  private UsersPointsEventSummaryRequest(
      UsersPointsEventSummaryRequestAggregation aggregation, String startDate, String endDate,
      Map<String, Object> additionalProperties) {
    this.aggregation = aggregation;
    this.startDate = startDate;
    this.endDate = endDate;
    this.additionalProperties = additionalProperties;
  }

  /**
   * @return Aggregation type to group points
   */
  @JsonProperty("aggregation")
  public UsersPointsEventSummaryRequestAggregation getAggregation() {
    return aggregation;
  }

  /**
   * @return The date to start the results from.
   */
  @JsonProperty("startDate")
  public String getStartDate() {
    return startDate;
  }

  /**
   * @return The date to get results up to.
   */
  @JsonProperty("endDate")
  public String getEndDate() {
    return endDate;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof UsersPointsEventSummaryRequest && equalTo((UsersPointsEventSummaryRequest) other);
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  private boolean equalTo(UsersPointsEventSummaryRequest other) {
    // The extra map is left out, so requests that differ only in additionalProperties compare
    // equal and hash alike.
    return aggregation.equals(other.aggregation) && startDate.equals(other.startDate) && endDate.equals(other.endDate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.aggregation, this.startDate, this.endDate);
  }

  @Override
  public String toString() {
    return ObjectMappers.stringify(this);
  }

  /**
   * Typed as AggregationStage, so the first call the compiler allows is aggregation(...) or
   * from(...).
   */
  public static AggregationStage builder() {
    return new Builder();
  }

  @JsonIgnoreProperties(
      ignoreUnknown = true
  )
  public static final class Builder implements AggregationStage, StartDateStage, EndDateStage, _FinalStage {
    private UsersPointsEventSummaryRequestAggregation aggregation;

    private String startDate;

    private String endDate;

    @JsonAnySetter
    private Map<String, Object> additionalProperties = new HashMap<>();

    private Builder() {
    }

    @java.lang.Override
    public Builder from(UsersPointsEventSummaryRequest other) {
      aggregation(other.getAggregation());
      startDate(other.getStartDate());
      endDate(other.getEndDate());
      return this;
    }

    /**
     * Aggregation type to group points<br/>
     * <p>Aggregation type to group points</p>
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("aggregation")
    public StartDateStage aggregation(
        @NotNull UsersPointsEventSummaryRequestAggregation aggregation) {
      // Fails fast with a NullPointerException carrying this message, instead of building a
      // request with a missing aggregation.
      this.aggregation = Objects.requireNonNull(aggregation, "aggregation must not be null");
      return this;
    }

    /**
     * The date to start the results from.
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("startDate")
    public EndDateStage startDate(@NotNull String startDate) {
      // @NotNull is only an annotation; this requireNonNull is what rejects null at run time, both
      // for callers and for Jackson.
      this.startDate = Objects.requireNonNull(startDate, "startDate must not be null");
      return this;
    }

    /**
     * The date to get results up to.
     * @return Reference to {@code this} so that method calls can be chained together.
     */
    @java.lang.Override
    @JsonSetter("endDate")
    public _FinalStage endDate(@NotNull String endDate) {
      this.endDate = Objects.requireNonNull(endDate, "endDate must not be null");
      return this;
    }

    @java.lang.Override
    public UsersPointsEventSummaryRequest build() {
      // Passes the builder's own map, not a copy, so later entries added through this builder
      // appear in the built request.
      return new UsersPointsEventSummaryRequest(aggregation, startDate, endDate, additionalProperties);
    }
  }

  /**
   * Final stage: only build() remains once endDate has been given.
   */
  public interface _FinalStage {
    UsersPointsEventSummaryRequest build();
  }

  public interface StartDateStage {
    EndDateStage startDate(@NotNull String startDate);
  }

  /**
   * Entry stage returned by builder(); from(...) here lets a copy skip the required order.
   */
  public interface AggregationStage {
    StartDateStage aggregation(
        @NotNull UsersPointsEventSummaryRequestAggregation aggregation);

    Builder from(UsersPointsEventSummaryRequest other);
  }

  public interface EndDateStage {
    _FinalStage endDate(@NotNull String endDate);
  }
}
