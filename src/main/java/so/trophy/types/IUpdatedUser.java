package so.trophy.types;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Update payload. An empty Optional means "leave unchanged", which is different from a present
 * empty value.
 */
public interface IUpdatedUser {
  /**
   * @return The new email address for the user.
   */
  Optional<String> getEmail();

  /**
   * @return Provide a name for the user when it is known.
   */
  Optional<String> getName();

  /**
   * @return The users timezone. The time zone should be a valid name according to the
   * IANA Time Zone key list.
   * If the timezone cannot be determined from the name then the default is UTC.
   */
  Optional<String> getTz();

  /**
   * @return Device tokens for sending push notifications to. Set this to an empty array to
   * remove all device tokens from the user.
   */
  Optional<List<String>> getDeviceTokens();

  /**
   * @return Determine if the user has chosen to subscribe to marketing emails.
   */
  Optional<Boolean> getSubscribeToEmails();

  /**
   * @return Provide additional attributes of your choosing for the user.
   */
  Optional<Map<String, String>> getAttributes();
}
