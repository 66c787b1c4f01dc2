/*
 * Builds FFmpeg command lines from argument arrays in which inputs and outputs are tagged tokens,
 * INPUT: or OUTPUT: followed by a URI string. The token helpers turn file paths into file URIs.
 * buildArguments later resolves each token to a plain path for file URIs, or to an FFmpegKit SAF
 * parameter otherwise, and quotes it when it holds a space.
 */
package app.ffmpeg2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.media3.MediaItem;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.core.media.common.info.IMediaInfo;

import java.io.File;

public abstract class FfmpegArgs {
    public static String quote(String path) {
        StringBuilder builder = new StringBuilder(path.length() + 4);
        builder.append('"');
        builder.append(path);
        builder.append('"');
        return builder.toString();
    }
    public static String buildArguments(Context context,String[] arguments) {
        StringBuilder builder = new StringBuilder();
        for(int x=0;x<arguments.length;x++) {
            if(arguments[x].startsWith("INPUT:")) {
                builder.append(inputArg(context, Uri.parse(arguments[x].substring(6))));
                builder.append(" ");
            } else if(arguments[x].startsWith("OUTPUT:")) {
                builder.append(outputArg(context, Uri.parse(arguments[x].substring(7))));
                builder.append(" ");
            } else if(!arguments[x].equals("ffmpeg")) {
                builder.append(arguments[x]);
                builder.append(" ");
            }
        }
        return builder.toString();
    }
    public static String mediaInfoInputArg(IMediaInfo media) {
        StringBuilder builder = new StringBuilder();
        String path;
        // A file path is used below Android Q, or whenever the media has no URI; otherwise the URI
        // is used.
        if((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && media.hasFilePath()) || (!media.hasUri() && media.hasFilePath()))
            path = Uri.fromFile(media.getFilePath()).toString();
        else
            path = media.getUri().toString();
        builder.append("INPUT:").append(path);
        return builder.toString();
    }
    public static String inputArgFromInfo(MediaItem media) {
        StringBuilder builder = new StringBuilder();
        String path;
        // Uses the same order as mediaInfoInputArg, except that with neither a URI nor a path the
        // token is a bare INPUT: with nothing after it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && media.hasPath())
            path = Uri.fromFile(new File(media.getPath())).toString();
        else if(media.hasUri())
            path = media.getUri().toString();
        else if(media.hasPath())
            path = Uri.fromFile(new File(media.getPath())).toString();
        else
            path = "";
        builder.append("INPUT:").append(path);
        return builder.toString();
    }
    public static String outputArgFromUri(Uri uri) {
        StringBuilder builder = new StringBuilder();
        builder.append("OUTPUT:").append(uri.toString());
        return builder.toString();
    }
    public static String outputArgFromPath(String path) {
        StringBuilder builder = new StringBuilder();
        builder.append("OUTPUT:").append(Uri.fromFile(new File(path)).toString());
        return builder.toString();
    }
    /**
     * Drops the first seven characters, the length of OUTPUT:, without checking that the prefix is
     * present.
     */
    public static Uri uriFromOutputArg(String output) {
        return Uri.parse(output.substring(7));
    }
    public static String inputArg(Context context,Uri uri) {
        String input;
        // Any URI string starting with file, such as those made by Uri.fromFile, is passed as its
        // path; other schemes go through FFmpegKit's SAF read parameter.
        if(uri.toString().startsWith("file")) {
            input = uri.getPath();
            return quoteIfSpaced(input);
        }
        input = FFmpegKitConfig.getSafParameterForRead(context,uri);
        return quoteIfSpaced(input);
    }
    public static String outputArg(Context context,Uri uri) {
        String input;
        if(uri.toString().startsWith("file")) {
            input = uri.getPath();
            return quoteIfSpaced(input);
        }
        // Output URIs that are not file URIs are opened for read and write through FFmpegKit.
        input = FFmpegKitConfig.getSafParameter(context,uri,"rw");
        return quoteIfSpaced(input);
    }
    public static String stripArgPrefix(String arg) {
        String input;
        if(arg.startsWith("INPUT:"))
            input = arg.substring(6);
        else if(arg.startsWith("OUTPUT:"))
            input = arg.substring(7);
        else
            input = arg;
        // After the tag is removed, a file: URI is reduced to its path; other strings are returned
        // unchanged.
        if (input.startsWith("file:")) {
            input = Uri.parse(input).getPath();
        }
        return input;
    }
    public static String quoteIfSpaced(String input) {
        if(input.contains((" "))) {
            StringBuilder builder = new StringBuilder(input.length() + 4);
            builder.append('"');
            builder.append(input);
            builder.append('"');
            return builder.toString();
        } else
            return input;
    }
}
