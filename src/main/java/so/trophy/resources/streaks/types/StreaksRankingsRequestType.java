/*
 * Lists the two ranking kinds; through @JsonValue, Jackson writes and reads each constant as its
 * lowercase string, e.g. LONGEST as "longest".
 */
package so.trophy.resources.streaks.types;

import com.fasterxml.jackson.annotation.JsonValue;

public enum StreaksRankingsRequestType {
  ACTIVE("active"),

  LONGEST("longest");

  private final String value;

  StreaksRankingsRequestType(String value) {
    this.value = value;
  }

  @JsonValue
  @Override
  public String toString() {
    return this.value;
  }
}
