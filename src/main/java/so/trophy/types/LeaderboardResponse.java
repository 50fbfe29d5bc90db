/*
 * Describes one leaderboard as an immutable, Jackson-mapped value: its identity, ranking strategy,
 * optional metric and points-system references, start and end strings, participant cap and run
 * cadence. Objects are created only through the nested Builder. Its chain of stage interfaces
 * requires id, name, key, rankBy, start, maxParticipants and runInterval, in that order, before
 * the optional setters and build() become available. Jackson deserializes through the same Builder
 * by key and puts unmatched keys into additionalProperties. Those keys are serialized flat beside
 * the named fields but are ignored by equals and hashCode. rankBy and status are enums that map to
 * lowercase JSON strings.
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

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

import so.trophy.core.ObjectMappers;

/**
 * With NON_ABSENT, each empty Optional field (status, metric and points-system keys and names,
 * description, end, runUnit) is left out of the JSON output; the two int fields are always
 * written, even when they are 0.
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@JsonDeserialize(
        builder = LeaderboardResponse.Builder.class
)
public final class LeaderboardResponse implements ILeaderboardResponse {
    /**
     * The builder setters for id, name, key, rankBy and start reject null, but a JSON document
     * that lacks one of these keys never calls its setter, so that field stays null.
     */
    private final String id;

    private final String name;

    private final String key;

    private final Optional<LeaderboardResponseStatus> status;

    private final LeaderboardResponseRankBy rankBy;

    private final Optional<String> metricKey;

    private final Optional<String> metricName;

    private final Optional<String> pointsSystemKey;

    private final Optional<String> pointsSystemName;

    private final Optional<String> description;

    /**
     * Kept as the raw JSON string; nothing here parses or validates it as a date, and end is
     * likewise an uninterpreted string.
     */
    private final String start;

    private final Optional<String> end;

    /**
     * Plain int with no range check; a missing JSON key leaves 0, and negative values pass through
     * unchanged.
     */
    private final int maxParticipants;

    private final Optional<String> runUnit;

    /**
     * The builder describes this as measured in runUnit, but both are stored independently:
     * runInterval holds 0 when the JSON omits it, and runUnit may be empty on its own.
     */
    private final int runInterval;

    /**
     * Holds the builder's any-setter map by reference, not a copy.
     */
    private final Map<String, Object> additionalProperties;

    /**
     * Private and unchecked: only Builder.build() calls it, so argument validation lives in the
     * stage setters.
     */
    private LeaderboardResponse(String id, String name, String key, Optional<LeaderboardResponseStatus> status, LeaderboardResponseRankBy rankBy, Optional<String> metricKey, Optional<String> metricName, Optional<String> pointsSystemKey, Optional<String> pointsSystemName, Optional<String> description, String start, Optional<String> end, int maxParticipants, Optional<String> runUnit, int runInterval, Map<String, Object> additionalProperties) {
        this.id = id;
        this.name = name;
        this.key = key;
        this.status = status;
        this.rankBy = rankBy;
        this.metricKey = metricKey;
        this.metricName = metricName;
        this.pointsSystemKey = pointsSystemKey;
        this.pointsSystemName = pointsSystemName;
        this.description = description;
        this.start = start;
        this.end = end;
        this.maxParticipants = maxParticipants;
        this.runUnit = runUnit;
        this.runInterval = runInterval;
        this.additionalProperties = additionalProperties;
    }

    @Override
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @Override
    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    /**
     * Empty rather than null when the JSON omits the key or sends null, because the builder field
     * starts empty and its Optional setter skips JSON nulls.
     */
    @Override
    @JsonProperty("status")
    public Optional<LeaderboardResponseStatus> getStatus() {
        return status;
    }

    @Override
    @JsonProperty("rankBy")
    public LeaderboardResponseRankBy getRankBy() {
        return rankBy;
    }

    @Override
    @JsonProperty("metricKey")
    public Optional<String> getMetricKey() {
        return metricKey;
    }

    @Override
    @JsonProperty("metricName")
    public Optional<String> getMetricName() {
        return metricName;
    }

    @Override
    @JsonProperty("pointsSystemKey")
    public Optional<String> getPointsSystemKey() {
        return pointsSystemKey;
    }

    @Override
    @JsonProperty("pointsSystemName")
    public Optional<String> getPointsSystemName() {
        return pointsSystemName;
    }

    @Override
    @JsonProperty("description")
    public Optional<String> getDescription() {
        return description;
    }

    @Override
    @JsonProperty("start")
    public String getStart() {
        return start;
    }

    @Override
    @JsonProperty("end")
    public Optional<String> getEnd() {
        return end;
    }

    @Override
    @JsonProperty("maxParticipants")
    public int getMaxParticipants() {
        return maxParticipants;
    }

    @Override
    @JsonProperty("runUnit")
    public Optional<String> getRunUnit() {
        return runUnit;
    }

    @Override
    @JsonProperty("runInterval")
    public int getRunInterval() {
        return runInterval;
    }

    /**
     * The class is final, so the instanceof check keeps equals symmetric between any two
     * instances.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof LeaderboardResponse && equalTo((LeaderboardResponse) other);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Compares all fifteen named fields: the Optionals by their contents and the two ints with ==.
     * additionalProperties is left out, so responses that differ only in unknown keys are equal.
     */
    private boolean equalTo(LeaderboardResponse other) {
        return id.equals(other.id) &&
                name.equals(other.name) &&
                key.equals(other.key) &&
                status.equals(other.status) &&
                rankBy.equals(other.rankBy) &&
                metricKey.equals(other.metricKey) &&
                metricName.equals(other.metricName) &&
                pointsSystemKey.equals(other.pointsSystemKey) &&
                pointsSystemName.equals(other.pointsSystemName) &&
                description.equals(other.description) &&
                start.equals(other.start) &&
                end.equals(other.end) &&
                maxParticipants == other.maxParticipants &&
                runUnit.equals(other.runUnit) &&
                runInterval == other.runInterval;
    }

    /**
     * Hashes the same fifteen fields that equalTo compares, so equal objects always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.key, this.status, this.rankBy, this.metricKey, this.metricName, this.pointsSystemKey, this.pointsSystemName, this.description, this.start, this.end, this.maxParticipants, this.runUnit, this.runInterval);
    }

    @Override
    public String toString() {
        return ObjectMappers.stringify(this);
    }

    /**
     * Only IdStage is exposed, so a full build reads e.g.
     * builder().id("lb1").name("Weekly").key("weekly").rankBy(LeaderboardResponseRankBy.POINTS).start("s").maxParticipants(100).runInterval(7).build();
     * skipping a required step fails to compile.
     */
    public static IdStage builder() {
        return new Builder();
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static final class Builder implements IdStage, NameStage, KeyStage, RankByStage, StartStage, MaxParticipantsStage, RunIntervalStage, _FinalStage {
        /**
         * Required values start as null or 0 and are filled in by the stage setters.
         */
        private String id;

        private String name;

        private String key;

        private LeaderboardResponseRankBy rankBy;

        private String start;

        private int maxParticipants;

        private int runInterval;

        /**
         * Optional values default to empty, which is also what remains when the JSON omits the key
         * or sends null.
         */
        private Optional<String> runUnit = Optional.empty();

        private Optional<String> end = Optional.empty();

        private Optional<String> description = Optional.empty();

        private Optional<String> pointsSystemName = Optional.empty();

        private Optional<String> pointsSystemKey = Optional.empty();

        private Optional<String> metricName = Optional.empty();

        private Optional<String> metricKey = Optional.empty();

        private Optional<LeaderboardResponseStatus> status = Optional.empty();

        /**
         * Receives every JSON key that has no matching setter.
         */
        @JsonAnySetter
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        private Builder() {
        }

        /**
         * Copies the fifteen named fields through the Optional overloads but not
         * additionalProperties. Returning the full Builder rather than a stage lets the caller
         * then override any single field, in any order, before build().
         */
        @Override
        public Builder from(LeaderboardResponse other) {
            id(other.getId());
            name(other.getName());
            key(other.getKey());
            status(other.getStatus());
            rankBy(other.getRankBy());
            metricKey(other.getMetricKey());
            metricName(other.getMetricName());
            pointsSystemKey(other.getPointsSystemKey());
            pointsSystemName(other.getPointsSystemName());
            description(other.getDescription());
            start(other.getStart());
            end(other.getEnd());
            maxParticipants(other.getMaxParticipants());
            runUnit(other.getRunUnit());
            runInterval(other.getRunInterval());
            return this;
        }

        /**
         * <p>The ID of the leaderboard</p>
         */
        @Override
        @JsonSetter("id")
        public NameStage id(@NotNull String id) {
            // Throws NullPointerException with this message on null, including during
            // deserialization when the JSON has "id": null; name, key, rankBy and start behave the
            // same way.
            this.id = Objects.requireNonNull(id, "id must not be null");
            return this;
        }

        /**
         * <p>The name of the leaderboard</p>
         */
        @Override
        @JsonSetter("name")
        public KeyStage name(@NotNull String name) {
            this.name = Objects.requireNonNull(name, "name must not be null");
            return this;
        }

        /**
         * <p>Key of the leaderboard</p>
         */
        @Override
        @JsonSetter("key")
        public RankByStage key(@NotNull String key) {
            this.key = Objects.requireNonNull(key, "key must not be null");
            return this;
        }

        /**
         * <p>The ranking strategy. Either by points, metric or streak.</p>
         */
        @Override
        @JsonSetter("rankBy")
        public StartStage rankBy(@NotNull LeaderboardResponseRankBy rankBy) {
            // A JSON "rankBy" string is matched to the enum by its lowercase value, e.g. "metric"
            // gives METRIC.
            this.rankBy = Objects.requireNonNull(rankBy, "rankBy must not be null");
            return this;
        }

        /**
         * <p>Start date of the leaderboard</p>
         */
        @Override
        @JsonSetter("start")
        public MaxParticipantsStage start(@NotNull String start) {
            this.start = Objects.requireNonNull(start, "start must not be null");
            return this;
        }

        /**
         * <p>The maximum number of participants which can join the leaderboard</p>
         */
        @Override
        @JsonSetter("maxParticipants")
        public RunIntervalStage maxParticipants(int maxParticipants) {
            // No range check, so a cap of 0 or a negative cap is stored as given.
            this.maxParticipants = maxParticipants;
            return this;
        }

        /**
         * <p>The run interval, measured in runUnit</p>
         */
        @Override
        @JsonSetter("runInterval")
        public _FinalStage runInterval(int runInterval) {
            this.runInterval = runInterval;
            return this;
        }

        /**
         * <p>The run unit, combined with runInterval</p>
         */
        @Override
        public _FinalStage runUnit(String runUnit) {
            // String overload: null becomes empty through ofNullable, so passing null clears a
            // value set earlier.
            this.runUnit = Optional.ofNullable(runUnit);
            return this;
        }

        /**
         * <p>The run unit, combined with runInterval</p>
         */
        @Override
        @JsonSetter(
                value = "runUnit",
                nulls = Nulls.SKIP
        )
        public _FinalStage runUnit(Optional<String> runUnit) {
            // Optional overload used by Jackson; Nulls.SKIP means a JSON null does not call it, so
            // the current value stays, while a Java caller's Optional is stored as is.
            this.runUnit = runUnit;
            return this;
        }

        /**
         * <p>End date of the leaderboard</p>
         */
        @Override
        public _FinalStage end(String end) {
            this.end = Optional.ofNullable(end);
            return this;
        }

        /**
         * <p>End date of the leaderboard</p>
         */
        @Override
        @JsonSetter(
                value = "end",
                nulls = Nulls.SKIP
        )
        public _FinalStage end(Optional<String> end) {
            this.end = end;
            return this;
        }

        /**
         * <p>Description of the leaderboard</p>
         */
        @Override
        public _FinalStage description(String description) {
            this.description = Optional.ofNullable(description);
            return this;
        }

        /**
         * <p>Description of the leaderboard</p>
         */
        @Override
        @JsonSetter(
                value = "description",
                nulls = Nulls.SKIP
        )
        public _FinalStage description(Optional<String> description) {
            this.description = description;
            return this;
        }

        /**
         * <p>The name of the used points system</p>
         */
        @Override
        public _FinalStage pointsSystemName(String pointsSystemName) {
            this.pointsSystemName = Optional.ofNullable(pointsSystemName);
            return this;
        }

        /**
         * <p>The name of the used points system</p>
         */
        @Override
        @JsonSetter(
                value = "pointsSystemName",
                nulls = Nulls.SKIP
        )
        public _FinalStage pointsSystemName(Optional<String> pointsSystemName) {
            this.pointsSystemName = pointsSystemName;
            return this;
        }

        /**
         * <p>The key of the used points system</p>
         */
        @Override
        public _FinalStage pointsSystemKey(String pointsSystemKey) {
            this.pointsSystemKey = Optional.ofNullable(pointsSystemKey);
            return this;
        }

        /**
         * <p>The key of the used points system</p>
         */
        @Override
        @JsonSetter(
                value = "pointsSystemKey",
                nulls = Nulls.SKIP
        )
        public _FinalStage pointsSystemKey(Optional<String> pointsSystemKey) {
            this.pointsSystemKey = pointsSystemKey;
            return this;
        }

        /**
         * <p>The name of the used metric</p>
         */
        @Override
        public _FinalStage metricName(String metricName) {
            this.metricName = Optional.ofNullable(metricName);
            return this;
        }

        /**
         * <p>The name of the used metric</p>
         */
        @Override
        @JsonSetter(
                value = "metricName",
                nulls = Nulls.SKIP
        )
        public _FinalStage metricName(Optional<String> metricName) {
            this.metricName = metricName;
            return this;
        }

        /**
         * <p>The key of the used metric</p>
         */
        @Override
        public _FinalStage metricKey(String metricKey) {
            this.metricKey = Optional.ofNullable(metricKey);
            return this;
        }

        /**
         * <p>The key of the used metric</p>
         */
        @Override
        @JsonSetter(
                value = "metricKey",
                nulls = Nulls.SKIP
        )
        public _FinalStage metricKey(Optional<String> metricKey) {
            this.metricKey = metricKey;
            return this;
        }

        /**
         * <p>Status of the leaderboard</p>
         */
        @Override
        public _FinalStage status(LeaderboardResponseStatus status) {
            // Java callers pass the enum directly; from JSON, a status string such as "finished"
            // is mapped to FINISHED through the enum's @JsonValue.
            this.status = Optional.ofNullable(status);
            return this;
        }

        /**
         * <p>Status of the leaderboard</p>
         */
        @Override
        @JsonSetter(
                value = "status",
                nulls = Nulls.SKIP
        )
        public _FinalStage status(Optional<LeaderboardResponseStatus> status) {
            this.status = status;
            return this;
        }

        @Override
        public LeaderboardResponse build() {
            // No cross-field validation runs, so the optional fields may all be empty whatever
            // rankBy holds. The new object keeps this builder's map itself, so two build() calls
            // share one additionalProperties map.
            return new LeaderboardResponse(id, name, key, status, rankBy, metricKey, metricName, pointsSystemKey, pointsSystemName, description, start, end, maxParticipants, runUnit, runInterval, additionalProperties);
        }
    }

    /**
     * from(...) is on the first stage so that an existing response can seed a builder without
     * going through the seven required steps.
     */
    public interface IdStage {
        NameStage id(@NotNull String id);

        Builder from(LeaderboardResponse other);
    }

    /**
     * Each stage interface exposes exactly one setter whose return type is the next stage, which
     * is how the compiler enforces the order id, name, key, rankBy, start, maxParticipants,
     * runInterval.
     */
    public interface NameStage {
        KeyStage name(@NotNull String name);
    }

    public interface KeyStage {
        RankByStage key(@NotNull String key);
    }

    public interface RankByStage {
        StartStage rankBy(@NotNull LeaderboardResponseRankBy rankBy);
    }

    public interface StartStage {
        MaxParticipantsStage start(@NotNull String start);
    }

    public interface MaxParticipantsStage {
        /**
         * <p>The maximum number of participants which can join the leaderboard</p>
         */
        RunIntervalStage maxParticipants(int maxParticipants);
    }

    public interface RunIntervalStage {
        /**
         * <p>The run interval, measured in runUnit</p>
         */
        _FinalStage runInterval(int runInterval);
    }

    /**
     * Reached only after runInterval. From here the optional setters return _FinalStage, so they
     * can be called in any order, repeatedly (the last call wins), or not at all before build().
     */
    public interface _FinalStage {
        LeaderboardResponse build();

        /**
         * <p>Status of the leaderboard</p>
         */
        _FinalStage status(Optional<LeaderboardResponseStatus> status);

        /**
         * <p>Status of the leaderboard</p>
         */
        _FinalStage status(LeaderboardResponseStatus status);

        /**
         * <p>The key of the used metric</p>
         */
        _FinalStage metricKey(Optional<String> metricKey);

        /**
         * <p>The key of the used metric</p>
         */
        _FinalStage metricKey(String metricKey);

        /**
         * <p>The name of the used metric</p>
         */
        _FinalStage metricName(Optional<String> metricName);

        /**
         * <p>The name of the used metric</p>
         */
        _FinalStage metricName(String metricName);

        /**
         * <p>The key of the used points system</p>
         */
        _FinalStage pointsSystemKey(Optional<String> pointsSystemKey);

        /**
         * <p>The key of the used points system</p>
         */
        _FinalStage pointsSystemKey(String pointsSystemKey);

        /**
         * <p>The name of the used points system</p>
         */
        _FinalStage pointsSystemName(Optional<String> pointsSystemName);

        /**
         * <p>The name of the used points system</p>
         */
        _FinalStage pointsSystemName(String pointsSystemName);

        /**
         * <p>Description of the leaderboard</p>
         */
        _FinalStage description(Optional<String> description);

        /**
         * <p>Description of the leaderboard</p>
         */
        _FinalStage description(String description);

        /**
         * <p>End date of the leaderboard</p>
         */
        _FinalStage end(Optional<String> end);

        /**
         * <p>End date of the leaderboard</p>
         */
        _FinalStage end(String end);

        /**
         * <p>The run unit, combined with runInterval</p>
         */
        _FinalStage runUnit(Optional<String> runUnit);

        /**
         * <p>The run unit, combined with runInterval</p>
         */
        _FinalStage runUnit(String runUnit);
    }
}
