/*
 * Creates a MediaWriter for a media type, choosing the writer class by type and by whether the
 * device runs API 29 or later. The setters only store values in fields. create builds the writer,
 * applySettings copies the pending settings onto it, and reset then clears them, so each create
 * starts from defaults. The galleries, the MediaJobBuilder and the executor are shared by every
 * writer it creates.
 */
package app.media.job;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.ExecutorService;

import app.audio.gallery.AudioGallery;
import app.media.pipeline.LegacyPipelineTask;
import app.media.pipeline.ModernPipelineTask;
import media2.ScopedImageOnlyTask;
import media2.ScopedImageTask;
import media2.ScopedVideoTask;
import app.media.writer.BaseMediaWriter;
import app.media.writer.MediaWriter;
import app.media3.MediaType;
import app.video.gallery.VideoGallery;
import gallery.ImageGallery;
import media.export.FileImageExporter;
import media.export.MediaStoreImageExporter;

public class TaskBuilderImpl implements TaskBuilder {
    public String title = null;
    public String subtitle = null;
    public String suffix = null;
    public boolean overwrite = false;
    /**
     * No setter here assigns extension, so it reaches setDescription only when the public field is
     * set directly. reset clears it like the other settings.
     */
    public String extension = null;
    public final Context context;
    public final AudioGallery storage;
    public final ImageGallery dataStore;
    public final VideoGallery mediaStore;
    public final MediaJobBuilder cache;

    public final ExecutorService executor;

    public TaskBuilderImpl(
            Context context,
            AudioGallery storage,
            ImageGallery dataStore,
            VideoGallery mediaStore,
            MediaJobBuilder cache,
            ExecutorService executor) {
        this.context = context;
        this.storage = storage;
        this.dataStore = dataStore;
        this.mediaStore = mediaStore;
        this.cache = cache;
        this.executor = executor;
    }

    @Override
    public TaskBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public TaskBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    @Override
    public TaskBuilder setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    @Override
    public MediaWriter create(MediaType mediaType) {
        // Stays null when the type is none of image, video or audio.
        MediaWriter mediaWriter = null;

        if (mediaType.isImage()) {
            // Image types go to an exporter: MediaStoreImageExporter on API 29 and later,
            // FileImageExporter before.
            mediaWriter = createForSource(context, mediaType);
        } else if (mediaType.isVideo()) {
            mediaWriter = createForVideo(context, mediaType);
        } else if (mediaType.isAudio()) {
            // Audio types get ModernPipelineTask on API 29 and later and LegacyPipelineTask
            // before, both built with the audio gallery.
            mediaWriter = createDefault(context);
        }

        // Runs after every create, even when no writer was made, so settings never carry over into
        // the next writer.
        reset();
        return mediaWriter;
    }

    @Override
    public TaskBuilder setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public final MediaWriter createDefault(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return createModern(context);
        }
        return createLegacy(context);
    }

    public final MediaWriter createForSource(Context context, MediaType mediaType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return createScoped(context, mediaType);
        }
        return createLegacyForSource(context, mediaType);
    }

    public final MediaWriter createLegacy(Context context) {
        LegacyPipelineTask task = new LegacyPipelineTask(context, storage, cache, executor);
        applySettings(task);
        return task;
    }

    public final MediaWriter createLegacyForSource(Context context, MediaType mediaType) {
        FileImageExporter task = new FileImageExporter(context, mediaType, dataStore, cache, executor);
        applySettings(task);
        return task;
    }

    public final MediaWriter createLegacyImage(Context context, MediaType mediaType) {
        ScopedImageTask task = new ScopedImageTask(context, mediaType, mediaStore, cache, executor);
        applySettings(task);
        return task;
    }

    public final MediaWriter createModern(Context context) {
        ModernPipelineTask asyncTask = new ModernPipelineTask(context, storage, cache, executor);
        applySettings(asyncTask);
        return asyncTask;
    }

    public final MediaWriter createModernImage(Context context, MediaType mediaType) {
        ScopedVideoTask asyncTask = new ScopedVideoTask(context, mediaType, mediaStore, cache, executor);
        applySettings(asyncTask);
        return asyncTask;
    }

    public final MediaWriter createScoped(Context context, MediaType mediaType) {
        MediaStoreImageExporter task = new MediaStoreImageExporter(context, mediaType, dataStore, cache, executor);
        applySettings(task);
        return task;
    }

    public final MediaWriter createScopedImage(Context context, MediaType mediaType) {
        ScopedImageOnlyTask imageOnlyTask = new ScopedImageOnlyTask(context, mediaType, mediaStore, cache, executor);
        applySettings(imageOnlyTask);
        return imageOnlyTask;
    }

    public final MediaWriter createForVideo(Context context, MediaType mediaType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and later, playable types get ScopedImageOnlyTask and other video types
            // get ScopedVideoTask. Earlier versions get ScopedImageTask for every video type. All
            // three are built with the video gallery.
            if (mediaType.isPlayable()) {
                return createScopedImage(context, mediaType);
            }
            return createModernImage(context, mediaType);
        }
        return createLegacyImage(context, mediaType);
    }

    public final void reset() {
        this.title = null;
        this.subtitle = null;
        this.suffix = null;
        this.overwrite = false;
        this.extension = null;
    }

    public final void applySettings(BaseMediaWriter task) {
        // overwrite is always applied and is passed to setUsePng; it is false unless
        // setOverwrite(true) was called.
        task.setUsePng(this.overwrite);
        // Null settings are skipped so the writer keeps its own value. subtitle goes to
        // setExtension, title to setFileName and suffix to setSubFolder.
        if (this.subtitle != null) {
            task.setExtension(this.subtitle);
        }
        if (this.title != null) {
            task.setFileName(this.title);
        }
        if (this.suffix != null) {
            task.setSubFolder(this.suffix);
        }
        if (this.extension != null) {
            task.setDescription(this.extension);
        }
    }
}
