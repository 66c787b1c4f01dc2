/*
 * Memberless checked exception; callers identify it purely by its type.
 */
package com.core.exp;

public class FFMPEGSlideMakerException extends Exception {
}
