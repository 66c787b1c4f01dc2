/*
 * Looks up undecoded bytes in the raw cache by cache key. A miss falls through to the disk cache.
 */
package app.pipeline;

import request.RequestContext;

public class RawCacheAction extends BaseAction {

    @Override
    public String getName() {
        return "raw_cache";
    }

    @Override
    public void execute(RequestContext context) {
        byte[] data = (byte[]) context.getEngine().getRawCache(context.getCachePolicy()).get(context.getCacheKey());
        if (data == null) {
            context.next(new DiskCacheAction());
        } else {
            // A null response marks the bytes as cached, so a format or decode failure later
            // refetches them.
            context.next(new ImageTypeAction(data, null));
        }
    }

}
