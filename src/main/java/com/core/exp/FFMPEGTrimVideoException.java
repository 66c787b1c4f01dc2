/*
 * Memberless checked exception; its type is all it carries.
 */
package com.core.exp;

public class FFMPEGTrimVideoException extends Exception {
}
