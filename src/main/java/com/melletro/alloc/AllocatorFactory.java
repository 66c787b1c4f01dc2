/*
 * Lazily builds one shared VideoInfo allocator and seeds it with four released instances, so the
 * first getObject calls find objects waiting; every later call returns that same allocator.
 */
package com.melletro.alloc;

import com.melletro.videokit.VideoInfo;

public class AllocatorFactory
{
    // Pools and Collections
    private static ObjectAllocator<VideoInfo> m_VideoInfoAllocator = null;

    public static ObjectAllocator<VideoInfo> getVideoInfoAllocator() {
        if (m_VideoInfoAllocator == null) {
            m_VideoInfoAllocator = new ObjectAllocator<VideoInfo>();
            m_VideoInfoAllocator.releaseObject(new VideoInfo());
            m_VideoInfoAllocator.releaseObject(new VideoInfo());
            m_VideoInfoAllocator.releaseObject(new VideoInfo());
            m_VideoInfoAllocator.releaseObject(new VideoInfo());
        }
        return m_VideoInfoAllocator;
    }

}
