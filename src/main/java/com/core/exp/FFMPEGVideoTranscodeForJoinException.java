/*
 * Checked exception with no members; its type alone identifies it.
 */
package com.core.exp;

public class FFMPEGVideoTranscodeForJoinException extends Exception {
}
