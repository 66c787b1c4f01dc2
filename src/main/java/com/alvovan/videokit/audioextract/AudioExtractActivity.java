package com.alvovan.videokit.audioextract;

/**
 * The extract-audio tool: the video editor opened with the extract-music configuration that
 * VideoEditorLauncher.openAudioExtract puts in the intent.
 */
public class AudioExtractActivity extends Hilt_AudioExtractActivity {
}
