package app.feedback;

/**
 * The steps of the rating prompt; RatingStateFactory makes one RatingState per value.
 */
public enum RatingStateType {
    STATE_INITIAL,
    STATE_READY_FOR_RATING,
    STATE_READY_FOR_RATING_POSTPONED,
    STATE_RATING_SELECTED,
    STATE_FEEDBACK_CANCELED,
    STATE_FEEDBACK_SELECTED,
    STATE_FINAL_FEEDBACK,
    STATE_FINAL_RATING
}
