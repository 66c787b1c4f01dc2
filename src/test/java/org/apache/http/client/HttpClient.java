package org.apache.http.client;

/**
 * Test-only: Android's legacy Apache HTTP client interface (the platform's org.apache.http.legacy),
 * which Robolectric's SDK 35 jar lacks. Volley's Volley class names it in its pre-Gingerbread branch,
 * so the JVM must find it to load Volley; Volley itself uses HttpURLConnection here.
 */
public interface HttpClient {
}
