package app.watermark;

import static testutil.Screens.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The remove-watermark offer: without a loaded ad only the subscribe button is offered. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkDialogTest {

    /**
     * The listener records each click by name, so the final list shows both which callbacks ran
     * and in what order.
     */
    @Test
    public void watchAdButtonOnlyOnceAnAdIsLoaded() {
        List<String> clicks = new ArrayList<>();
        WatermarkDialogListener listener = new WatermarkDialogListener() {
            public void onSubscribeClick() { clicks.add("subscribe"); }
            public void onWatchAdClick() { clicks.add("ad"); }
        };
        // Snapshot state rather than a plain boolean, so setting it later makes the dialog
        // recompose with the new value.
        MutableState<Boolean> adLoaded = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    WatermarkDialog.watermarkDialog(adLoaded, listener, null, null, composer, 0, 12);
                    return Unit.INSTANCE;
                }));
        activity.setContentView(view);
        // Runs the pending composition on the main looper. Without it the semantics tree is read
        // before the dialog exists.
        shadowOf(Looper.getMainLooper()).idle();

        // The ComposeView's first child is the Compose root. The unmerged tree keeps each text on
        // its own node.
        SemanticsNode root = ((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
        assertTrue(hasText(root, "Do you want to remove the watermark?"));
        // With no ad loaded, the watch-ad offer is absent.
        assertFalse(hasText(root, "Watch an ad to remove it for free"));
        // True only if a clickable node with this text exists, so the subscribe button works
        // before any ad.
        assertTrue(click(root, "Subscribe"));

        adLoaded.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The tree is fetched again after the recomposition, not reused from before.
        root = ((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
        assertTrue(click(root, "Watch an ad to remove it for free"));
        // Exactly one entry per click, in click order, so each button reached only its own
        // callback.
        assertEquals(List.of("subscribe", "ad"), clicks);
    }

    /** Clicks the innermost clickable node that shows the text. */
    private static boolean click(SemanticsNode node, String text) {
        // Children are tried first, so an outer clickable node is used only when no node below it
        // matched.
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, text)) return true;
        }
        // Null when the node has no click action.
        AccessibilityAction<?> action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (action == null || !hasText(node, text)) return false;
        ((Function0<?>) action.getAction()).invoke();
        return true;
    }
}
