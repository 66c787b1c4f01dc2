package app.feedback;

/**
 * The int value is a fixed code per action, not the ordinal.
 */
public enum RatingAction {

    /* Do not show anything */
    NO_ACTION(1),
    /* Show rating dialog */
    SHOW_RATING_DLG(2),
    /* Show buy pro dialog */
    SHOW_BUY_PRO_DLG(3);

    public static final Companion Companion = new Companion();

    public final int value;

    private RatingAction(int value) {
        this.value = value;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
