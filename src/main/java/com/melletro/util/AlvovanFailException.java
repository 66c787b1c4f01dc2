/*
 * Checked exception type with no fields or constructors of its own.
 */
package com.melletro.util;

public class AlvovanFailException extends Exception {}
