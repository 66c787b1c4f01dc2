/*
 * Injection entry point that supplies an AlbumFragment's dependencies.
 */
package app.resources13;

import com.evmera.AlbumFragment;

public interface AudioPickerInjector {
    void inject(AlbumFragment fragment);
}
