/*
 * Checked exception with no members, distinguished only by class.
 */
package com.core.exp;

public class FFMPEGTrimAndExtractAudioException extends Exception {
}
