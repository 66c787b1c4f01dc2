/*
 * Checks the decoded-bitmap memory cache. A miss moves the request on to the raw byte cache.
 */
package app.pipeline;

import loader.ResultType;
import request.RequestContext;

/**
 * 这里只解决bitmap都数据缓存
 */
public class MemoryCacheAction extends BaseAction {

    @Override
    public String getName() {
        return "memory_cache";
    }

    @Override
    public void execute(RequestContext context) {
        ResultType type = context.getResultType();
        Object value = null;
        // RAW requests never consult the bitmap cache, so they always go on to RawCacheAction.
        if (type == ResultType.BITMAP || type == ResultType.AUTO) {
            value = context.getEngine().getMemoryCache(context.getCachePolicy()).get(context.getMemoryKey());
        }
        if (value == null) {
            context.next(new RawCacheAction());
        } else {
            // A hit is delivered with a null response, so the result carries no headers.
            context.next(new SuccessAction(value, null, false));
        }
    }

}
