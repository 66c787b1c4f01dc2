package app.media.writer;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;

import app.event.SingleLiveEvent;

/**
 * Handles multiple types of media files
 */
public interface MediaWriter {

    /**
     * Returns the file being written, or null for writers that do not use files.
     */
    File getOutputFile();

    SingleLiveEvent getSettings();

    Uri startSessionWithUri();

    /**
     * Finishes the current write session; returns whether it succeeded.
     */
    boolean finishSessionSync();

    /**
     * True when output goes to a File, so getOutputFile is meaningful.
     */
    boolean usesFileOutput();

    OutputStream startSessionWithOutputStream() throws FileNotFoundException;

    ParcelFileDescriptor startSessionWithFileDescriptor() throws FileNotFoundException;

    void finishSessionAsync();

    /**
     * Removes the partly written output of the current session.
     */
    void cancelSession(Context context);
}
