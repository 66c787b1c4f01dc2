/*
 * Runs downloads one at a time on a single background thread. download() builds a fresh OkHttp
 * client carrying a ProgressInterceptor made from the listener, plus a Retrofit service for the
 * request's base URL, then queues doDownload. doDownload fetches and saves the file unless it
 * already exists and overwriting is off. Completion or failure goes to the listener, either
 * directly on the worker thread or posted to the Android main thread, as the request asks.
 */
package app.download2;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.core.Logger;

public class Downloader {

    /**
     * One worker thread, so queued downloads run in submission order and never overlap.
     */
    public final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();

    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

    /**
     * The holder's static field is set when the class is first initialized, which the JVM does
     * once and thread-safely, so getInstance() always returns the same Downloader.
     */
    public abstract static class SingletonHolder {
        public static final Downloader instance = new Downloader();

        public static Downloader getInstance() {
            return instance;
        }
    }

    public static Downloader getInstance(){
        return Downloader.SingletonHolder.getInstance();
    }

    public Downloader() {}


    public static void notifySuccess(DownloadListener listener, File completedFile) {
        listener.onComplete(completedFile);
    }
    public static void notifyFailure(DownloadListener listener, Exception e) {
        listener.onFailed(e.getMessage());
    }

    /**
     * Builds a new client and service for each call, so each request's interceptor is tied to its
     * own listener. Retrofit.Builder rejects an invalid base URL here, on the caller's thread,
     * before anything is queued.
     */
    public void download(DownloadRequest downloadRequest, DownloadListener listener) {

        final ProgressInterceptor progressInterceptor = new ProgressInterceptor(listener);

        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(progressInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS);

        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(downloadRequest.getBaseUrl())
                .client(okHttpClientBuilder.build())
                .build();

        final DownloadService downloadService = retrofit.create(DownloadService.class);

        singleExecutor.execute(() -> doDownload(downloadService, downloadRequest, listener));
    }

    private void doDownload(DownloadService downloadService, DownloadRequest downloadRequest, DownloadListener listener) {
        try {
            File savedFile = new File(downloadRequest.getFilePath());
            // Fetches only when no file is at the path or overwriting is allowed; otherwise the
            // existing file is reported as the result without any network call.
            if (!savedFile.exists() || downloadRequest.isOverwriteAllowed()) {
                final Call<ResponseBody> call = downloadService.downloadFile(downloadRequest.getUrl());

                // Blocking call, run on the worker thread. A non-2xx response has a null body(),
                // so the next line throws and the catch reports a failure.
                final Response<ResponseBody> response = call.execute();

                savedFile = FileUtil.saveStreamToFile(downloadRequest.getFilePath(), response.body().byteStream());
            }
            // Effectively final copy so the lambdas below can capture it.
            final File completedFile = savedFile;
            // A null listener only skips the callbacks; the download and save still happen.
            if(listener != null) {
                if (downloadRequest.shouldRunOnMainThread()) {
                    mainThreadExecutor.execute(() -> notifySuccess(listener, completedFile));
                } else {
                    listener.onComplete(completedFile);
                }
            }
        } catch (Exception e) {
            // Reports any exception from the request, the body, or the file write, passing its
            // message, which may be null.
            if(listener != null) {
                if (downloadRequest.shouldRunOnMainThread()) {
                    mainThreadExecutor.execute(() -> notifyFailure(listener, e));
                } else {
                    listener.onFailed(e.getMessage());
                }
            }
            Logger.errorWithThrowable("DownloadUtil", e.getMessage(), e);
        }
    }
}
