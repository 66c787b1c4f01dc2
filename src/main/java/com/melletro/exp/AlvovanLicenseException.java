/*
 * Checked exception using only the implicit no-argument constructor, with no added state.
 */
package com.melletro.exp;

public class AlvovanLicenseException extends Exception{

}
