/*
 * Checked exception class with no state beyond what Exception provides.
 */
package com.media.common.exp;

public class FFMPEGAudioOnlyTranscodeForJoin extends Exception {
}
