package org.apache.http;

/**
 * Test-only: a type of Android's legacy Apache HTTP classes (the platform's org.apache.http.legacy),
 * which Robolectric's SDK 35 jar lacks. Volley's BaseHttpStack names it in its old HttpStack
 * method, so the JVM must find it to load HurlStack; Volley itself uses HttpURLConnection here.
 */
public interface Header {
}
