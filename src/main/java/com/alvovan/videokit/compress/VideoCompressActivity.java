package com.alvovan.videokit.compress;

import com.pelrivo.video.editor.VideoEditorActivity;

/**
 * The compress tool: the video editor opened with the compress menu and settings that
 * VideoEditorLauncher.createCompressIntent puts in the intent.
 */
public class VideoCompressActivity extends VideoEditorActivity {
    /* its menu (or its one panel) and panels are the editor's */
    @Override
    protected boolean showsPanels() {
        return true;
    }
}
