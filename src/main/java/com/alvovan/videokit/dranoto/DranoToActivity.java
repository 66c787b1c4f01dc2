package com.alvovan.videokit.dranoto;

/**
 * The video-to-GIF tool: the video editor opened with the GIF configuration that
 * VideoEditorLauncher.openDranoTo puts in the intent.
 */
public class DranoToActivity extends Hilt_DranoToActivity {
}
