/*
 * Writes five injected dependencies, among them the share handler, into public fields of
 * ShareImageActivity, one static setter per field. Each setter only assigns, so there are no null
 * checks and no required order, and a repeat call replaces the earlier value.
 */
package share.wiring;

import app.metadata.AVInfoProvider;
import audio.AudioNavigator;
import app.startup.LifecycleHook;
import com.pelrivo.share.ShareImageActivity;
import com.core.app.ApplicationConfig;
import dagger.MembersInjector;

public abstract class ShareImageFieldInjector implements MembersInjector {

    public static void injectLifecycleHook(ShareImageActivity target, LifecycleHook value) {
        target.lifecycleHook = value;
    }

    public static void injectAudioNavigator(ShareImageActivity target, AudioNavigator value) {
        target.audioNavigator = value;
    }

    public static void injectAvInfoProvider(ShareImageActivity target, AVInfoProvider value) {
        target.avInfoProvider = value;
    }

    public static void injectApplicationConfig(ShareImageActivity target, ApplicationConfig value) {
        target.applicationConfig = value;
    }

    public static void injectShareHandler(ShareImageActivity target, ShareHandler value) {
        target.shareHandler = value;
    }
}
