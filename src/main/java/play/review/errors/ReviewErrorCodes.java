/*
 * Static lookup tables from review flow error codes to a message and to a constant name, filled
 * once when the class loads. The same three codes, -1, -2 and -100, are keys in both maps, and any
 * other code yields null from get.
 */
package play.review.errors;

import java.util.HashMap;

/**
 * Messages and names for the review flow error codes.
 */
public final class ReviewErrorCodes {

  /** Error code to message. */
  public static final HashMap<Integer, String> errorMessages = new HashMap();

  /** Error code to name. */
  public static final HashMap<Integer, String> errorNames = new HashMap();

  static {
    Integer playStoreNotFound = -1;
    errorMessages.put(
        playStoreNotFound,
        "The Play Store app is either not installed or not the official version.");
    Integer invalidRequest = -2;
    errorMessages.put(invalidRequest, "Call first requestReviewFlow to get the ReviewInfo.");
    Integer internalError = -100;
    errorMessages.put(
        internalError, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
    errorNames.put(playStoreNotFound, "PLAY_STORE_NOT_FOUND");
    errorNames.put(invalidRequest, "INVALID_REQUEST");
    errorNames.put(internalError, "INTERNAL_ERROR");
  }
}
