/*
 * Injection entry point that supplies an ArtistFragment's dependencies.
 */
package app.resources13;

import com.evmera.ArtistFragment;

public interface AudioPickerFragmentInjector {
    void injectArtistFragment(ArtistFragment fragment);
}
