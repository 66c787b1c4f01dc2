/*
 * Fetches the URL with the engine's HttpClient and routes the result. A 200 response passes its
 * bytes to ImageTypeAction and writes them to the caches on the engine's executor. Any other
 * status, or any exception, ends in FailedAction.
 */
package app.pipeline;

import loader.CachePolicy;
import loader.HttpClient;
import loader.NetResponse;
import net.NetRequest;
import request.RequestContext;
import request.RequestEngine;

public class NetRequestAction extends BaseAction {

    @Override
    public String getName() {
        return "net_request";
    }

    @Override
    public void execute(final RequestContext context) {
        final RequestEngine engine = context.getEngine();
        HttpClient httpClient = engine.getHttpClient();
        // Every request that reaches the network is marked as a cache miss, even one sent here
        // after a cached entry failed to decode.
        context.setCacheHit(false);
        try {
            NetRequest request = new NetRequest(context.getUrl(), context.getRequestHeaders(), context.getRequestOptions());
            final NetResponse response = httpClient.execute(request);
            int responseCode = response.getCode();
            context.setNetworkInfo(response.getNetworkInfo());
            if (response.getCode() == 200) {
                // The response data is cast to a byte array, so a 200 response must carry a byte[]
                // payload.
                final byte[] data = (byte[]) response.getData();
                context.next(new ImageTypeAction(data, response));
                // 放入缓存
                engine.getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        String key = context.getCacheKey();
                        CachePolicy cachePolicy = context.getCachePolicy();
                        // The raw cache is written when the policy uses the memory cache, and the
                        // disk cache when it uses the disk cache. With both enabled, the bytes go
                        // to both.
                        if (cachePolicy.useMemoryCache()) {
                            engine.getRawCache(context.getCachePolicy()).put(key, data);
                        }
                        if (cachePolicy.useDiskCache()) {
                            engine.getDiskCache(context.getCachePolicy()).put(key, data);
                        }
                    }
                });
            } else {
                engine.getLogger().log(String.valueOf(response));
                Object data = response.getData();
                // A non-200 response passes its data on as the cause only when that data is a
                // Throwable. For example, a 404 fails with code 404, the response message and a
                // null cause.
                Throwable throwable = (data instanceof Throwable) ? (Throwable) data : null;
                fail(responseCode, response.getMessage(), throwable, context);
            }
        } catch (Throwable e) {
            // Any exception, including a failing cast, becomes error 1004.
            fail(1004, "net request failed!", e, context);
        }
    }

    public final void fail(int errorCode, String errorMsg, Throwable error, RequestContext entity) {
        entity.next(new FailedAction(errorCode, errorMsg, error));
    }

}
