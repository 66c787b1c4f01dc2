/*
 * Checked exception with no members, matched by catch clauses by type.
 */
package com.core.exp;

public class FFMPEGVideoEffectException extends Exception {
}
