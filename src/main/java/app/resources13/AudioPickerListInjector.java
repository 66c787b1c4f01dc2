/*
 * Injection entry point that supplies a FolderFragment's dependencies.
 */
package app.resources13;

import com.evmera.FolderFragment;

public interface AudioPickerListInjector {
    void inject(FolderFragment fragment);
}
