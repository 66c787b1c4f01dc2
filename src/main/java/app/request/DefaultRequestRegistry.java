/*
 * Keeps an in-memory table of requests keyed by ids handed out in order from 1. createRequest and
 * createRequestFor build a MediaWriter through the shared TaskBuilder, with the app name as both
 * title and suffix, while registerRequest wraps a writer the caller already has. Each of the three
 * stores its entry in an insertion-ordered map, and nothing here removes entries.
 */
package app.request;

import android.content.Context;

import com.core.app.ApplicationConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import app.media.job.TaskBuilder;
import app.media.writer.MediaWriter;

import app.media3.MediaType;

public class DefaultRequestRegistry implements RequestRegistry {
    public final Map<Integer, RequestEntry> requests = new LinkedHashMap<>();
    public final ApplicationConfig config;
    public final TaskBuilder client;
    public final Context context;
    /**
     * Bumped after each store: the first request gets id 1, the next 2, whichever create or
     * register method makes it.
     */
    public int nextId = 1;

    public DefaultRequestRegistry(Context context,
                                  ApplicationConfig config,
                                  TaskBuilder client) {
        this.context = context;
        this.config = config;
        this.client = client;
    }

    @Override
    public RequestEntry createRequest(MediaType mediaType, String subtitle) {
        // The same builder is reused on each call, with its setters chained before create.
        MediaWriter payload = client
                .setTitle(config.getAppName())
                .setSuffix(config.getAppName())
                .setSubtitle(subtitle)
                .create(mediaType);
        RequestEntry entry = new RequestEntry(nextId, payload);
        requests.put(nextId, entry);
        nextId++;
        return entry;
    }

    @Override
    public RequestEntry getRequest(int requestId) {
        // Returns null for an id never handed out.
        return requests.get(requestId);
    }

    @Override
    public RequestEntry registerRequest(MediaWriter payload) {
        RequestEntry entry = new RequestEntry(nextId, payload);
        requests.put(nextId, entry);
        nextId++;
        return entry;
    }

    @Override
    public TaskBuilder getClient() {
        return client;
    }

    @Override
    public RequestEntry createRequestFor(MediaType mediaType) {
        MediaWriter payload = client
                .setTitle(config.getAppName())
                .setSuffix(config.getAppName())
                .create(mediaType);
        RequestEntry entry = new RequestEntry(nextId, payload);
        requests.put(nextId, entry);
        nextId++;
        return entry;
    }
}
