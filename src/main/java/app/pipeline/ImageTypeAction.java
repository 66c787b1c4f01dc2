/*
 * Decides what to do with loaded bytes based on the requested result type. It may return the raw
 * bytes, decode them to a bitmap, refetch from the network or fail.
 */
package app.pipeline;

import image.ImageUtils;
import loader.NetResponse;
import loader.ResultType;
import request.RequestContext;

public class ImageTypeAction implements Action {

    public byte[] data;

    public NetResponse response;

    public ImageTypeAction(byte[] data, NetResponse response) {
        this.data = data;
        this.response = response;
    }

    @Override
    public String getName() {
        return "image_type";
    }

    @Override
    public void execute(RequestContext context) {
        ResultType resultType = context.getResultType();
        // The data must be non-null, since its length is recorded before anything else.
        context.setDataLength(data.length);
        switch (resultType) {
            case RAW:
                // The raw bytes are delivered unchanged, and ImageUtils.isGif(data) is passed as
                // SuccessAction's third argument.
                context.next(new SuccessAction(data, response, ImageUtils.isGif(data)));
                break;
            case BITMAP:
                if (ImageUtils.isImage(data)) {
                    context.next(new DecodeAction(data, response));
                } else {
                    // Non-image bytes from a cache, which have a null response, are refetched.
                    // Bytes straight from the network fail with 1001.
                    if (response == null) {
                        context.next(new NetRequestAction());
                    } else {
                        context.next(new FailedAction(1001,
                                "not image format", null));
                    }
                }
                break;
            case AUTO:
            default:
                // In AUTO mode, non-image bytes are not an error: they are returned raw instead of
                // decoded.
                if (ImageUtils.isImage(data)) {
                    context.next(new DecodeAction(data, response));
                } else {
                    context.next(new SuccessAction(data, response, ImageUtils.isGif(data)));
                }
                break;
        }
    }
}
