/*
 * Memberless checked exception that catch clauses can match only by class.
 */
package com.core.exp;

public class FFMPEGThumbnailForVideoEffectsException extends Exception {
}
