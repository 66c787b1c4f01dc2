/*
 * Hands out handlers that each run on their own HandlerThread, reusing up to two returned ones.
 * obtainHandler takes a pooled LooperHandler and gives it a new callback and thread name, or
 * starts a new thread when the pool is empty. recycleHandler puts a LooperHandler back, or quits
 * its thread when the pool refuses it. One process-wide instance comes from InstanceHolder, and
 * getIoHandler lazily builds one shared handler on a named thread.
 */
package app.thread;

import android.os.HandlerThread;

import com.bytedance.sdk.component.utils.y_2;

public class HandlerThreadPool
{

    public final HandlerPool queuePool;

    public y_2 ioHandler;


    public HandlerThreadPool()
    {
        // At most two idle handlers are kept; any more handed back have their threads quit.
        queuePool = HandlerPool.create(2);
    }


    public static HandlerThreadPool getInstance()
    {
        return InstanceHolder.get();
    }


    /**
     * Passes a null callback, so the returned handler is created or reused with no callback.
     */
    public y_2 newHandler(final String className)
    {
        y_2 handler = obtainHandler(null, className);
        return handler;
    }


    public final LooperHandler createHandler(final y_2.a_2 callback, final String className)
    {
        HandlerThread thread;
        LooperHandler handler;
        // create a looper thread
        thread = new HandlerThread(className);
        // The thread must be started before the LooperHandler is built, because that constructor
        // takes the thread's Looper.
        thread.start();
        // create a handler on the thread's looper
        handler = new LooperHandler(thread, callback);
        return handler;
    }


    /**
     * Returns true for every LooperHandler, whether it was pooled or its thread was quit, and
     * false for any other handler type, which is left untouched.
     */
    public boolean recycleHandler(y_2 handler)
    {
        boolean recycled = false;
        if (handler instanceof LooperHandler)
        {
            LooperHandler looperHandler = (LooperHandler)handler;
            if (false == queuePool.release(looperHandler))
            {
                looperHandler.quitThread();
            }
            recycled = true;
        }
        return recycled;
    }


    public y_2 getIoHandler()
    {
        if (ioHandler == null)
        {
            // Locks on the class object, so any getIoHandler callers that race past the first
            // check create only one I/O handler between them.
            synchronized (HandlerThreadPool.class)
            {
                if (ioHandler == null)
                {
                    ioHandler = newHandler("csj_io_handler");
                }
            }
        }
        return ioHandler;
    }


    public y_2 obtainHandler(final y_2.a_2 callback,
                                 final String threadName) {
        LooperHandler handler;
        final Poolable poolHandler = queuePool.acquire();
        if (poolHandler != null) {
            handler = (LooperHandler)poolHandler;
            // A pooled handler keeps its running thread; only its callback and thread name are
            // replaced to match this request.
            handler.setCallback(callback);
            handler.setThreadName(threadName);
        } else {
            handler = createHandler(callback, threadName);
        }
        return handler;
    }

    //region Create instance
    public abstract static class InstanceHolder
    {
        /**
         * Built when InstanceHolder is first loaded, on the first getInstance call; class
         * initialization ensures that happens only once.
         */
        public static final HandlerThreadPool INSTANCE = new HandlerThreadPool();


        public static HandlerThreadPool get() {
            return INSTANCE;
        }
    }
    //endregion
}
