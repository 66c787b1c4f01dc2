/*
 * Fluent builder that collects title, subtitle, overwrite and suffix settings, then creates a
 * MediaWriter for a media type.
 */
package app.media.job;

import app.media.writer.MediaWriter;
import app.media3.MediaType;

public interface TaskBuilder {

    TaskBuilder setTitle(String title);

    TaskBuilder setSubtitle(String subtitle);

    TaskBuilder setOverwrite(boolean overwrite);

    MediaWriter create(MediaType mediaType);

    TaskBuilder setSuffix(String suffix);
}
