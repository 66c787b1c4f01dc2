/*
 * Picks the info reader by Android version: 10 and later, including 11, use Sdk29VideoInfoReader,
 * and earlier versions use LegacyVideoInfoReader.
 */
package app.video2;

import android.content.Context;
import android.os.Build;

import videoinfo.MetadataLoader;

public abstract class VideoInfoReaderFactory {
    public static VideoInfoReader create(Context context, MetadataLoader infoReader) {
        final VideoInfoReader videoInfoReader;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            videoInfoReader = new Sdk29VideoInfoReader(context, infoReader);
        } else {
            videoInfoReader = new LegacyVideoInfoReader(context, infoReader);
        }
        return videoInfoReader;
    }
}
