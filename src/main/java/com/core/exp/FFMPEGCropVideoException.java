/*
 * Checked exception declaring nothing of its own beyond its type.
 */
package com.core.exp;

public class FFMPEGCropVideoException extends Exception {
}
