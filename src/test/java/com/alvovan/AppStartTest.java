package com.alvovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.alvovan.onboarding.IntroActivity;
import com.alvovan.videokit.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the manifest's launcher, through the real application and its
 * component, on a first run: the home opens the onboarding over itself. Prints each screen's
 * activity and texts and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppStartTest {

    @Test
    public void launcherOpensHomeAndOnboardingOnFirstRun() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The application class named in the manifest is the one Robolectric created.
        assertTrue(app instanceof AlvovanApplication);
        // The manifest's launcher activity. A manifest without one gives null here and the next
        // line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        testutil.Screens.startProviders();
        // setup runs create, start and resume with the launcher's own intent.
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        List<String> homeTexts = show(home, "home");
        assertTrue(homeTexts.toString(), homeTexts.contains("Create new"));
        // the drawer's version (the manifest's), and the process lifecycle that androidx.startup starts
        assertTrue(homeTexts.toString(), homeTexts.contains("Version 1.0"));
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));

        // Each call takes the next started intent off the queue. Null here means the home started
        // nothing.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        Activity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        List<String> introTexts = show(intro, "intro");
        assertTrue(introTexts.contains("Continue"));
        // the footer's link is read from its string (its label shows, not its markup)
        assertTrue(introTexts.toString(), introTexts.contains("By continuing you accept our Privacy Policy"));
        // Opening the intro alone leaves the first-run flag unset.
        assertTrue(!HomeActivity.isIntroShown(intro));
    }

    private static List<String> show(Activity activity, String name) throws Exception {
        // Advances the looper clock 2 s, so animations and delayed posts finish before the screen
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        RootForTest compose = findCompose(root);
        if (compose != null) {
            // The merged tree, where a button's label is read from the button node itself.
            collect(compose.getSemanticsOwner().getRootSemanticsNode(), texts);
        }
        System.out.println("Screen " + name + ": " + activity.getClass().getName() + " " + texts);
        // At least 1x1, since createBitmap throws for a zero width or height, as on a window never
        // laid out.
        Bitmap shot = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Relative to the working directory. The target folder must exist, or the stream cannot be
        // opened.
        File out = new File("target/start-" + name + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value does not change the output.
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        return texts;
    }

    /**
     * Depth first. Only the first Compose root found is read.
     */
    private static RootForTest findCompose(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = findCompose(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> own = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsProperties.INSTANCE.getText());
        if (own != null) {
            // A node may carry several texts, and each is added.
            for (AnnotatedString text : own) texts.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }
}
