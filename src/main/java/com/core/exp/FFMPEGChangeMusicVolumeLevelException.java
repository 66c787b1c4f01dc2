/*
 * Memberless checked exception; callers can recognise it only by its class.
 */
package com.core.exp;

public class FFMPEGChangeMusicVolumeLevelException extends Exception {
}
