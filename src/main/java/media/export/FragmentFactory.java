/*
 * Extends app.media.writer.FragmentFactory with six methods that each supply a Fragment, for crop,
 * trim, edit, save, share and preview.
 */
package media.export;

import androidx.fragment.app.Fragment;

public interface FragmentFactory extends app.media.writer.FragmentFactory {

    Fragment createCropFragment();

    Fragment createTrimFragment();

    Fragment createEditFragment();

    Fragment createSaveFragment();

    Fragment createShareFragment();

    Fragment createPreviewFragment();
}
