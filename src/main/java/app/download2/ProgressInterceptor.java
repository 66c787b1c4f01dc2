package app.download2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hands each response body to a ProgressResponseBody, so reading it reports progress to the
 * listener.
 */
public class ProgressInterceptor implements Interceptor {
    private final DownloadListener listener;

    public ProgressInterceptor(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Only the body is replaced; status and headers stay, and progress is reported as the
        // caller reads the body.
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }
}
