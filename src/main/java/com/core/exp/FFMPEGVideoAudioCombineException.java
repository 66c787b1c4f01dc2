/*
 * Checked exception declaring no members; handlers identify it by class.
 */
package com.core.exp;

public class FFMPEGVideoAudioCombineException extends Exception {
}
