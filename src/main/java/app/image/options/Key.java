package app.image.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Interface for object used to uniquely identify a particular resource.
 */
public interface Key {

    /**
     * Charset used to turn keys into bytes.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Adds all uniquely identifying information to the given digest.
     */
    void updateDiskCacheKey(MessageDigest messageDigest);

    /**
     * Implementations need value-based equality that agrees with the digest, because instances act
     * as cache keys.
     */
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
