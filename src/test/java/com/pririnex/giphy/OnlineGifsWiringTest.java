package com.pririnex.giphy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.alvovan.AlvovanApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GIF screen opens through the real application, injected by its component. */
@RunWith(RobolectricTestRunner.class)
public class OnlineGifsWiringTest {

    @Test
    public void gifScreenGetsTheAppsSingletons() {
        AlvovanApplication app = (AlvovanApplication) RuntimeEnvironment.getApplication();
        // Only create() is run, so the fields must already be set once onCreate has finished.
        OnlineGifsActivity gifs = Robolectric.buildActivity(OnlineGifsActivity.class).create().get();
        // assertSame requires the application's own instances, not equal copies.
        assertSame(app.applicationConfig, gifs.appConfig);
        assertSame(app.appSettings, gifs.remoteConfiguration);
        assertNotNull(gifs.webAssetDownloader);
    }
}
