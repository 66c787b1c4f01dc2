/*
 * Pairs a native handle getter with a close that throws no checked IOException.
 */
package org.tensorflow.lite;

import java.io.Closeable;

/**
 * Closeable handle that also exposes a native long value through getNativeHandle().
 */
public interface Delegate extends Closeable {

  long getNativeHandle();

  @Override
  void close();
}
