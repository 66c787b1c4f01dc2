package com.media.common.ffmpeg;

/**
 * Checked exception with no message or extra state; the type alone names the failure.
 */
public class NativeLibraryLoadFailException extends Exception {
}
