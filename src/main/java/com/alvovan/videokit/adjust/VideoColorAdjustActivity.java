package com.alvovan.videokit.adjust;

/**
 * The colour adjust tool: the video editor opened with the adjust configuration that
 * VideoEditorLauncher.startColorAdjust puts in the intent.
 */
public class VideoColorAdjustActivity extends Hilt_VideoColorAdjustActivity {
}
