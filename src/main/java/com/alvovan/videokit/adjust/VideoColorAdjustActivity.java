package com.alvovan.videokit.adjust;

/**
 * The colour adjust tool: the video editor opened with the adjust configuration that
 * VideoEditorLauncher.startColorAdjust puts in the intent.
 */
public class VideoColorAdjustActivity extends Hilt_VideoColorAdjustActivity {
    /* its menu (or its one panel) and panels are the editor's */
    @Override
    protected boolean showsPanels() {
        return true;
    }
}
