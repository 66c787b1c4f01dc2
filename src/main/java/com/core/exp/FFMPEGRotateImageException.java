/*
 * Checked exception declaring no members; handlers match it by type.
 */
package com.core.exp;

public class FFMPEGRotateImageException extends Exception {
}
