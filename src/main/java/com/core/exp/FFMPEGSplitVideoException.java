/*
 * Checked exception declaring nothing beyond its own distinct type.
 */
package com.core.exp;

public class FFMPEGSplitVideoException extends Exception{
}
