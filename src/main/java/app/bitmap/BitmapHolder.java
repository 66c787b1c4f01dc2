package app.bitmap;

import android.graphics.Bitmap;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds one bitmap, maybe a long-lived bitmap, and takes the responsibility to lock and recycle it.
 */
public class BitmapHolder {
    /**
     * May be null; every check in this class tests for null before using it.
     */
    public final Bitmap bitmap;

    /**
     * Fixed at construction; a holder that does not own its bitmap never recycles it.
     */
    public final boolean ownsBitmap;

    /**
     * A ReentrantLock, so a thread that already holds it through lockBitmap() can still call
     * isBitmapUsable() or recycleBitmap() without deadlocking.
     */
    public final Lock bitmapLock = new ReentrantLock();

    /**
     * Creates a holder that does not own the bitmap and will not recycle it.
     *
     * @param bitmap the bitmap to hold
     */
    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.ownsBitmap = false;
    }

    /**
     * @param bitmap the bitmap to hold
     * @param ownsBitmap indicates if this holder owns the bitmap and is able to recycle it
     */
    public BitmapHolder(Bitmap bitmap, boolean ownsBitmap) {
        this.bitmap = bitmap;
        this.ownsBitmap = ownsBitmap;
    }

    /**
     * Get the held bitmap.
     *
     * @return the bitmap, may be null
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Checks under the lock whether the bitmap is usable. The lock is released again before
     * returning; use <code>lockBitmap()</code> and <code>unlockBitmap()</code> to keep it locked.
     *
     * @return true if the bitmap is non-null and is usable (not recycled); otherwise false.
     */
    public boolean isBitmapUsable() {
        // The result can be out of date as soon as the lock is released; callers that use the
        // bitmap should check it between lockBitmap() and unlockBitmap().
        bitmapLock.lock();
        try {
            return bitmap != null && !bitmap.isRecycled();
        } finally {
            bitmapLock.unlock();
        }
    }

    /**
     * Lock the bitmap in order to use it. Will be blocked until it is available.
     */
    public void lockBitmap() {
        bitmapLock.lock();
    }

    /**
     * Recycle the bitmap this holder contains if it owns the bitmap. Blocks while the bitmap is locked.
     */
    public void recycleBitmap() {
        // Checked before taking the lock, so a holder that does not own its bitmap returns at once
        // and never waits.
        if (!ownsBitmap)
            return;
        bitmapLock.lock();
        try {
            // The recycled check makes a second call harmless.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } finally {
            bitmapLock.unlock();
        }
    }

    /**
     * Unlocks the bitmap locked by <code>lockBitmap()</code>.
     */
    public void unlockBitmap() {
        // Must be called by the same thread that called lockBitmap(), once for each lock;
        // otherwise ReentrantLock throws IllegalMonitorStateException.
        bitmapLock.unlock();
    }
}
