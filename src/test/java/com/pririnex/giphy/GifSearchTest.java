/*
 * Tests GIF search and GIF download against local HTTP servers. Before each test a fresh temp
 * folder of three identical GIFs is served by GifSearchServer, and its address goes into the
 * giphy.api.url property, which is removed after the test. search builds a view model, starts a
 * search and waits until its LiveData holds a value. downloader makes an AssetDownloader whose
 * listener writes either the finished file or the error into result, which the tests wait on. Two
 * tests start their own one-off servers, one with an empty answer and one with a cut-off body.
 */
package com.pririnex.giphy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.core.asset.DownloadException;
import com.pririnex.AssetStorageFixture;
import com.pririnex.emoji.AnimatedGifEmojiCategory;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.download.AssetDownloader;
import app.emoji2.Emoji;
import app.transfer.TransferListener;
import localserver.GifSearchServer;
import rating.DirectoryConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** GIF search against the local search server, and a GIF download into the downloaded GIFs. */
@RunWith(RobolectricTestRunner.class)
public class GifSearchTest {
    /**
     * Fixed content for every served file; downloads are compared byte for byte against it.
     */
    private static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, 0, 0, 0, ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'};

    private GifSearchServer server;
    /**
     * Set from the listener callbacks and read by the waiting test. It holds a File on success or
     * an Exception on failure.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Built only for what its constructor sets up.
        new AssetStorageFixture();
        // A new temp directory for each test, so the files do not carry over between tests.
        File folder = Files.createTempDirectory("gifs").toFile();
        for (String name : new String[]{"cat_sleeping.gif", "cat_jumping.gif", "dog.gif"}) {
            Files.write(new File(folder, name).toPath(), GIF);
        }
        server = new GifSearchServer(folder);
        System.setProperty("giphy.api.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("giphy.api.url");
    }

    private List<Gifs> search(String query) throws InterruptedException {
        OnlineGifsActivityViewModel model = new OnlineGifsActivityViewModel();
        model.initSearch(RuntimeEnvironment.getApplication(), query, 0);
        // Null means no answer yet, so the wait ends on the first list posted, empty or not.
        AssetStorageFixture.await(() -> model.getOnlineGifs().getValue() != null);
        return model.getOnlineGifs().getValue();
    }

    private AssetDownloader downloader() {
        AssetDownloader downloader = new AssetDownloader(RuntimeEnvironment.getApplication());
        downloader.setListener(new TransferListener() {
            // Progress is ignored; only the final outcome lands in result.
            @Override public void onProgressUpdate(String id, float progress) { }
            @Override public void onSuccess(String id, File file) { result.set(file); }
            @Override public void onFailure(Exception error) { result.set(error); }
        });
        return downloader;
    }

    @Test
    public void searchListsMatchesAndAGifDownloads() throws Exception {
        List<Gifs> gifs = search("cat");
        // Two of the three names contain "cat"; dog.gif is left out.
        assertEquals(2, gifs.size());
        Gifs gif = gifs.get(0);
        // The id is the file name without .gif, and cat_jumping is expected ahead of cat_sleeping.
        assertEquals("cat_jumping", gif.getId());

        File target = new File(DirectoryConfig.getInstance().getGifsDir(), gif.getId() + ".gif");
        // The result's original URL points at the local server. The last argument is the id that
        // failures report.
        downloader().start(null, target, gif.getImages().getOriginal().getUrl(), true, gif.getId());
        AssetStorageFixture.await(() -> result.get() != null);

        // Success reports the very target file that was passed to start.
        assertEquals(target, result.get());
        assertArrayEquals(GIF, Files.readAllBytes(target.toPath()));
        assertTrue(gif.isDownloaded());
        // The downloaded GIFs list (after its download entry) now holds the file.
        boolean listed = false;
        for (Emoji emoji : new AnimatedGifEmojiCategory(DirectoryConfig.getInstance().getGifsDir()).getEmojis()) {
            // The |= keeps a match found at any emoji, not only the last one.
            listed |= Uri.fromFile(target).equals(emoji.getUri());
        }
        assertTrue(listed);
    }

    @Test
    public void aSearchWithoutMatchesGivesAnEmptyList() throws Exception {
        assertEquals(0, search("zebra").size());
    }

    @Test
    public void aMissingGifFailsWithItsId() throws Exception {
        File target = new File(DirectoryConfig.getInstance().getGifsDir(), "gone.gif");
        // No such file exists in the served folder, so the server cannot supply it.
        downloader().start(null, target, server.baseUrl() + "/files/gone.gif", true, "gone");
        AssetStorageFixture.await(() -> result.get() != null);

        // The error message carries the id passed to start, not the URL.
        assertEquals("gone", ((DownloadException) result.get()).getErrorMessage());
        assertTrue(!target.exists());
    }

    @Test
    public void aMalformedAddressFailsAtOnce() {
        // There is no wait here. With text that is not an address, the failure is reported before
        // start returns.
        downloader().start(null, new File(DirectoryConfig.getInstance().getGifsDir(), "x.gif"), "no address", true, "x");
        assertEquals("x", ((DownloadException) result.get()).getErrorMessage());
    }

    /** A search answered with an empty page (no JSON) gives no list, and the app goes on. */
    @Test
    public void anEmptyAnswerGivesNoList() throws Exception {
        // Binds to loopback with port 0, which picks a free port.
        com.sun.net.httpserver.HttpServer empty = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        System.setProperty("giphy.api.url", "http://127.0.0.1:" + empty.getAddress().getPort());
        // Volley's request-finished listener stores the finished request in result. The wait then
        // ends when the search request completes, even though no list is ever posted.
        com.android.volley.RequestQueue.RequestFinishedListener<Object> done = result::set;
        com.android.volley.RequestQueue queue = VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).getmRequestQueue();
        queue.addRequestFinishedListener(done);
        try {
            OnlineGifsActivityViewModel model = new OnlineGifsActivityViewModel();
            model.initSearch(RuntimeEnvironment.getApplication(), "cat", 0);
            AssetStorageFixture.await(() -> result.get() != null);

            assertTrue(result.get() != null);
            // The LiveData stays unset after an answer with no JSON.
            assertEquals(null, model.getOnlineGifs().getValue());
        } finally {
            // The queue comes from a singleton, so the listener is removed to keep it out of later
            // tests.
            queue.removeRequestFinishedListener(done);
            empty.stop(0);
        }
    }

    /** A transfer cut off part-way fails, and leaves no file behind. */
    @Test
    public void aGifCutOffPartWayFails() throws Exception {
        com.sun.net.httpserver.HttpServer cut = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        cut.createContext("/", exchange -> {
            // Announces twice the GIF's length but writes it once and closes, so the body ends
            // short of the promised size.
            exchange.sendResponseHeaders(200, GIF.length * 2L);
            exchange.getResponseBody().write(GIF);
            exchange.close();
        });
        cut.start();
        try {
            File target = new File(DirectoryConfig.getInstance().getGifsDir(), "cut.gif");
            downloader().start(null, target, "http://127.0.0.1:" + cut.getAddress().getPort() + "/cut.gif", true, "cut");
            AssetStorageFixture.await(() -> result.get() != null);

            // The message shows what came back if the result is not a DownloadException.
            assertTrue("not a failure: " + result.get(), result.get() instanceof DownloadException);
            assertTrue(!target.exists());
        } finally {
            cut.stop(0);
        }
    }
}
