/*
 * Drives the rating state objects that RatingStateFactory builds from a mock data store and a
 * config, feeding them usage data and events and reading which state they reach. A state that
 * decides to move reports isPending and names its target through getState; otherwise currentState
 * still holds. after() reads the outcome of a single event that way. JUnit creates a new test
 * object for each test, so config changes made in one test stay within it.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.feedback.RatingData;
import app.feedback.RatingEvent;
import app.feedback.RatingState;
import mock.MockRatingDataManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rating.RatingFeedbackConfig;

/** The rating state machine's rules: when the prompt becomes due and where each answer leads. */
@RunWith(RobolectricTestRunner.class)
public class RatingStateRulesTest {
    private final RatingFeedbackConfig config = new RatingFeedbackConfig();

    /**
     * Two RatingState types meet here: app.rating.RatingState is the state object with the rules,
     * and the imported app.feedback.RatingState names the states.
     */
    private app.rating.RatingState state(RatingState type) {
        return new RatingStateFactory().create(type, new MockRatingDataManager(), config);
    }

    private RatingState after(RatingState from, RatingEvent event) {
        app.rating.RatingState s = state(from);
        s.onEvent(event);
        return s.isPending() ? s.getState() : s.currentState();
    }

    /**
     * lastUpdateTime is set the given number of milliseconds before now.
     */
    private static RatingData data(long launches, long files, long crashes, long updatedAgoMs) {
        RatingData d = new RatingData();
        d.launchCount = launches;
        d.fileProcessCount = files;
        d.crashCount = crashes;
        d.lastUpdateTime = System.currentTimeMillis() - updatedAgoMs;
        return d;
    }

    @Test
    public void promptBecomesDueOnlyWithEnoughUseNoCrashAndAfterTheDelay() {
        // The L keeps the product a long: 24 * 3600 * 1000 = 86,400,000 ms.
        long day = 24L * 3600 * 1000;
        app.rating.RatingState s = state(RatingState.STATE_INITIAL);
        // 7 launches, 5 processed files, no crash and 4 days since the update are enough to make
        // the prompt due.
        s.updateRatingData(data(7, 5, 0, 4 * day));
        assertTrue(s.isPending());
        assertEquals(RatingState.STATE_READY_FOR_RATING, s.getState());
        for (RatingData notYet : new RatingData[] {data(6, 5, 0, 4 * day), data(7, 4, 0, 4 * day),
                data(7, 5, 1, 4 * day), data(7, 5, 0, day)}) {
            // Each of these data sets falls just short in one value: 6 launches, 4 files, 1 crash,
            // or only 1 day. None of them may make the prompt due.
            s = state(RatingState.STATE_INITIAL);
            s.updateRatingData(notYet);
            assertFalse(s.isPending());
        }
    }

    @Test
    public void answersMoveToTheirStates() {
        RatingState ready = RatingState.STATE_READY_FOR_RATING;
        assertEquals(RatingState.STATE_RATING_SELECTED, after(ready, RatingEvent.EVENT_RATING_SELECTED));
        assertEquals(RatingState.STATE_FEEDBACK_SELECTED, after(ready, RatingEvent.EVENT_FEEDBACK_SELECTED));
        assertEquals(RatingState.STATE_READY_FOR_RATING_POSTPONED,
                after(ready, RatingEvent.EVENT_RATING_ACTIVITY_CLOSED));
        RatingState rating = RatingState.STATE_RATING_SELECTED;
        assertEquals(RatingState.STATE_FINAL_RATING, after(rating, RatingEvent.EVENT_RATING_PERFORMED));
        // Cancelling the rating goes back to ready for rating rather than to a final state.
        assertEquals(ready, after(rating, RatingEvent.EVENT_RATING_CANCELED));
        RatingState feedback = RatingState.STATE_FEEDBACK_SELECTED;
        assertEquals(RatingState.STATE_FINAL_FEEDBACK, after(feedback, RatingEvent.EVENT_FEEDBACK_PERFORMED));
        assertEquals(RatingState.STATE_FEEDBACK_CANCELED, after(feedback, RatingEvent.EVENT_FEEDBACK_CANCELED));
        // On a new version a cancelled feedback starts over at initial, while a final rating stays
        // final.
        assertEquals(RatingState.STATE_INITIAL,
                after(RatingState.STATE_FEEDBACK_CANCELED, RatingEvent.EVENT_VERSION_CHANGED));
        assertEquals(RatingState.STATE_FINAL_RATING,
                after(RatingState.STATE_FINAL_RATING, RatingEvent.EVENT_VERSION_CHANGED));
    }

    @Test
    public void postponedPromptReturnsEveryFourthLaunch() {
        app.rating.RatingState s = state(RatingState.STATE_READY_FOR_RATING_POSTPONED);
        // From the postponed state, 5 launches are not yet due and 8 are, which is the test's
        // every fourth launch.
        s.updateRatingData(data(5, 0, 0, 0));
        assertFalse(s.isPending());
        s.updateRatingData(data(8, 0, 0, 0));
        assertEquals(RatingState.STATE_READY_FOR_RATING, s.getState());
    }

    @Test
    public void finalFeedbackRestartsOnANewVersionOnlyAfterTheRatingDelay() {
        config.setRatingDelayDays(1);
        app.rating.RatingState s = state(RatingState.STATE_FINAL_FEEDBACK);
        RatingData d = new RatingData();
        // The test relies on the state keeping this same RatingData object. Moving its
        // lastStateChangeDate back two days below is what lets the one-day delay pass.
        s.updateRatingData(d);
        s.onEvent(RatingEvent.EVENT_VERSION_CHANGED);
        // A version change right after the state change comes inside the one-day delay, so nothing
        // moves.
        assertFalse(s.isPending());
        d.lastStateChangeDate -= 2L * 24 * 3600 * 1000;
        s.onEvent(RatingEvent.EVENT_VERSION_CHANGED);
        assertEquals(RatingState.STATE_INITIAL, s.getState());
    }

    @Test
    public void delaysOfMoreThanTwentyFourDaysHoldBackTheRestartAndThePrompt() {
        long day = 24L * 3600 * 1000;
        // the default rating delay, 30 days: a new version two days on does not restart
        app.rating.RatingState s = state(RatingState.STATE_FINAL_FEEDBACK);
        RatingData d = new RatingData();
        // Two days ago is well inside the default delay of 30 days.
        d.lastStateChangeDate = System.currentTimeMillis() - 2 * day;
        s.updateRatingData(d);
        s.onEvent(RatingEvent.EVENT_VERSION_CHANGED);
        assertFalse(s.isPending());
        // a remote feedback delay of 25 days: four days on, the prompt is not due yet
        config.setFeedbackDelayDays(25);
        s = state(RatingState.STATE_INITIAL);
        s.updateRatingData(data(7, 5, 0, 4 * day));
        assertFalse(s.isPending());
    }

    @Test
    public void storedValuesMapBackToStatesAndUnknownOnesToInitial() {
        for (RatingState t : RatingState.values()) {
            // Every state's stored value maps back to the same state.
            assertEquals(t, state(RatingState.Companion.fromValue(t.getValue())).currentState());
        }
        // 99 matches no state, so fromValue falls back to initial.
        assertEquals(RatingState.STATE_INITIAL, RatingState.Companion.fromValue(99));
    }
}
