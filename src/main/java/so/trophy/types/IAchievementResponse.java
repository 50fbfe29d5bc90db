package so.trophy.types;

import java.util.Optional;

/**
 * Read view of an achievement. Optional getters are empty when the server leaves the field out.
 */
public interface IAchievementResponse {
  /**
   * @return The unique ID or key of the achievement.
   */
  String getId();

  /**
   * @return The achievement name.
   */
  String getName();

  /**
   * @return The trigger for the achievement
   */
  AchievementResponseTrigger getTrigger();

  /**
   * @return A description of the achievement.
   */
  Optional<String> getDescription();

  /**
   * @return A URL to an badge for the achievement, if set.
   */
  Optional<String> getBadgeUrl();

  /**
   * @return The key of the achievement.
   */
  Optional<String> getKey();

  /**
   * @return The length of the streak needed to earn the achievement.
   * Only present if the trigger is set to streak.
   */
  Optional<Integer> getStreakLength();

  /**
   * @return The metric ID or key the achievement is being earned for.
   */
  Optional<String> getMetricId();

  /**
   * @return The total value needed for the user to earn the achievement.
   */
  Optional<Double> getMetricValue();

  /**
   * @return The metric name
   */
  Optional<String> getMetricName();

  /**
   * @return The current streak for the metric, if relevant to the achievement.
   */
  Optional<MetricEventStreakResponse> getCurrentStreak();
}
