/*
 * Subclass of the engine exception with only the implicit no-argument constructor.
 */
package com.quavavio.utils;

public class VideoEngineReverseException extends VideoEngineException {
}
