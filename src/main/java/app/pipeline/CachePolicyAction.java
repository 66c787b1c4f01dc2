/*
 * Picks the first lookup stage from the request's cache policy. Memory leads to MemoryCacheAction,
 * which falls back to raw and then disk. Disk-only goes straight to DiskCacheAction. No policy, or
 * neither cache, goes to the network.
 */
package app.pipeline;

import loader.CachePolicy;
import request.RequestContext;

/**
 * 这里根据缓存策略判断走哪个下载流程
 *
 */
public class CachePolicyAction extends BaseAction {

    @Override
    public String getName() {
        return "cache_policy";
    }

    @Override
    public void execute(RequestContext context) {
        CachePolicy cachePolicy = context.getCachePolicy();
        if (cachePolicy != null) {
            if (cachePolicy.useMemoryCache()) {
                context.next(new MemoryCacheAction());
            } else if (cachePolicy.useDiskCache()) {
                context.next(new DiskCacheAction());
            } else {
                context.next(new NetRequestAction());
            }
        } else {
            context.next(new NetRequestAction());
        }
    }

}
