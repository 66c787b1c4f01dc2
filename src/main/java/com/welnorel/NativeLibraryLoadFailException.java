/*
 * Checked exception type with no fields or constructors of its own.
 */
package com.welnorel;

public class NativeLibraryLoadFailException extends Exception
{
}
