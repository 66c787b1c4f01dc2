/*
 * Pairs a request id with its MediaWriter; equality and hash use the id alone, so two entries with
 * id 3 and different writers are equal.
 */
package app.request;

import java.util.Objects;

import app.media.writer.MediaWriter;

public class RequestEntry {
    public final int requestId;
    public final MediaWriter payload;

    public RequestEntry(int requestId, MediaWriter payload) {
        this.requestId = requestId;
        this.payload = payload;
    }

    public int getRequestId() {
        return requestId;
    }

    public MediaWriter getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an instance of a subclass never equals a plain RequestEntry.
        if (o == null || getClass() != o.getClass()) return false;
        RequestEntry that = (RequestEntry) o;
        return requestId == that.requestId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(requestId);
    }
}
