/*
 * Turns image bytes into a Bitmap with the engine's decoder for this request. On success it hands
 * off to SuccessAction and stores the bitmap in the memory cache. A failure either retries from
 * the network or fails the request.
 */
package app.pipeline;

import android.graphics.Bitmap;

import decoder.Decoder;
import loader.NetResponse;
import request.RequestContext;
import request.RequestEngine;

public class DecodeAction extends BaseAction {

    public byte[] data;

    public NetResponse response;

    public DecodeAction(byte[] data, NetResponse response) {
        this.data = data;
        this.response = response;
    }

    @Override
    public String getName() {
        return "decode";
    }

    @Override
    public void execute(RequestContext context) {
        RequestEngine engine = context.getEngine();
        Decoder decoder = engine.getDecoder(context);
        try {
            Bitmap bitmap = decoder.decode(data);
            if (bitmap != null) {
                // The bitmap goes into the memory cache under the memory key, not the cache key
                // that the raw and disk caches use.
                context.next(new SuccessAction(bitmap, response, false));
                // 把解码后的bitmap放入内存缓存
                String key = context.getMemoryKey();
                engine.getMemoryCache(context.getCachePolicy()).put(key, bitmap);
            } else {
                fail(1002, "decode failed bitmap null", null, context);
            }
        } catch (Throwable e) {
            fail(1002, "decode failed:" + e.getMessage(), e, context);
        }
    }

    /**
     * A null response means the bytes came from the raw or disk cache. For example, an undecodable
     * disk entry triggers a fresh network fetch instead of error 1002.
     */
    public final void fail(int errorCode, String errorMsg, Throwable error, RequestContext entity) {
        if (response == null) {
            entity.next(new NetRequestAction());
        } else {
            entity.next(new FailedAction(errorCode, errorMsg, error));
        }
    }

}
