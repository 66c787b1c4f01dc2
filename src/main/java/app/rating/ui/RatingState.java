/*
 * The four states of the rating screen; allStates returns a new array of them in declaration
 * order.
 */
package app.rating.ui;

public enum RatingState {
	STATE_INITIAL
	,STATE_RATING
	,STATE_FEEDBACK
	,STATE_FINAL
	;

	public static final RatingState[] allStates() {
		return new RatingState[] {
						STATE_INITIAL,
						STATE_RATING,
						STATE_FEEDBACK,
						STATE_FINAL
		};
	}
}
