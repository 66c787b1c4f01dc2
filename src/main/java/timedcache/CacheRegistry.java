/*
 * Keeps one TimedObjectCache per key in each namespace, creating it on the first lookup and
 * returning that same instance afterwards. The primary and secondary maps are separate, so a
 * single key yields two distinct caches.
 */
package timedcache;

import java.util.LinkedHashMap;
import java.util.Map;

public class CacheRegistry implements CacheManager {

    public final Map secondaryCaches = new LinkedHashMap();
    public final Map tertiaryCaches = new LinkedHashMap();

    public final Map primaryCaches = new LinkedHashMap();

    @Override
    public ObjectCache primaryCache(String cacheKey) {
        ObjectCache cache = (ObjectCache) primaryCaches.get(cacheKey);
        // The first call for a key creates and stores the cache; later calls return the stored
        // one.
        if (cache == null) {
            cache = new TimedObjectCache();
            primaryCaches.put(cacheKey, cache);
        }
        return cache;
    }

    @Override
    public ObjectCache secondaryCache(String cacheKey) {
        ObjectCache cache = (ObjectCache) secondaryCaches.get(cacheKey);
        if (cache == null) {
            cache = new TimedObjectCache();
            secondaryCaches.put(cacheKey, cache);
        }
        return cache;
    }
}
