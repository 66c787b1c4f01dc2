/*
 * Checked exception with no members, identified by catch clauses by type alone.
 */
package com.core.exp;

public class FFMPEGAudioOnlyTranscodeForJoin extends Exception {
}
