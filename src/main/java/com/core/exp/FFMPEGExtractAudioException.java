/*
 * Checked exception with no members; its class is its only signal.
 */
package com.core.exp;

public class FFMPEGExtractAudioException extends Exception {
}
