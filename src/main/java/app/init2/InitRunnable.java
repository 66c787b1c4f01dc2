/*
 * Runnable that calls AppInitializer.initialiseStatic with the context it was built with;
 * AppInitializer hands it to its executor during activity setup.
 */
package app.init2;

import android.content.Context;

public final class InitRunnable implements Runnable {

    public final Context context;


    public InitRunnable(final Context _context) {
        context = _context;
    }


    @Override
    public final void run() {
        AppInitializer.initialiseStatic(context);
    }
}
