/*
 * Checked exception with no members; handlers tell it apart only by class.
 */
package com.core.exp;

public class FFMPEGAddTextException extends Exception {
}
