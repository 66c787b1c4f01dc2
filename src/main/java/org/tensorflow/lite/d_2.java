/*
 * Builds a g_2 on a NativeInterpreterWrapperExperimental created from a ByteBuffer and options. It
 * keeps that wrapper in c and caches the string array from f in d during construction.
 */
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class d_2 extends g_2 {
    public final NativeInterpreterWrapperExperimental c;
    public static class a_2
    	extends g_2.a_2
    {
        public a_2() {
    	super();
        }
        
        public a_2 i(Delegate delegate)
        {
            super.a(delegate);
            return this;
        }
    	
        public a_2 j(int numThreads)
        {
            super.h(numThreads);
            return this;
        }
    }
    
    public d_2(ByteBuffer byteBuffer, a_2 options)
    {
	this(new NativeInterpreterWrapperExperimental(byteBuffer, options));
    }
    
    public d_2(NativeInterpreterWrapperExperimental wrapper)
    {
	super(wrapper);
        this.c = wrapper;
	// d is filled only once; f checks that the wrapper is still open before reading from it.
	d = f();
    }
    
    public String[] f()
    {
	a();
	return b.f();
    }

    public final String[] d;
}
