/*
 * Static helper that assigns the executor used for piece tasks into a CollageViewerFragment.
 */
package collage.fragments;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

public abstract class ExecutorBinder implements MembersInjector {

    public static void bindExecutor(CollageViewerFragment f,
                                    ExecutorService executor) {
        f.executor = executor;
    }
}
