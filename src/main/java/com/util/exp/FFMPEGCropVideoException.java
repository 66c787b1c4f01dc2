/*
 * Declares a checked exception; it has no message or fields.
 */
package com.util.exp;

public class FFMPEGCropVideoException extends Exception {
}
