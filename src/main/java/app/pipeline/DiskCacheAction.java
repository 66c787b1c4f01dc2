/*
 * Looks up the cache key in the disk cache for the request's policy. A miss, or no disk cache at
 * all, sends the request to the network.
 */
package app.pipeline;

import loader.Cache;
import request.RequestContext;
import request.RequestEngine;

/**
 * 判断是否走磁盘缓存
 */
public class DiskCacheAction extends BaseAction {

    @Override
    public String getName() {
        return "disk_cache";
    }

    @Override
    public void execute(RequestContext context) {
        String key = context.getCacheKey();
        RequestEngine engine = context.getEngine();
        Cache cache = engine.getDiskCache(context.getCachePolicy());
        if (cache == null) {
            context.next(new NetRequestAction());
        } else {
            byte[] data = (byte[]) cache.get(key);
            if (data == null) {
                context.next(new NetRequestAction());
            } else {
                // A null response marks the bytes as cache-sourced, so a later format or decode
                // failure refetches from the network. The bytes are also copied into the raw cache
                // for faster lookups next time.
                context.next(new ImageTypeAction(data, null));
                // 同时放入原始数据缓存
                context.getEngine().getRawCache(context.getCachePolicy()).put(key, data);
            }
        }
    }

}
