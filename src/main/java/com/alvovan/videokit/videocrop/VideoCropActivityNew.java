package com.alvovan.videokit.videocrop;

/**
 * Crop tool: the editor opened on one video with the crop screen as its only node (the launcher
 * sets the node and the crop configuration in the intent).
 */
public class VideoCropActivityNew extends VideoCropActivityBase {
}
