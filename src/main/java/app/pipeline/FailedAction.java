/*
 * Ends a request with an error. It records a RequestError on the context, then reports onFailed to
 * every request waiting on the same dedup key, or only to this request when none is registered.
 */
package app.pipeline;

import java.util.List;
import java.util.Map;

import loader.Callback;
import request.RequestContext;
import request.RequestError;

/**
 * 这里处理失败后的逻辑
 */
public class FailedAction extends BaseAction {

    /**
     * Error code passed to callbacks, for example 1001 for non-image data, 1002 for decode
     * failure, 1004 for a network exception, or an HTTP status.
     */
    public int code;

    public String message;

    public Throwable error;

    public FailedAction(int code, String message, Throwable error) {
        this.code = code;
        this.message = message;
        this.error = error;
    }

    @Override
    public String getName() {
        return "failed";
    }

    @Override
    public void execute(RequestContext context) {
        context.setError(new RequestError(code, message, error));
        String key = context.getDedupKey();
        Map<String, List<RequestContext>> runningTask = context.getEngine().getRunningTasks();
        List<RequestContext> running = runningTask.get(key);
        if (running == null) {
            notifyCallback(context);
        } else {
            // The list lock is taken before the map lock, the same order CheckDuplicateAction
            // uses. Every waiter is notified, the list is cleared and the key is removed, so a
            // later request with this key starts a fresh pipeline.
            synchronized (running) {
                for (RequestContext holder : running) {
                    notifyCallback(holder);
                }
                running.clear();
                synchronized (runningTask) {
                    runningTask.remove(key);
                }
            }
        }
    }

    public final void notifyCallback(RequestContext entity) {
        Callback callback = entity.getCallback();
        if (callback != null) {
            callback.onFailed(code, message, error);
        }
    }
}
