package so.trophy.types;

import java.util.Optional;

/**
 * Read view of a leaderboard. id, name, key, rankBy, start, maxParticipants and runInterval are
 * required; the rest may be missing.
 */
public interface ILeaderboardResponse {
  /**
   * @return The unique ID or key for the leaderboard
   */
  String getId();

  /**
   * @return The leaderboard name
   */
  String getName();

  /**
   * @return The leaderboard key
   */
  String getKey();

  /**
   * @return The status of the leaderboard at the moment
   */
  Optional<LeaderboardResponseStatus> getStatus();

  /**
   * @return Whether the leaderboard ranks users by the metric total value or a points system
   */
  LeaderboardResponseRankBy getRankBy();

  /**
   * @return The metric ID or key that when set, ranks users in the leaderboard by the users
   * total for that metric during the defined period
   */
  Optional<String> getMetricKey();

  /**
   * @return The metric the leaderboard is for.
   */
  Optional<String> getMetricName();

  /**
   * @return The points system ID when ranking users by points.
   */
  Optional<String> getPointsSystemKey();

  /**
   * @return The points system name when ranking users by points.
   */
  Optional<String> getPointsSystemName();

  /**
   * @return The leaderboard description
   */
  Optional<String> getDescription();

  /**
   * @return When the leaderboard is set to start
   */
  String getStart();

  /**
   * @return When the leaderboard is set to end, if a date time is set
   */
  Optional<String> getEnd();

  /**
   * @return The maximum number of users that can be included on the leaderboard
   */
  int getMaxParticipants();

  /**
   * @return The unit for the interval at which the leaderboard runs
   */
  Optional<String> getRunUnit();

  /**
   * @return The number of `runUnit` intervals to run the leaderboard over
   */
  int getRunInterval();
}
