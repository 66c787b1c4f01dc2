/*
 * Checks the app's feedback path end to end: a FeedbackDialogViewModel, driven directly or through
 * the Compose dialog opened from the home drawer, enqueues a FeedbackWorker whose mail must reach
 * a real SMTPS server. setUp starts TestMailServer as a child JVM, waits for its READY line,
 * replaces the default SSLContext and resets WorkManager's static instances so each test builds a
 * fresh one; tearDown stops the server. The server's output is a single stream: setUp reads it up
 * to READY, then awaitMail reads one message up to END, so they must run in that order. A remote
 * config default set inside each test decides whether any work is queued at all.
 */
package com.dramenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import app.core.CoreLibrary;
import app.core.Logger;
import app.logging.LogEntry;
import com.dramenia.viewmodel.FeedbackDialogViewModel;
import com.alvovan.AlvovanApplication;
import com.dramenia.workers.FeedbackWorker;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import collecteddatarepo.CollectedDataRepositoryImpl;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Properties;
import javax.mail.Session;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.security.cert.X509Certificate;
import java.util.concurrent.Executors;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.app.Activity;
import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import com.alvovan.videokit.home.HomeActivity;
import java.time.Duration;
import kotlin.jvm.functions.Function1;
import static testutil.Screens.click;
import static testutil.Screens.findRoot;
import static testutil.Screens.hasText;
import rating.AppSettings;

/**
 * Feedback sent from the dialog's model is queued by WorkManager and reaches a test SMTPS server
 * with the device data and the collected log lines.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS, as the test mail server uses
public class FeedbackMailTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The child JVM running TestMailServer; it is started anew for every test and destroyed in
     * tearDown.
     */
    private Process mailServer;
    /**
     * The server's standard output and error merged into one stream; setUp and awaitMail read it
     * in turn.
     */
    private BufferedReader mailOut;

    @Before
    public void setUp() throws Exception {
        // The app connects with implicit TLS; the test server's own certificate is trusted here.
        // Installed from the store, as on a device (the mail names the installer).
        shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(),
                "com.android.vending", "com.android.vending");
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, new TrustManager[] {new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] c, String a) {}
            public void checkServerTrusted(X509Certificate[] c, String a) {}
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        }}, null);
        SSLContext.setDefault(tls);
        // Runs TestMailServer on the test's own classpath with the port, user name, password and
        // sender address; the same values reappear in the mail settings the tests hand to remote
        // config.
        mailServer = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                TestMailServer.class.getName(), "3465", "user", "secret", "app@test.local")
                .redirectErrorStream(true).start();
        mailOut = new BufferedReader(new InputStreamReader(mailServer.getInputStream(), StandardCharsets.US_ASCII));
        // Blocks until the server prints READY. If the process ends first, readLine returns null
        // and the assertion fails instead of looping forever.
        for (String line = mailOut.readLine(); !"READY".equals(line); line = mailOut.readLine()) {
            assertNotNull("mail server ended", line);
        }

        // Robolectric keeps WorkManager's instance across the tests of a JVM: this test's
        // application starts its own (on demand, from its Configuration.Provider).
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            // Both static fields are cleared; if either one kept an older instance, getInstance
            // could hand back a WorkManager bound to another test's application.
            Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Builds this test's WorkManager now, before any feedback is sent.
        WorkManager.getInstance(context);
        // The feedback worker is the app's own: WorkManager runs with the application's worker
        // factory, on the app's log repository, remote config and premium state (unpaid).
    }

    @After
    public void tearDown() {
        mailServer.destroy();
    }

    /** The first mail the server received, read from its output while the main looper runs. */
    private MimeMessage awaitMail() throws Exception {
        // The reader thread blocks on readLine, while the main thread keeps idling the main looper
        // so that work waiting on it can go on.
        StringBuilder raw = new StringBuilder();
        Thread reader = new Thread(() -> {
            try {
                // Stops at END or at the end of the stream. Lines get CRLF endings back because
                // readLine strips them and MIME parsing expects them.
                for (String line = mailOut.readLine(); line != null && !line.equals("END"); line = mailOut.readLine()) {
                    raw.append(line).append("\r\n");
                }
            } catch (Exception ignored) {
            }
        });
        reader.start();
        // Waits at most about 30 s (300 rounds of a 100 ms join). If END never comes, the message
        // is parsed from whatever was read.
        for (int i = 0; i < 300 && reader.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            reader.join(100);
        }
        return new MimeMessage(Session.getInstance(new Properties()),
                new ByteArrayInputStream(raw.toString().getBytes(StandardCharsets.US_ASCII)));
    }

    /**
     * The log repository is read on a new single thread, and get blocks until the query returns.
     */
    private List<LogEntry> storedLogs() throws Exception {
        // Room refuses the main thread.
        return Executors.newSingleThreadExecutor().submit(() -> ((CollectedDataRepositoryImpl) CoreLibrary.getLogSink()).getAll()).get();
    }

    /**
     * The first half shows that no work is queued without mail settings; the second sends a
     * categorised message and checks its subject, body and log attachment.
     */
    @Test
    public void feedbackArrivesWithDeviceDataAndLogsOnlyWhenMailIsConfigured() throws Exception {
        AppSettings appSettings = ((AlvovanApplication) context).appSettings;
        // Remote config serves no mail settings by default.
        FeedbackDialogViewModel unconfigured = new FeedbackDialogViewModel(appSettings);
        unconfigured.setFeedbackText("hello");
        unconfigured.sendFeedback(context);
        // With no mail settings, sendFeedback queues nothing: the worker's tag has no work at all.
        assertEquals(0, WorkManager.getInstance(context).getWorkInfosByTag(
                FeedbackWorker.class.getName()).get().size());

        Logger.logInfo("FeedbackMailTest", "before feedback");
        // The log line is stored asynchronously; this polls for up to about 2.5 s (50 rounds of 50
        // ms), so that it is already stored when the mail is built.
        for (int i = 0; i < 50 && storedLogs().stream().noneMatch(e -> e.getLogMsg().contains("before feedback")); i++) {
            Thread.sleep(50);
        }
        // The app's mail settings, as remote config serves them, point at the test server.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(
                "cfg_alvovan_feedback_email_settings",
                "user|secret|app@test.local|team@test.local|127.0.0.1|3465"));
        FeedbackDialogViewModel model = new FeedbackDialogViewModel(appSettings);
        model.selectSubjectCategory("Bug");
        model.setFeedbackText("The trim button does nothing");
        model.sendFeedback(context);

        MimeMessage mail = awaitMail();
        // The marker "| Free |" matches the unpaid premium state the application starts with.
        assertTrue(mail.getSubject(), mail.getSubject().contains("| Free |"));
        assertTrue(mail.getSubject().contains("| Bug |"));
        MimeMultipart parts = (MimeMultipart) mail.getContent();
        String body = (String) parts.getBodyPart(0).getContent();
        assertTrue(body, body.startsWith("The trim button does nothing"));
        assertTrue(body.contains("Device: "));
        // The second part is the gzip-compressed log dump, so it is decompressed before searching.
        String logs = new String(new GZIPInputStream(parts.getBodyPart(1).getInputStream()).readAllBytes(),
                StandardCharsets.US_ASCII);
        // The tag is followed by tab separators in the dump's line format.
        assertTrue(logs, logs.contains("FeedbackMailTest\t\t\t"));
        assertTrue(logs.contains(" before feedback"));
    }

    /**
     * Runs the same flow through the real UI: the launcher activity, the drawer's Feedback entry
     * and the Compose dialog's buttons.
     */
    @Test
    public void theDrawersFeedbackScreenRefusesAnEmptyMessageThenSendsTheMail() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(
                "cfg_alvovan_feedback_email_settings",
                "user|secret|app@test.local|team@test.local|127.0.0.1|3465"));
        HomeActivity.Companion.setIntroShown(context);
        // The launch intent is taken from the package manager, so the test starts whichever
        // activity the app declares as its launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // One second of main looper time lets the Compose home finish its first frames before its
        // semantics tree is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Feedback");

        click(dialog(), "Send");
        // An empty message is turned down with a toast, before any work is queued.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please enter your feedback"));
        assertEquals(0, WorkManager.getInstance(context).getWorkInfosByTag(FeedbackWorker.class.getName()).get().size());

        click(dialog(), "Bug");
        // The text field is found as the first node that offers a SetText action, since it is
        // reached through that action rather than through a label.
        SemanticsNode field = withSetText(dialog());
        ((Function1<AnnotatedString, ?>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString("Crop keeps the old size", Collections.emptyList(), Collections.emptyList()));
        click(dialog(), "Send");
        MimeMessage mail = awaitMail();
        assertTrue(mail.getSubject(), mail.getSubject().contains("| Bug |"));
        assertTrue(((String) ((MimeMultipart) mail.getContent()).getBodyPart(0).getContent()).startsWith("Crop keeps the old size"));
        // After a successful send the dialog shows its thank-you text, so the dialog stays open.
        assertTrue(hasText(dialog(), "Thank you for your feedback!"));
    }

    /**
     * With nothing listening on the port, the worker's send fails; the test checks that the work
     * ends FAILED.
     */
    @Test
    public void feedbackThatCannotBeSentEndsAsFailedWork() throws Exception {
        // the mail server is down
        mailServer.destroy();
        // Waiting for the process to end ensures the port is closed before the worker tries to
        // connect.
        mailServer.waitFor();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(
                "cfg_alvovan_feedback_email_settings",
                "user|secret|app@test.local|team@test.local|127.0.0.1|3465"));
        FeedbackDialogViewModel model = new FeedbackDialogViewModel(((AlvovanApplication) context).appSettings);
        model.setFeedbackText("The trim button does nothing");
        model.sendFeedback(context);
        List<WorkInfo> work = Collections.emptyList();
        // Polls for up to about 15 s plus idle time (300 rounds of 50 ms) until the work exists
        // and is finished. In WorkManager, finished means SUCCEEDED, FAILED or CANCELLED.
        for (int i = 0; i < 300 && (work.isEmpty() || !work.get(0).getState().isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            work = WorkManager.getInstance(context).getWorkInfosByTag(FeedbackWorker.class.getName()).get();
        }
        assertEquals(WorkInfo.State.FAILED, work.get(0).getState());
    }

    /**
     * Idles first so the latest dialog has been shown and composed before its semantics root is
     * read.
     */
    private static SemanticsNode dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return findRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Depth-first search that returns the first node, in pre-order, whose config offers SetText,
     * or null if none in the subtree does.
     */
    private static SemanticsNode withSetText(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withSetText(child);
            if (found != null) return found;
        }
        return null;
    }
}
