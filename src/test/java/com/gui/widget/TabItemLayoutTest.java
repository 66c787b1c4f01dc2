package com.gui.widget;

import static testutil.Screens.findRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.ui.compose.ComposeJava;

import java.util.List;
import java.util.function.Predicate;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A text-only tab item is a ConstraintLayout whose label is linked to all four parent sides: it lands centred in the row. */
@RunWith(RobolectricTestRunner.class)
public class TabItemLayoutTest {
    @Test
    public void labelIsCentredVerticallyInTheRow() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Modifier row = TestTagKt.testTag(ComposeJava.height(Modifier.Companion, 120f), "row");
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // LazyRow with its defaults (mask 254: every parameter after the modifier but the content)
            LazyDslKt.LazyRow(row, null, null, false, null, null, null, false, scope -> {
                scope.item(null, null, (itemScope, itemComposer, itemChanged) -> {
                    new TabItemLayout(itemScope, false, () -> android.R.color.white, android.R.color.black, 0, 14, "Videos", 0)
                            .invoke(itemComposer, 0);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, composer, 0, 254);
            return Unit.INSTANCE;
        });
        // Idling the main looper lets composition and layout finish before the bounds are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The unmerged tree keeps the label's text node apart from its parents.
        SemanticsNode root = findRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        Rect rowBounds = find(root, n -> "row".equals(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getTestTag()))).getBoundsInRoot();
        Rect label = find(root, n -> {
            List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
            return texts != null && texts.stream().anyMatch(t -> t.getText().equals("Videos"));
        }).getBoundsInRoot();
        // The label must be under half the row's height; a label filling the row would pass the
        // centring check below without being centred.
        assertTrue("label shorter than the row: " + label + " in " + rowBounds, label.getBottom() - label.getTop() < (rowBounds.getBottom() - rowBounds.getTop()) / 2);
        // The centres of the label and the row agree within 1.
        assertEquals((rowBounds.getTop() + rowBounds.getBottom()) / 2, (label.getTop() + label.getBottom()) / 2, 1f);
        // The text-only item starts at the row's left edge.
        assertEquals(rowBounds.getLeft(), label.getLeft(), 1f);
    }

    /**
     * Depth-first, parent before children; returns the first match or null. A miss makes the
     * caller's getBoundsInRoot() throw.
     */
    private static SemanticsNode find(SemanticsNode node, Predicate<SemanticsNode> test) {
        if (test.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, test);
            if (found != null) return found;
        }
        return null;
    }

}
