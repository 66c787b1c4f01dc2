/*
 * Wraps an OkHttp response body so that each read from its source reports cumulative progress to
 * the listener on the Android main thread. source() wraps the inner body's source in a counting
 * ForwardingSource the first time it is called and buffers it; contentType and contentLength pass
 * straight through.
 */
package app.download2;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    public final ResponseBody body;

    public final DownloadListener listener;

    /**
     * Not final; read() falls back to a new MainThreadExecutor if this has been set to null.
     */
    public Executor executor;

    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody body, DownloadListener listener) {
        this.body = body;
        this.listener = listener;
        this.executor = new MainThreadExecutor();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    public final Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // Cumulative bytes for this source. notifyProgress reads it when the posted task runs,
            // so its KB figure can be later than the captured percentage.
            public long bytesRead = 0;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                if (listener != null) {
                    // End of stream (-1) adds nothing but still posts a final update.
                    bytesRead += read != -1 ? read : 0;
                    long total = body.contentLength();
                    // Example: 512000 of 1024000 bytes gives 50. An unknown length (-1) or zero
                    // length leaves progress at 0.
                    int progress = total > 0 ? (int) (bytesRead * 100 / total) : 0;

                    if(executor == null) {
                        executor = new MainThreadExecutor();
                    }
                    // One task per read call, so progress always arrives on the main thread
                    // whatever the request's runOnMainThread flag says.
                    executor.execute(() -> notifyProgress(progress));
                }

                return read;
            }

            private void notifyProgress(int progress) {
                listener.onProgress(progress, bytesRead / 1024, body.contentLength() / 1024);
            }
        };
    }

    @Override
    public BufferedSource source() {
        // Created once and cached, so repeated calls share one buffered source and one byte count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }
}
