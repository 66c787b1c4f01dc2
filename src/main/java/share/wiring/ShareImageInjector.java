/*
 * Injection entry point that supplies a ShareImageActivity's dependencies.
 */
package share.wiring;

import com.pelrivo.share.ShareImageActivity;

public interface ShareImageInjector {
    void inject(ShareImageActivity activity);
}
