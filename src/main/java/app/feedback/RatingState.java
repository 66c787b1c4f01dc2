/*
 * Lists the steps of the rating flow with int codes 1 to 8, which RatingDataManagerImpl stores in
 * preferences and maps back through Companion.fromValue.
 */
package app.feedback;

public enum RatingState {

    STATE_INITIAL(1),
    STATE_READY_FOR_RATING(2),
    STATE_FEEDBACK_SELECTED(3),
    STATE_RATING_SELECTED(4),
    STATE_FEEDBACK_CANCELED(5),
    STATE_FINAL_FEEDBACK(6),
    STATE_FINAL_RATING(7),
    STATE_READY_FOR_RATING_POSTPONED(8);

    public final int value;
    public static final Companion Companion = new Companion();

    private RatingState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {

        /**
         * Does a linear search over all constants; a stored code with no match, such as 0 or 9,
         * yields STATE_INITIAL instead of failing.
         */
        public final RatingState fromValue(int value) {
            RatingState[] ratingStates = RatingState.values();
            for (RatingState ratingState: ratingStates) {
                if (value == ratingState.getValue()) {
                    return ratingState;
                }
            }
            return RatingState.STATE_INITIAL;
        }

        public Companion() {
        }
    }
}
