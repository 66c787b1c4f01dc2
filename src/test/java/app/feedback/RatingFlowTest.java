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

/**
 * A due rating prompt is offered, the user's answers walk the stored state to the end, and a
 * rating goes to the store.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingFlowTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);

    private void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void settle(RatingState expected) throws InterruptedException {
        settle(() -> prefs.getInt(RatingData.ratingStateKey, 0) == expected.getValue());
        assertEquals(expected.getValue(), prefs.getInt(RatingData.ratingStateKey, 0));
    }

    @Test
    public void duePromptIsShownAndFeedbackAnswerEndsInFinalFeedback() throws Exception {
        // The process is in the foreground, as after the app's start.
        ((LifecycleRegistry) ProcessLifecycleOwner.Companion.get().getLifecycle())
                .setCurrentState(Lifecycle.State.RESUMED);
        prefs.edit().putInt(RatingData.ratingStateKey, RatingState.STATE_READY_FOR_RATING.getValue())
                .putLong(RatingData.fileProcessCountKey, 5).commit();
        RatingStateManagerImpl manager = new RatingStateManagerImpl(context,
                new RatingDataManagerImpl(context, new ThreadDispatcher()));

        manager.onApplicationLaunch(RatingFeedbackConfig.parseRemoteConfig("7|5|3|30"));
        settle(() -> manager.initialised);
        assertEquals(RatingAction.SHOW_RATING_DLG, manager.getAction());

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
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }
}
