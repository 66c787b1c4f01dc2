package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.dispatch.ThreadDispatcher;
import com.core.app.ApplicationConfig;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prompt.RatingPrompterImpl;
import rating.RatingFeedbackConfig;
import static org.junit.Assert.assertTrue;
import static testutil.Screens.click;
import static testutil.Screens.findRoot;
import static testutil.Screens.hasText;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.FragmentActivity;
import app.rating2.RatingBarFragment;
import com.alvovan.AlvovanApplication;
import feedback.screens.FeedbackDialogFragment;

/**
 * A due rating prompt is offered, the user's answers walk the stored state to the end, and a
 * rating goes to the store.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingFlowTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The stored rating state lives in this preferences file; the tests write and poll it
     * directly.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);

    /**
     * Polls up to 300 times, 10 ms apart (about 3 s), idling the main looper. The extra 100 ms and
     * idle run work posted after the condition turned true; with () -> false it is a fixed wait.
     */
    private void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts after waiting so a timeout fails showing the stored value.
     */
    private void settle(RatingState expected) throws InterruptedException {
        settle(() -> prefs.getInt(RatingData.ratingStateKey, 0) == expected.getValue());
        assertEquals(expected.getValue(), prefs.getInt(RatingData.ratingStateKey, 0));
    }

    @Test
    public void duePromptIsShownAndFeedbackAnswerEndsInFinalFeedback() throws Exception {
        // The process is in the foreground, as after the app's start.
        ((LifecycleRegistry) ProcessLifecycleOwner.Companion.get().getLifecycle())
                .setCurrentState(Lifecycle.State.RESUMED);
        // commit writes synchronously, so the manager built next reads this state.
        prefs.edit().putInt(RatingData.ratingStateKey, RatingState.STATE_READY_FOR_RATING.getValue())
                .putLong(RatingData.fileProcessCountKey, 5).commit();
        // A fresh manager, not the one the application made at start-up.
        RatingStateManagerImpl manager = new RatingStateManagerImpl(context,
                new RatingDataManagerImpl(context, new ThreadDispatcher()));

        manager.onApplicationLaunch(RatingFeedbackConfig.parseRemoteConfig("7|5|3|30"));
        // The launch is handled in the background; the action is only meaningful once initialised.
        settle(() -> manager.initialised);
        assertEquals(RatingAction.SHOW_RATING_DLG, manager.getAction());

        // Choosing feedback moves to FEEDBACK_SELECTED with no further prompt; doing it moves to
        // FINAL_FEEDBACK.
        manager.processEvent(RatingEvent.EVENT_FEEDBACK_SELECTED);
        settle(RatingState.STATE_FEEDBACK_SELECTED);
        assertEquals(RatingAction.NO_ACTION, manager.getAction());
        manager.processEvent(RatingEvent.EVENT_FEEDBACK_PERFORMED);
        settle(RatingState.STATE_FINAL_FEEDBACK);
    }

    @Test
    public void ratingAnswerOpensTheAppsStorePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new RatingPrompterImpl(new ApplicationConfig(activity)).show(activity);
        // Robolectric records the started intent instead of launching it.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void fromTheStartADuePromptLeadsALowRatingToTheFeedbackSheet() throws Exception {
        ((LifecycleRegistry) ProcessLifecycleOwner.Companion.get().getLifecycle())
                .setCurrentState(Lifecycle.State.RESUMED);
        prefs.edit().putInt(RatingData.ratingStateKey, RatingState.STATE_READY_FOR_RATING.getValue())
                .putLong(RatingData.fileProcessCountKey, 4).commit();
        // The application's own manager, which its start-up told of the launch.
        RatingStateManagerImpl manager = (RatingStateManagerImpl) ((AlvovanApplication) context).ratingStateManager;
        // The app's start told it of the launch once remote config answered.
        settle(() -> manager.initialised);
        // A fifth saved file, as the editors report it, makes the prompt due.
        manager.processEvent(RatingEvent.EVENT_FILE_PROCESSED);
        settle(() -> manager.getAction() == RatingAction.SHOW_RATING_DLG);

        // Added as the image result screen's showRatingDialog adds it, here over the home.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher activity from the launch intent serves as the home; it must be a
        // FragmentActivity to hold the sheet.
        FragmentActivity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(FragmentActivity.class), launch).setup().get();
        RatingBarFragment sheet = new RatingBarFragment();
        // commitNow gives the sheet its view before the checks below.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sheet).commitNow();
        // Runs the full wait so the sheet's composition finishes before its text is read.
        settle(() -> false);
        assertTrue(hasText(sheetRoot(sheet), "Enjoying Video Kit?"));
        // the sheet fits a 360 x 760 dp screen: its buttons are on it
        int[] at = new int[2];
        // at[1] is the sheet's top on screen; adding the button's bottom within the sheet gives
        // its bottom on screen.
        sheet.requireView().getLocationOnScreen(at);
        assertTrue(at[1] + testutil.Screens.clickableWith(sheetRoot(sheet), "Not really").getBoundsInRoot().getBottom()
                <= context.getResources().getDisplayMetrics().heightPixels);

        // "Not really" is the low answer; "Ok, sure" then opens the feedback dialog as the sheet's
        // child fragment.
        click(sheetRoot(sheet), "Not really");
        settle(RatingState.STATE_FEEDBACK_SELECTED);
        click(sheetRoot(sheet), "Ok, sure");
        settle(RatingState.STATE_FINAL_FEEDBACK);
        FeedbackDialogFragment feedback = (FeedbackDialogFragment) sheet.getChildFragmentManager()
                .findFragmentByTag("FeedbackDialogFragment");
        assertTrue(hasText(findRoot(feedback.requireDialog().getWindow().getDecorView()).getSemanticsOwner()
                .getUnmergedRootSemanticsNode(), "What would you like to tell us?"));
    }

    /**
     * The unmerged semantics tree lists each text node on its own, so a label can be found
     * directly.
     */
    private static SemanticsNode sheetRoot(RatingBarFragment sheet) {
        return findRoot(sheet.requireView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }
}
