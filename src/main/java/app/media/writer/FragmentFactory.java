package app.media.writer;

import androidx.fragment.app.Fragment;

/**
 * Creates fragments for each kind of media picking or capture screen.
 */
public interface FragmentFactory {
    Fragment createAudioFragment();
    Fragment createCaptureFragment();
    Fragment createCameraFragment();
    Fragment createVideoFragment(boolean videoMmsCompatible);
    Fragment createRecorderFragment();
    Fragment createFileListFragment();
    Fragment createImageFragment(boolean allowMultiSelection);
    Fragment createGalleryFragment();
    Fragment createFragmentForType(String contentType);
    /**
     * Filters are given both as file extensions and as MIME types.
     */
    Fragment createFilePickerFragment(String[] extensions, String[] mimeTypes);
    Fragment createDocumentFragment(String[] extensions, String[] mimeTypes);
}
