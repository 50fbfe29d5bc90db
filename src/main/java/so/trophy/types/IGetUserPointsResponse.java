package so.trophy.types;

import java.util.List;
import java.util.Optional;

/**
 * Read view of a user's points in one system. awards is a list, not Optional, so callers can
 * iterate it without a presence check.
 */
public interface IGetUserPointsResponse {
  /**
   * @return The unique ID or key of the points system.
   */
  String getId();

  /**
   * @return The points system name.
   */
  String getName();

  /**
   * @return A description of the points system.
   */
  Optional<String> getDescription();

  /**
   * @return A URL to an badge for the points system, if set.
   */
  Optional<String> getBadgeUrl();

  /**
   * @return The number of points the user has earned in the system
   */
  double getTotal();

  /**
   * @return The most recent points awards in the system, ordered descending.
   */
  List<PointsAward> getAwards();
}
