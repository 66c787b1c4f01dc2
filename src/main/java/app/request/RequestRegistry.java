/*
 * Creates, registers and looks up numbered media requests, and exposes the TaskBuilder used to
 * build their writers.
 */
package app.request;

import app.media.job.TaskBuilder;
import app.media.writer.MediaWriter;

import app.media3.MediaType;

public interface RequestRegistry {
    RequestEntry createRequest(MediaType mediaType, String subtitle);
    RequestEntry getRequest(int requestId);
    RequestEntry registerRequest(MediaWriter payload);
    TaskBuilder getClient();
    RequestEntry createRequestFor(MediaType mediaType);
}
