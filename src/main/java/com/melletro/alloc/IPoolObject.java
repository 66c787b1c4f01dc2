/*
 * Contract for poolable objects; ObjectAllocator calls reset on each object it takes back.
 */
package com.melletro.alloc;

public interface IPoolObject
{
	public void reset();
    public void copyFrom(IPoolObject source);
    public void release();
}
