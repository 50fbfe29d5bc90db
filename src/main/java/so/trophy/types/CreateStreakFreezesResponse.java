/*
 * Holds the result of a request to create streak freezes: a list of BulkInsertIssue entries plus
 * any unrecognized JSON properties. It is built through a plain Builder that Jackson also uses for
 * deserialization. The builder's issues list starts empty, setters replace or extend it, and
 * build() hands that same list and map to the instance.
 */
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

import so.trophy.core.ObjectMappers;

@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = CreateStreakFreezesResponse.Builder.class
)
public final class CreateStreakFreezesResponse {
    /**
     * Never null when built through Builder, since the builder's list starts as an empty ArrayList
     * and a JSON null is skipped.
     */
    private final List<BulkInsertIssue> issues;

    private final Map<String, Object> additionalProperties;

    private CreateStreakFreezesResponse(List<BulkInsertIssue> issues, Map<String, Object> additionalProperties) {
        this.issues = issues;
        this.additionalProperties = additionalProperties;
    }

    /**
     * @return Any errors that occurred during processing
     */
    @JsonProperty("issues")
    public List<BulkInsertIssue> getIssues() {
        return issues;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CreateStreakFreezesResponse && equalTo((CreateStreakFreezesResponse) other);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    private boolean equalTo(CreateStreakFreezesResponse other) {
        // Equality and hashCode use only issues; additionalProperties is ignored.
        return issues.equals(other.issues);
    }

    @java.lang.Override
    public int hashCode() {
        return Objects.hash(this.issues);
    }

    @java.lang.Override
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
         * This list object itself goes to the built instance, so later changes made through the
         * builder show up in it.
         */
        private List<BulkInsertIssue> issues = new ArrayList<>();

        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<>();

        private Builder() {
        }

        public Builder from(CreateStreakFreezesResponse other) {
            issues(other.getIssues());
            return this;
        }

        /**
         * <p>Any errors that occurred during processing</p>
         */
        @JsonSetter(
                value = "issues",
                nulls = Nulls.SKIP
        )
        public Builder issues(List<BulkInsertIssue> issues) {
            // Clears before adding, so issues(list) replaces the earlier contents; for example,
            // two addIssues calls followed by issues with one entry leaves one. Nulls.SKIP keeps a
            // JSON null from reaching here, while a null list passed from Java makes addAll throw
            // a NullPointerException.
            this.issues.clear();
            this.issues.addAll(issues);
            return this;
        }

        /**
         * Appends one entry to whatever the list already holds.
         */
        public Builder addIssues(BulkInsertIssue issues) {
            this.issues.add(issues);
            return this;
        }

        public Builder addAllIssues(List<BulkInsertIssue> issues) {
            this.issues.addAll(issues);
            return this;
        }

        public CreateStreakFreezesResponse build() {
            return new CreateStreakFreezesResponse(issues, additionalProperties);
        }
    }
}
