package preload;

import android.graphics.Typeface;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Warms, once per process and off the calling thread, what the first screens draw with (the
 * system typefaces that the editors' text uses), so that their first use does not stall the UI.
 */
public final class Preloader {

    private static final AtomicBoolean started = new AtomicBoolean();

    private Preloader() {
    }

    public static void preload() {
        // compareAndSet lets only the first caller start the thread, even when several threads
        // call at once.
        if (!started.compareAndSet(false, true)) {
            return;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The typefaces are thrown away; only the work of creating them is wanted.
                Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
                Typeface.create(Typeface.SERIF, Typeface.NORMAL);
                Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            }
        }, "preload");
        // As a daemon, the thread never holds up the process's exit.
        thread.setDaemon(true);
        thread.start();
    }
}
