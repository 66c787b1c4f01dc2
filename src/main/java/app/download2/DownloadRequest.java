/*
 * Describes one download: base URL, relative URL, destination path, and two flags. The values are
 * collected on the nested Builder, whose constructor takes the three strings and whose flag
 * setters chain, then copied into final fields by build(). Downloader reads the flags to decide
 * whether to fetch at all and on which thread to report completion or failure.
 */
package app.download2;

public class DownloadRequest {
    public final String baseUrl;
    public final String url;
    public final String filePath;
    public final boolean runOnMainThread;
    public final boolean allowOverwrite;

    /**
     * Copies the builder's values once, so changing the builder after build() does not alter this
     * request.
     */
    public DownloadRequest(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.url = builder.url;
        this.filePath = builder.filePath;
        this.runOnMainThread = builder.runOnMainThread;
        this.allowOverwrite = builder.allowOverwrite;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUrl() {
        return url;
    }

    public boolean isOverwriteAllowed() {
        return allowOverwrite;
    }

    public boolean shouldRunOnMainThread() {
        return runOnMainThread;
    }

    public static class Builder {
        public String baseUrl;
        public String url;
        public String filePath;
        /**
         * Stays false unless setRunOnMainThread(true) is called, so completion and failure
         * callbacks run on the download worker thread by default.
         */
        public boolean runOnMainThread;
        /**
         * Defaults to false: a file already at filePath is kept and handed back as the result.
         */
        public boolean allowOverwrite;

        public Builder(String baseUrl, String url, String filePath) {
            this.baseUrl = baseUrl;
            this.url = url;
            this.filePath = filePath;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }

        public Builder allowOverwrite(boolean allowOverwrite) {
            this.allowOverwrite = allowOverwrite;
            return this;
        }

        public Builder setRunOnMainThread(boolean runOnMainThread) {
            this.runOnMainThread = runOnMainThread;
            return this;
        }
    }
}
