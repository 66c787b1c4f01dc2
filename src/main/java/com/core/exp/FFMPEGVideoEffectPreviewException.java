/*
 * Memberless checked exception; only its class tells it apart.
 */
package com.core.exp;

public class FFMPEGVideoEffectPreviewException extends Exception {
}
