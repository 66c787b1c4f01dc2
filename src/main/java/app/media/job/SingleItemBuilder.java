/*
 * Fluent builder that takes one media item and returns a handler for it.
 */
package app.media.job;

import com.core.media.common.info.IMediaInfo;

import app.media4.MediaActivityHandler;

public interface SingleItemBuilder {

    SingleItemBuilder setMediaInfo(IMediaInfo mediaInfo);

    MediaActivityHandler build();
}
