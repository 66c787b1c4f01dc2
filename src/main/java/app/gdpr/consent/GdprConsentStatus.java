/*
 * Maps each consent state to a fixed integer code and back, falling back to GDPR_CONSENT_UNKNOWN.
 */
package app.gdpr.consent;

public enum GdprConsentStatus {
  GDPR_CONSENT_REQUIRED(2),
  GDPR_CONSENT_OBTAINED(3),
  GDPR_CONSENT_NOT_REQUIRED(1),
  GDPR_CONSENT_UNKNOWN(0);

  public final int code;

  GdprConsentStatus(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  /**
   * Linear search over values(): fromCode(3) returns GDPR_CONSENT_OBTAINED, while fromCode(7)
   * matches nothing and yields GDPR_CONSENT_UNKNOWN.
   */
  public static GdprConsentStatus fromCode(int code) {
    for (GdprConsentStatus status : GdprConsentStatus.values()) {
      if (code == status.getCode()) {
        return status;
      }
    }
    return GdprConsentStatus.GDPR_CONSENT_UNKNOWN;
  }

  /**
   * Builds a fresh array on each call, so callers may modify it.
   */
  public static GdprConsentStatus[] all() {
    return new GdprConsentStatus[]{
        GdprConsentStatus.GDPR_CONSENT_REQUIRED,
        GdprConsentStatus.GDPR_CONSENT_OBTAINED,
        GdprConsentStatus.GDPR_CONSENT_NOT_REQUIRED,
        GdprConsentStatus.GDPR_CONSENT_UNKNOWN
    };
  }
}
