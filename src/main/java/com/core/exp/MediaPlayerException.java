/*
 * Checked exception with no members; handlers recognise it only by type.
 */
package com.core.exp;

public class MediaPlayerException extends Exception{
}
