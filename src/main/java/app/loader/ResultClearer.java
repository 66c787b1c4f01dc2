/*
 * Subscribes to a ResultSource when constructed. Each delivered result's value goes to
 * CompositionListenerHelper.handle, and then the pending reference is reset to null.
 */
package app.loader;

import composition.CompositionListenerHelper;

import listeners.ResultListener;

import sources.Result;
import sources.ResultSource;

import java.util.concurrent.atomic.AtomicReference;

public class ResultClearer implements ResultListener {
    public final ResultSource source;
    public final AtomicReference pending;
    public ResultClearer(ResultSource resultSource) {
        source = resultSource;
        pending = new AtomicReference<>();
        // Both fields are assigned before subscribing, so a result delivered immediately still
        // finds them set.
        resultSource.subscribe(this::onResult);
    }

    private void onResult(Result result) {
        AtomicReference atomicReference = pending;
        CompositionListenerHelper.handle(result.get());
        // The reset runs only after handle returns; if handle throws, pending keeps its value.
        atomicReference.set(null);
    }
}
