package keys;

/**
 * Gives the built-in Giphy API key, the default that remote config can replace.
 */
public interface ApiKeyProvider {

    String getGiphyKey();
}
