package org.tensorflow.lite;

public interface i_2
{
    /**
     * Immutable pair of a float and an int, both fixed at construction.
     */
    class a_2 {
	 public a_2(final float a, final int b) {
	    this.a = a;
	    this.b = b;
	  }

	  public final float a;

	  public final int b;
    }

    int[] a();
}
