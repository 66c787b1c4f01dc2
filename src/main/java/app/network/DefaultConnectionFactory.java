/*
 * Opens connections with the platform's URL.openConnection.
 */
package app.network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultConnectionFactory implements ConnectionFactory {
    @Override
    public HttpURLConnection open(URL url) throws IOException {
        // The cast throws ClassCastException for URLs whose connection is not HTTP-based, such as
        // file URLs.
        return (HttpURLConnection) url.openConnection();
    }
}
