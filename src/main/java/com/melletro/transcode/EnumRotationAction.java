/*
 * Lists the rotations by 90 or 180 degrees and the horizontal or vertical mirror flips.
 */
package com.melletro.transcode;

public enum EnumRotationAction {
	ROTATE_90CW,
	ROTATE_90CCW,
	ROTATE_180,
	FLIP_HORIZONTAL,
	FLIP_VERTICAL
}
