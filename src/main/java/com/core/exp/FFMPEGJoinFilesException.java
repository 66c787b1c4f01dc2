/*
 * Checked exception with no fields or constructors of its own.
 */
package com.core.exp;

public class FFMPEGJoinFilesException extends Exception{
}
