/*
 * Checked exception with no members; its class alone distinguishes it.
 */
package com.core.exp;

public class FFMPEGSlideMakerImgPreparationException extends Exception {
}
