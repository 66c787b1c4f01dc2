/*
 * Checked exception type with no members, recognised only by class.
 */
package com.core.exp;

public class FFMPEGMergeAudioException extends Exception {

}
