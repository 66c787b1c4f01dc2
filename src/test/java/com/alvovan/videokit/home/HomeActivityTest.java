package com.alvovan.videokit.home;

import static testutil.Screens.findRoot;
import static testutil.Screens.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The home, through the real app and component, shows its create buttons; the intro opens on the first run only. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void firstRunShowsHomeAndOpensIntroOnce() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        SemanticsNode root = findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        assertTrue(hasText(root, "Create new"));
        assertTrue(hasText(root, "More functions"));
        assertTrue(hasText(root, "Recycle bin"));

        Intent intro = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("com.alvovan.onboarding.IntroActivity", intro.getComponent().getClassName());

        HomeActivity.setIntroShown(home);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }
}
