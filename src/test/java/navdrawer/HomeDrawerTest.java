package navdrawer;

import static testutil.Screens.findRoot;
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
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.home.HomeActivityTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import testutil.Screens;

/** From the launcher, the home's top bar (ui/topbar) opens the navigation drawer (NavigationDrawerKt). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeDrawerTest {

    @Test
    public void topBarMenuButtonOpensTheDrawerWithItsItems() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The intro is marked as seen, so the launch opens the home and not the onboarding.
        HomeActivity.Companion.setIntroShown(app);
        // The activity comes from the launcher intent, the same entry a launcher tap uses.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // One second of looper time lets the first composition and layout settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RootForTest root = findRoot(home.getWindow().getDecorView());

        List<SemanticsNode> clickable = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(root.getSemanticsOwner().getRootSemanticsNode(), clickable, texts);
        // texts holds every text in the tree and serves as the failure message.
        assertTrue(texts.toString(), texts.contains("Go Pro"));
        // The closed drawer is composed out of sight, left of the screen.
        assertTrue(find(root.getSemanticsOwner().getRootSemanticsNode(), "Rate us").getBoundsInRoot().getRight() <= 0);

        // The drawer button is the clickable node nearest the top-left corner.
        SemanticsNode menu = menu(clickable);
        AccessibilityAction<Function0<Boolean>> click =
                menu.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        // The click action is invoked directly, with no touch event.
        click.getAction().invoke();
        // Two seconds let the drawer's open animation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Compose places the sliding drawer when the view draws.
        View decor = home.getWindow().getDecorView();
        // The bitmap is thrown away; only the draw pass matters.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));

        // Once the drawer is open, its items start at or right of the screen's left edge.
        assertTrue(find(root.getSemanticsOwner().getRootSemanticsNode(), "Rate us").getBoundsInRoot().getLeft() >= 0);
        assertTrue(find(root.getSemanticsOwner().getRootSemanticsNode(), "Feedback").getBoundsInRoot().getLeft() >= 0);
    }

    @Test
    public void followUsInstagramTikTokAndYouTubeOpenTheirPages() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HomeActivity.Companion.setIntroShown(app);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The unmerged tree keeps each follow icon a node of its own among the pane's children.
        SemanticsNode root = findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        List<SemanticsNode> clickable = new ArrayList<>();
        collect(root, clickable, new ArrayList<>());
        // This is a real tap at the button's centre, through the window's touch dispatch.
        Screens.tap(home.getWindow(), menu(clickable));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.shot(home, "drawer");
        // "Follow us": Facebook, Instagram, Twitter, TikTok, YouTube
        List<SemanticsNode> follow = new ArrayList<>();
        // Follow icons are the pane's direct children that have both a role and a click action;
        // their order matches the list above.
        for (SemanticsNode n : HomeActivityTest.pane(root, "Navigation menu").getChildren()) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getRole()) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) follow.add(n);
        }
        // The null entries are not tapped below.
        String[] pages = {null, "https://www.instagram.com/examplestudio/", null, "https://www.tiktok.com/@examplestudio",
                "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"};
        // Only Instagram, TikTok and YouTube are tapped. Each must start a VIEW intent at its
        // page.
        for (int i : new int[] {1, 3, 4}) {
            Screens.tap(home.getWindow(), follow.get(i));
            Intent page = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(pages[i], page.getDataString());
        }
    }

    /** The drawer button: the top bar's first control, at the top left. */
    private static SemanticsNode menu(List<SemanticsNode> clickable) {
        // Nodes left of the screen (the closed drawer's) or with no width are skipped, and the
        // smallest top plus left wins. The result is null when none is on screen.
        SemanticsNode menu = null;
        for (SemanticsNode node : clickable) {
            androidx.compose.ui.geometry.Rect at = node.getBoundsInRoot();
            if (at.getLeft() < 0 || at.getWidth() <= 0) continue;
            if (menu == null || at.getTop() + at.getLeft()
                    < menu.getBoundsInRoot().getTop() + menu.getBoundsInRoot().getLeft()) menu = node;
        }
        return menu;
    }

    /**
     * Searches depth first, returning null when no node shows exactly that text.
     */
    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> own = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsProperties.INSTANCE.getText());
        if (own != null && own.stream().anyMatch(t -> t.getText().equals(text))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Collects depth first every node with a click action and every text, off-screen drawer nodes
     * included.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> clickable, List<String> texts) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) clickable.add(node);
        List<AnnotatedString> own = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsProperties.INSTANCE.getText());
        if (own != null) {
            for (AnnotatedString text : own) texts.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, clickable, texts);
    }
}
