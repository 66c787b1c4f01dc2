/*
 * Completes a request with a result. It delivers onSuccess to every request sharing the dedup key,
 * or only to this request when none is registered. It then clears the shared list and removes the
 * key from the running map.
 */
package app.pipeline;

import java.util.List;
import java.util.Map;

import loader.Callback;
import loader.NetResponse;
import request.RequestContext;
import request.ResultBuilder;

/**
 * 成功处理
 */
public class SuccessAction extends BaseAction {

    public Object result;

    public NetResponse response;

    /**
     * Stored as given and passed to ResultBuilder. Callers pass false, or ImageUtils.isGif(data)
     * from ImageTypeAction.
     */
    public boolean fromCache;

    public SuccessAction(Object result, NetResponse response, boolean fromCache) {
        this.result = result;
        this.response = response;
        this.fromCache = fromCache;
    }

    @Override
    public String getName() {
        return "success";
    }

    @Override
    public void execute(RequestContext context) {
        String key = context.getDedupKey();
        Map<String, List<RequestContext>> runningTask = context.getEngine().getRunningTasks();
        List<RequestContext> running = runningTask.get(key);
        if (running == null) {
            deliver(context);
        } else {
            // The list lock is taken before the map lock, matching CheckDuplicateAction and
            // FailedAction. All waiters receive the same result object.
            synchronized (running) {
                for (RequestContext holder : running) {
                    deliver(holder);
                }
                running.clear();
                synchronized (runningTask) {
                    runningTask.remove(key);
                }
            }
        }
    }

    /**
     * Returns null when the result came from a cache, since those paths pass no response.
     */
    public final Map getHeaders() {
        Map headers = null;
        if (response != null) {
            headers = response.getHeaders();
        }
        return headers;
    }

    public final void deliver(RequestContext entity) {
        Callback callback = entity.getCallback();
        if (callback != null) {
            // A new result is built for each waiting request from that request's own context.
            // Requests without a callback are skipped.
            callback.onSuccess(new ResultBuilder().build(entity, result, getHeaders(), fromCache));
        }
    }

}
