package collage.fragments;

import gx.a_2;

import java.util.concurrent.ExecutorService;

/**
 * Sets the injected executor field on the viewer fragment.
 */
public abstract class ExecutorBinder implements a_2 {

    public static void bindExecutor(CollageViewerFragment f,
                                    ExecutorService executor) {
        f.executor = executor;
    }
}
