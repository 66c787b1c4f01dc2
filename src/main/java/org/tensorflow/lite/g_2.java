/*
 * Holds a NativeInterpreterWrapper and forwards calls to it, with a guard that throws once the
 * wrapper is closed. close releases the wrapper once and nulls the field, and finalize calls close
 * as a fallback.
 */
package org.tensorflow.lite;

import java.util.HashMap;
import java.util.Map;

public abstract class g_2 implements e_2 {

  public g_2(NativeInterpreterWrapper wrapper)
  {
    b = wrapper;
  }

  public NativeInterpreterWrapper b;

  public void a()
  {
    // close sets b to null, so every guarded call after that throws IllegalStateException.
    if(b==null) {
      throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
    }
  }

  public Tensor b(int inputIndex)
  {
    a();
    return b.d(inputIndex);
  }

  public Tensor c(int outputIndex) {
    a();
    return b.e(outputIndex);
  }

  @Override
  public void close()
  {
    if (b != null) {
      b.close();
      b = null;
    }
  }

  public void d(Object input, Object output) {
    // Wraps a single input and output so d can reuse e, with the output stored under index 0.
    Object[] inputs = {input};
    Map<Integer, Object> outputs = new HashMap<>();
    outputs.put(0, output);
    e(inputs, outputs);
  }

  public void e(Object[] inputs, Map<Integer, Object> outputs) {
    a();
    b.m(inputs, outputs);
  }

  @Override
  public void finalize() throws Throwable {
    try {
	  close();
    } finally {
      super.finalize();
    }
  }

  public static class a_2 extends e_2.a_2 {
    public a_2() {
      super();
    }
    public Boolean g;
    public Boolean h;
    public Boolean i;
  }
}
