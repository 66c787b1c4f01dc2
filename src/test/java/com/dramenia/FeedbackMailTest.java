package com.dramenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import app.core.CoreLibrary;
import app.core.Logger;
import app.logging.LogEntry;
import com.alvovan.dagger.CollectedDataModule;
import com.core.app.IPremiumManager;
import com.dramenia.room.CollectedDataDB;
import com.dramenia.viewmodel.FeedbackDialogViewModel;
import com.dramenia.workers.FeedbackWorker;
import collecteddatarepo.CollectedDataRepositoryImpl;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.util.Properties;
import javax.mail.Session;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.security.cert.X509Certificate;
import java.util.concurrent.Executors;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import kotlinx.coroutines.GlobalScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import rating.AppSettings;

/**
 * Feedback sent from the dialog's model is queued by WorkManager and reaches a test SMTPS server
 * with the device data and the collected log lines.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS, as the test mail server uses
public class FeedbackMailTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private Process mailServer;
    private BufferedReader mailOut;
    private CollectedDataRepositoryImpl repository;

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, String method, Object value) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, m, args) -> m.getName().equals(method) ? value : null);
    }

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
        mailServer = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                TestMailServer.class.getName(), "3465", "user", "secret", "app@test.local")
                .redirectErrorStream(true).start();
        mailOut = new BufferedReader(new InputStreamReader(mailServer.getInputStream(), StandardCharsets.US_ASCII));
        for (String line = mailOut.readLine(); !"READY".equals(line); line = mailOut.readLine()) {
            assertNotNull("mail server ended", line);
        }

        CollectedDataDB db = new CollectedDataModule().provideCollectedDataDb(context);
        repository = new CollectedDataRepositoryImpl(db, GlobalScope.INSTANCE);
        IPremiumManager free = answering(IPremiumManager.class, "isPro", false);
        WorkerFactory factory = new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context c, String name, WorkerParameters params) {
                AppSettings settings = answering(AppSettings.class, "getTitle", null);
                return new FeedbackWorker(c, params, repository, settings, free);
            }
        };
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).setWorkerFactory(factory).build());
    }

    @After
    public void tearDown() {
        mailServer.destroy();
    }

    /** The first mail the server received, read from its output while the main looper runs. */
    private MimeMessage awaitMail() throws Exception {
        StringBuilder raw = new StringBuilder();
        Thread reader = new Thread(() -> {
            try {
                for (String line = mailOut.readLine(); line != null && !line.equals("END"); line = mailOut.readLine()) {
                    raw.append(line).append("\r\n");
                }
            } catch (Exception ignored) {
            }
        });
        reader.start();
        for (int i = 0; i < 300 && reader.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            reader.join(100);
        }
        return new MimeMessage(Session.getInstance(new Properties()),
                new ByteArrayInputStream(raw.toString().getBytes(StandardCharsets.US_ASCII)));
    }

    private List<LogEntry> storedLogs() throws Exception {
        // Room refuses the main thread.
        return Executors.newSingleThreadExecutor().submit(() -> repository.getAll()).get();
    }

    @Test
    public void feedbackArrivesWithDeviceDataAndLogsOnlyWhenMailIsConfigured() throws Exception {
        FeedbackDialogViewModel unconfigured = new FeedbackDialogViewModel(
                answering(AppSettings.class, "getTitle", ""));
        unconfigured.setFeedbackText("hello");
        unconfigured.sendFeedback(context);
        assertEquals(0, WorkManager.getInstance(context).getWorkInfosByTag(
                FeedbackWorker.class.getName()).get().size());

        CoreLibrary.init(context, null, null, null, null, repository);
        Logger.logInfo("FeedbackMailTest", "before feedback");
        for (int i = 0; i < 50 && storedLogs().isEmpty(); i++) {
            Thread.sleep(50);
        }
        AppSettings settings = answering(AppSettings.class, "getTitle",
                "user|secret|app@test.local|team@test.local|127.0.0.1|3465");
        FeedbackDialogViewModel model = new FeedbackDialogViewModel(settings);
        model.selectSubjectCategory("Bug");
        model.setFeedbackText("The trim button does nothing");
        model.sendFeedback(context);

        MimeMessage mail = awaitMail();
        assertTrue(mail.getSubject(), mail.getSubject().contains("| Free |"));
        assertTrue(mail.getSubject().contains("| Bug |"));
        MimeMultipart parts = (MimeMultipart) mail.getContent();
        String body = (String) parts.getBodyPart(0).getContent();
        assertTrue(body, body.startsWith("The trim button does nothing"));
        assertTrue(body.contains("Device: "));
        String logs = new String(new GZIPInputStream(parts.getBodyPart(1).getInputStream()).readAllBytes(),
                StandardCharsets.US_ASCII);
        assertTrue(logs, logs.contains("FeedbackMailTest\t\t\t"));
        assertTrue(logs.contains(" before feedback"));
    }
}
