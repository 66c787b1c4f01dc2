/*
 * Checked exception with no members, told apart only by class.
 */
package com.core.exp;

public class FFMPEGRotateVideoException extends Exception {
}
