/*
 * Retrofit interface for a GET to a caller-given URL, resolved against the client's base URL, with
 * the body streamed rather than held in memory.
 */
package app.download2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String endpoint);
}
