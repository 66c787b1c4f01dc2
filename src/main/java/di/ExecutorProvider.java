package di;

import java.util.concurrent.ExecutorService;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

public abstract class ExecutorProvider implements ViewModelClassHolder {

    /**
     * Fails when the module returns null, so the graph never holds a null executor.
     */
    public static ExecutorService provideExecutor(ServicesModule instance) {
        return ClassLookup
            .checkNotNull(
                instance.createExecutor()
            );
    }
}
