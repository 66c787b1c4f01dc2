package com.alvovan.videokit.home;

import static testutil.Screens.findRoot;
import static testutil.Screens.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.billing2.GoogleBillingProvider;
import app.dispatch.ThreadDispatcher;
import app.home.HomeActivityInjector;
import app.permissions.PermissionManager;
import app.res.PremiumManagerImpl;
import app.startup.LifecycleHook;
import app.startup.NoOpActivityInitializer;
import app.video.gallery.VideoGallery;
import gallery.ImageGallery;
import rating.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The home, fed by empty device galleries, shows its create buttons and its empty state; the intro opens on the first run only. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Sets the fields as the app component's HomeActivityInjector calls do. */
    public static class InjectedHomeActivity extends HomeActivity {
        @Override
        protected void inject() {
            Context context = getApplicationContext();
            LifecycleHook hook = new LifecycleHook() {
                public void onAttach(Context c) { }
                public void onDetach(Context c) { }
            };
            HomeActivityInjector.setSettingsStore(this, hook);
            HomeActivityInjector.setLifecycleHelper(this, hook);
            HomeActivityInjector.setEventTracker(this, new NoOpActivityInitializer());
            HomeActivityInjector.setLanguageHelper(this, new PermissionManager(context, new ThreadDispatcher()));
            HomeActivityInjector.setPremiumManager(this, new PremiumManagerImpl(false, new GoogleBillingProvider(context, "")));
            HomeActivityInjector.setVideoRepository(this, (VideoGallery) emptyProxy(VideoGallery.class));
            HomeActivityInjector.setAdManager(this, (ImageGallery) emptyProxy(ImageGallery.class));
            HomeActivityInjector.setNavigator(this, (AppSettings) emptyProxy(AppSettings.class));
        }
    }

    /** An empty media store (and settings with nothing set): list getters answer an empty list. */
    static Object emptyProxy(Class<?> type) {
        MutableLiveData<List<Object>> empty = new MutableLiveData<>(new ArrayList<>());
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                LiveData.class.isAssignableFrom(method.getReturnType()) ? empty
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == boolean.class ? false : null);
    }

    @Test
    public void firstRunShowsHomeWithEmptyStateAndOpensIntroOnce() {
        ActivityController<InjectedHomeActivity> controller = Robolectric.buildActivity(InjectedHomeActivity.class).setup();
        HomeActivity home = controller.get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        SemanticsNode root = findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        assertTrue(hasText(root, "Create new"));
        assertTrue(hasText(root, "More functions"));
        assertTrue(hasText(root, "Recycle bin"));
        // No media: the recent media row is not shown.
        assertFalse(hasText(root, "Recent media"));
        assertFalse(home.homeViewModel.getRecentListVisibleState().getValue());

        Intent intro = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("com.alvovan.onboarding.IntroActivity", intro.getComponent().getClassName());

        HomeActivity.setIntroShown(home);
        HomeActivity again = Robolectric.buildActivity(InjectedHomeActivity.class).setup().get();
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }

}
