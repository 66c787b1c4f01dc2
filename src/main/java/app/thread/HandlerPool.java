/*
 * Bounded free list of Poolable objects held in a LinkedBlockingQueue. acquire takes one if
 * available, and release clears the object's references and keeps it only while the pool holds
 * fewer than maxSize.
 */
package app.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class HandlerPool
{
    public BlockingQueue pool = new LinkedBlockingQueue();

    public int maxSize;


    public HandlerPool(final int _maxSize)
    {
        maxSize = _maxSize;
    }


    public static HandlerPool create(final int _maxSize)
    {
        return new HandlerPool(_maxSize);
    }


    public Poolable acquire() {
        // poll does not block, so an empty pool returns null and the caller must create a new
        // instance.
        return (Poolable)pool.poll();
    }


    public boolean release(final Poolable handler)
    {
        if (handler == null)
        {
            return false;
        }

        // References are cleared even when the pool is full and release then returns false. With
        // maxSize 2, a third release is refused after clearReference has already run.
        handler.clearReference();
        if (pool.size() >= maxSize)
            return false;
        else
            return pool.offer(handler);
    }

}
