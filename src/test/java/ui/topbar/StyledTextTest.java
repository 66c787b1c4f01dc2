package ui.topbar;

import static testutil.Screens.findRoot;
import static testutil.Screens.hasText;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import app.ui.compose.ComposeJava;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The top bar's text composable, written as Java against real Compose, composes into an activity. */
@RunWith(RobolectricTestRunner.class)
public class StyledTextTest {
    @Test
    public void styledTextShowsItsText() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // From Java the content is a Function2 of Composer and changed flags. Null gives
        // setContent no parent composition.
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // Java passes by hand the composer and changed mask that Compose adds to composables;
            // 0 claims no argument unchanged.
            StyledTextKt.styledText("Go Pro", ComposeJava.white(), TextStyle.Companion.getDefault(), composer, 0);
            return Unit.INSTANCE;
        });
        // Runs pending main-looper work so composition and layout finish before the semantics tree
        // is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RootForTest root = findRoot(activity.getWindow().getDecorView());
        assertTrue(hasText(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Go Pro"));
    }

}
