/*
 * Abstracts how an HttpURLConnection is opened for a URL.
 */
package app.network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public interface ConnectionFactory {
    HttpURLConnection open(URL url) throws IOException;
}
