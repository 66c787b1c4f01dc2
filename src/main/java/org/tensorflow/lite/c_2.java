package org.tensorflow.lite;

import java.io.Closeable;

/**
 * Closeable handle that also exposes a native long value through a0().
 */
public interface c_2 extends Closeable {

  long a0();

  @Override
  void close();
}
