/*
 * Drives the onboarding screen through its Compose semantics tree rather than through views. A
 * test builds the activity, finds nodes by exact text with a depth-first search and invokes their
 * click actions directly. It idles the main looper after each click so the state change and any
 * page animation finish. It then checks the first-run flag read through HomeActivity, whether the
 * activity is finishing, and which activity it started.
 */
package com.alvovan.onboarding;

import static testutil.Screens.findRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.alvovan.videokit.home.HomeActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The intro, injected by the app component: start page, Continue, the intro pages, Skip sets the first-run flag and goes home. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void continueShowsPagesAndSkipEndsIntro() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // A fresh activity must not have set the flag yet, so the later true check proves that
        // Skip set it.
        assertFalse(HomeActivity.isIntroShown(intro));
        assertTrue(click(intro, "Continue"));
        assertTrue(find(root(intro), "Excellent video and photo editor") != null);
        assertTrue(click(intro, "Skip"));

        assertTrue(HomeActivity.isIntroShown(intro));
        assertTrue(intro.isFinishing());
        // Skip both finishes the intro and starts the home screen, and the recorded intent names
        // that class.
        Intent home = Shadows.shadowOf(intro).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void hiddenGetStartedOnFirstPageDoesNotEndIntro() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertTrue(click(intro, "Continue"));
        // the first intro page shows Skip; the get-started button there is invisible
        assertTrue(click(intro, "Get started"));

        // click returned true, so the invisible button is still in the tree with a click action.
        // The flag staying false and the activity not finishing show that invoking it changes
        // nothing.
        assertFalse(HomeActivity.isIntroShown(intro));
        assertFalse(intro.isFinishing());
    }

    private static SemanticsNode root(IntroActivity intro) {
        // Lets the page change's animation run to its end.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Every call idles two seconds of looper time first, so the tree returned reflects the
        // page after any transition.
        return findRoot(intro.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
    }

    private static boolean click(IntroActivity intro, String text) {
        SemanticsNode node = find(root(intro), text);
        // A missing node and a node without an onClick action both lead to false. That lets a
        // caller tell an absent button from one that was pressed.
        AccessibilityAction<Function0<Boolean>> onClick = node == null ? null
                : SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (onClick == null) return false;
        onClick.getAction().invoke();
        // Runs what the click posted before the caller inspects state.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /**
     * Pre-order depth-first search: the node is checked before its children, and the first match
     * in tree order wins. Each text entry must equal the argument exactly, so a longer label
     * containing it does not match.
     */
    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null && texts.stream().anyMatch(t -> t.getText().equals(text))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
