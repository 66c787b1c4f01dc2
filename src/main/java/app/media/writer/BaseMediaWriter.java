/*
 * Holds the settings and file-naming rules shared by the media writers. The context, media type,
 * observer, job builder and executor are fixed at construction. Name, subfolder, extension, PNG
 * choice and description are set later through setters. generateFileName joins a base name, a
 * random four-digit suffix and an extension, and LegacyMediaWriter calls it when it picks an
 * output file. getSettings hands out the settings event so callers can observe the change events
 * the subclasses post to it.
 */
package app.media.writer;

import android.content.Context;

import app.event.SingleLiveEvent;
import app.media.job.MediaJobBuilder;
import app.media3.MediaType;
import app.util.StringUtils;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

public abstract class BaseMediaWriter implements MediaWriter {

    public final Context context;
    public final MediaType mediaType;
    public final MediaObserver observer;
    public final MediaJobBuilder scanner;
    public final ExecutorService executor;
    /**
     * Stays null until setFileName is called; a null or empty value makes generateFileName fall
     * back to getDefaultBaseName.
     */
    public String fileName = null;
    public String subFolder = null;
    /**
     * When set, it replaces the type-derived extension from getFileExtension in generated names.
     */
    public String extension = null;
    public boolean usePng = false;
    public SingleLiveEvent settings = new SingleLiveEvent();
    public String description = null;

    public BaseMediaWriter(Context context, MediaType mediaType, MediaObserver observer,
                           final MediaJobBuilder scanner,
                           ExecutorService executor) {
        this.context = context;
        this.mediaType = mediaType;
        this.observer = observer;
        this.scanner = scanner;
        this.executor = executor;
    }

    @Override
    public SingleLiveEvent getSettings() {
        return this.settings;
    }

    public void setSubFolder(String name) {
        this.subFolder = name;
    }

    public void setExtension(String extenstion) {
        this.extension = extenstion;
    }

    public void setFileName(String fileName) {
        this.fileName = StringUtils.sanitize(fileName);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUsePng(boolean usePng) {
        this.usePng = usePng;
    }

    /**
     * Any type other than IMAGE, IMAGE_GIF and AUDIO yields "video", including every video
     * variant.
     */
    public final String getDefaultBaseName() {
        if (mediaType == MediaType.IMAGE) {
            return "image";
        }
        if (mediaType == MediaType.IMAGE_GIF) {
            return "gif";
        } else if (mediaType == MediaType.AUDIO) {
            return "music";
        } else {
            return "video";
        }
    }

    /**
     * Only IMAGE reads usePng; types not listed below fall back to "mp4", the same as VIDEO.
     */
    public final String getFileExtension() {
        if (mediaType == MediaType.IMAGE) {
            return usePng ? "png" : "jpg";
        } else if (mediaType == MediaType.AUDIO) {
            return "m4a";
        } else if (mediaType == MediaType.IMAGE_GIF) {
            return "gif";
        } else if (mediaType == MediaType.VIDEO_WEBM) {
            return "webm";
        } else if (mediaType == MediaType.VIDEO) {
            return "mp4";
        } else if (mediaType == MediaType.VIDEO_MKV) {
            return "mkv";
        } else if (mediaType == MediaType.VIDEO_3GP) {
            return "3gp";
        } else if (mediaType == MediaType.VIDEO_WMV) {
            return "wmv";
        } else if (mediaType == MediaType.VIDEO_AVI) {
            return "avi";
        } else if (mediaType == MediaType.VIDEO_FLV) {
            return "flv";
        } else {
            return "mp4";
        }
    }

    public String generateFileName() {
        StringBuilder stringBuilder = new StringBuilder();
        if (fileName != null && !fileName.isEmpty()) {
            stringBuilder.append(fileName);
        } else {
            stringBuilder.append(getDefaultBaseName());
        }
        // Math.random lies in [0, 1), so the rounded suffix runs from 0 to 10000; %04d pads it to
        // four digits, and 10000 prints as five. Example: no fileName, IMAGE, usePng false and
        // random 0.12345 give round(1234.5) = 1235, so the name is "image_1235.jpg".
        double randNum = Math.random();
        stringBuilder.append(String.format(Locale.US, "_%04d", Math.round(randNum * 10000)));
        if (this.extension != null) {
            stringBuilder.append(".").append(extension);
        } else {
            stringBuilder.append(".").append(getFileExtension());
        }
        return stringBuilder.toString();
    }
}
