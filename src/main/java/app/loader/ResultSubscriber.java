/*
 * Keeps the most recent Payload from a ResultSource in an AtomicReference, subscribing on
 * construction and overwriting the reference on every result.
 */
package app.loader;

import listeners.ResultListener;

import payload.Payload;

import sources.Result;
import sources.ResultSource;

import java.util.concurrent.atomic.AtomicReference;

public class ResultSubscriber implements ResultListener {
    public final ResultSource source;
    public final AtomicReference<Payload> latest;

    public ResultSubscriber(ResultSource resultSource) {
        source = resultSource;
        latest = new AtomicReference<>();
        resultSource.subscribe(this::onResult);
    }

    private void onResult(Result result) {
        // Throws ClassCastException if a result carries something other than a Payload.
        latest.set((Payload) result.get());
    }
}
