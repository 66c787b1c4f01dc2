/*
 * Reports a tensor's shape as an int array and carries quantization scale and zero point as a
 * value pair.
 */
package org.tensorflow.lite;

public interface Tensor
{
    /**
     * Immutable pair of a float and an int, both fixed at construction.
     */
    class QuantizationParams {
	 public QuantizationParams(final float scale, final int zeroPoint) {
	    this.scale = scale;
	    this.zeroPoint = zeroPoint;
	  }

	  public final float scale;

	  public final int zeroPoint;
    }

    int[] shape();
}
