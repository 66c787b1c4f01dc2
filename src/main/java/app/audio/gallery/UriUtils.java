package app.audio.gallery;

import android.net.Uri;

public abstract class UriUtils {
    public static int parseMediaId(final String uri) {
        int mediaId = Integer.MIN_VALUE;
        if (!isMediaUri(uri)) {
            return mediaId;
        }
        final Uri mediaUri = Uri.parse(uri);
        if (mediaUri != null) {
            final String idString = mediaUri.getLastPathSegment();
            try {
                // The catch also covers a null last segment, since trim on null throws, so a path
                // ending in "abc" or a URI with no path both give Integer.MIN_VALUE.
                mediaId = Integer.parseInt(idString.trim());
            } catch (final Throwable ignore) {}
        }
        return mediaId;
    }

    static boolean isMediaUri(final String uri){
        boolean result = false;
        if (uri != null && !uri.isEmpty()) {
            final Uri mediaUri = Uri.parse(uri);
            if (mediaUri != null) {
                final String predicate = "content";
                final String scheme = mediaUri.getScheme();
                // Both checks are exact, case-sensitive string matches.
                if (predicate.equals(scheme) && "media".equals(mediaUri.getAuthority())) {
                    result = true;
                }
            }
        }
        return result;
    }
}
