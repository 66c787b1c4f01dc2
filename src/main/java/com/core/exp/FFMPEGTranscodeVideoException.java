/*
 * Checked exception with no members; recognised solely through its type.
 */
package com.core.exp;

public class FFMPEGTranscodeVideoException extends Exception {
}
