package so.trophy.types;

import java.util.Optional;

/**
 * Shared streak fields. Dates are raw strings, so callers parse them themselves.
 */
public interface IBaseStreakResponse {
  /**
   * @return The current streak length. The length is the number of consecutive
   * frequency periods (day, week, etc.) the user has kept the streak going for.
   */
  int getLength();

  /**
   * Not Optional. Implementations are expected always to supply a frequency.
   */
  StreakFrequency getFrequency();

  /**
   * @return The streak start date. Note, this is a calendar day and does not contain a time.
   */
  Optional<String> getStarted();

  /**
   * @return The current period start. If the length > 0 then this is the period that was just completed.
   */
  Optional<String> getPeriodStart();

  /**
   * @return The current period end. Once this passes, the streak will end unless extended with another event.
   */
  Optional<String> getPeriodEnd();

  /**
   * @return When the streak will expire, if it isn't extended. If the streak freqeuncy is Day or
   * Week, then this will expire at the end of the day or week respectively. If the streak frequency
   * is Month then the streak will expire on the 28th day of the following month.
   */
  Optional<String> getExpires();

  /**
   * @return The number of streak freezes that are available.
   */
  Optional<Integer> getFreezes();

  /**
   * @return The maximum number of freezes that will be given when
   * earning streak freezes. If null, then no maximum is set.
   */
  Optional<Integer> getMaxFreezes();

  /**
   * @return The period at which streak freezes are automatically earned for the streak.
   * If Frequency=week and Value=5, then the user will earn a freeze every 5 weeks, for example.
   */
  Optional<Integer> getFreezeAutoEarnInterval();

  /**
   * @return The number of streak freezes the user will earn each interval.
   */
  Optional<Integer> getFreezeAutoEarnAmount();
}
