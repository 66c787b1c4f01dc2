package app.billing2;

/**
 * Names of the Play Billing response codes, for log and error messages.
 */
public final class ResponseCodes {
    private ResponseCodes() {
    }

    public static String describe(int responseCode) {
        // The values follow Play Billing's response codes; codes not listed here fall to the
        // default.
        switch (responseCode) {
            case -3: return "SERVICE_TIMEOUT";
            case -2: return "FEATURE_NOT_SUPPORTED";
            case -1: return "SERVICE_DISCONNECTED";
            case 0: return "OK";
            case 1: return "USER_CANCELED";
            case 2: return "SERVICE_UNAVAILABLE";
            case 3: return "BILLING_UNAVAILABLE";
            case 4: return "ITEM_UNAVAILABLE";
            case 5: return "DEVELOPER_ERROR";
            case 6: return "ERROR";
            case 7: return "ITEM_ALREADY_OWNED";
            case 8: return "ITEM_NOT_OWNED";
            // An unnamed code still shows its number, e.g. 12 gives UNKNOWN(12).
            default: return "UNKNOWN(" + responseCode + ")";
        }
    }
}
