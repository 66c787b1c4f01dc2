package com.melletro.alloc;

import com.melletro.videokit.VideoInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * Pool of reusable objects kept in a FIFO list; objects are reset when returned, not when handed
 * out.
 */
public class ObjectAllocator<E extends IPoolObject>
{
	// Reuse points
	private List<E> m_ReuseObjectList = null;

	public ObjectAllocator()
	{
		m_ReuseObjectList = new LinkedList<E>();
	}

    /**
     * Returns null only when the pool is already empty, which cannot happen once extendList has
     * added objects of a known type.
     */
    public E getObject()
    {
        E aObject = null;

        if (m_ReuseObjectList.size() > 0) {

            // Let's take the first one from reuse list
            aObject = m_ReuseObjectList.get(0);
            m_ReuseObjectList.remove(0);

            // If the list is becoming empty, generate a new follow up list
            if (m_ReuseObjectList.size() == 0) {
                extendList(aObject);
            }
        }

        return aObject;
    }


	public void releaseObject(E anObject)
	{
        // Release back to the list
        anObject.reset();
		// Duplicates are not checked; releasing the same object twice lets two callers receive it.
		m_ReuseObjectList.add(anObject);
	}

    /**
     * Adds four new objects only when the sample is a VideoInfo; for any other type nothing is
     * added and later calls return null.
     */
    private void extendList(E aSampleObject)
    {
        // A little bit ugly check for each type, but this is the
        // only way to instantiate such a object if we really need
        if (aSampleObject instanceof VideoInfo) {
            for (int i=0; i<4; i++) {
                m_ReuseObjectList.add((E)new VideoInfo());
            }
        }
    }

}
