/*
 * Interstitial timing stored as an int: -1 never, 0 on save exit, 2 on save success, with helpers
 * to test the mode and to convert a stored int back.
 */
package app.interstitial;

public enum InterstitialMode {
    DO_NOT_SHOW_INTERSTITIAL(-1),
    SHOW_INTERSTITIAL_ON_SAVE_EXIT(0),
    SHOW_INTERSTITIAL_ON_SAVE_SUCCESS(2);

    public final int value;

    private InterstitialMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean isSaveSuccess() {
        return this == SHOW_INTERSTITIAL_ON_SAVE_SUCCESS;
    }

    public boolean isSaveExit() {
        return this == SHOW_INTERSTITIAL_ON_SAVE_EXIT;
    }

    public static InterstitialMode[] allModes() {
        return new InterstitialMode[] {
                DO_NOT_SHOW_INTERSTITIAL,
                SHOW_INTERSTITIAL_ON_SAVE_EXIT,
                SHOW_INTERSTITIAL_ON_SAVE_SUCCESS
        };
    }

    /**
     * Any value other than -1 or 0 maps to SHOW_INTERSTITIAL_ON_SAVE_SUCCESS, so 1 or 7 also give
     * that mode.
     */
    public static InterstitialMode fromValue(int value) {
        if (value == DO_NOT_SHOW_INTERSTITIAL.getValue()) {
            return DO_NOT_SHOW_INTERSTITIAL;
        } else if (value == SHOW_INTERSTITIAL_ON_SAVE_EXIT.getValue()) {
            return SHOW_INTERSTITIAL_ON_SAVE_EXIT;
        } else {
            return SHOW_INTERSTITIAL_ON_SAVE_SUCCESS;
        }
    }
}
