/*
 * Hands out named caches from two separate namespaces, primary and secondary.
 */
package timedcache;

public interface CacheManager {
    ObjectCache primaryCache(String cacheKey);
    ObjectCache secondaryCache(String cacheKey);
}
