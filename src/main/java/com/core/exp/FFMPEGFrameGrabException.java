/*
 * Memberless checked exception; catch clauses distinguish it solely by type.
 */
package com.core.exp;

public class  FFMPEGFrameGrabException extends Exception{}
