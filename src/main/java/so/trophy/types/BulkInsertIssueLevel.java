/*
 * Lists the two bulk-insert issue levels, each written to JSON as its lowercase string.
 */
package so.trophy.types;

import com.fasterxml.jackson.annotation.JsonValue;

public enum BulkInsertIssueLevel {
  ERROR("error"),
  WARNING("warning");

  private final String value;

  BulkInsertIssueLevel(String value) {
    this.value = value;
  }

  /**
   * Jackson writes this string rather than the constant name, so renaming a constant leaves the
   * JSON unchanged.
   */
  @Override
  @JsonValue
  public String toString() {
    return value;
  }
}
