/*
 * Sends user feedback by SMTP as a two-part mail: a text part with the feedback followed by app,
 * OS, device and screen details, and a gzip-compressed log attachment. sendFeedbackEmail drives
 * the flow. It builds the subject from package, plan, version, category and OS release, configures
 * a javax.mail session from EmailSettings, calls buildFeedbackText for the body and createLogZip
 * for the attachment, sends, and then deletes the temporary file. formatLogLine turns each
 * LogEntry into one tab-separated line of the archive, and getPlanLabel asks the premium manager
 * which plan to report.
 */
package app.res2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.core.CrashReporter;
import app.core.Logger;
import app.util.StringUtils;
import app.logging.LogEntry;
import rating.DirectoryConfig;

import com.core.app.IPremiumManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.zip.GZIPOutputStream;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public final class FeedbackMailer {
    public final EmailSettings emailSettings;
    public final IPremiumManager premiumManager;
    /**
     * The pattern carries no zone; formatLogLine applies it to a LocalDateTime built at UTC, so
     * log times print as UTC wall-clock time with millisecond precision and no suffix.
     */
    public final DateTimeFormatter dateFormatter;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public FeedbackMailer(EmailSettings emailSettings, IPremiumManager premiumManager) {
        Intrinsics.checkNotNullParameter(emailSettings, "emailSettings");
        Intrinsics.checkNotNullParameter(premiumManager, "premiumManager");
        this.emailSettings = emailSettings;
        this.premiumManager = premiumManager;
        DateTimeFormatter isoFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
        this.dateFormatter = isoFormatter;
    }

    /**
     * Each getPackageInfo lookup can throw NameNotFoundException, which is declared and propagates
     * straight to the caller. The log lines are not written into this text; they travel only in
     * the attachment.
     */
    public final String buildFeedbackText(Context context, String feedbackText, List logLines) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(feedbackText, "feedbackText");
        Intrinsics.checkNotNullParameter(logLines, "logLines");
        StringBuilder sb = new StringBuilder();
        sb.append(feedbackText + "\n\n");
        sb.append(context.getPackageName() + " : " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName + "\n");
        sb.append("OS: " + Build.VERSION.RELEASE + "\n");
        sb.append("ABIS: " + TextUtils.join(" ", Build.SUPPORTED_ABIS) + "\n");
        sb.append("Device: " + getDeviceInfo() + "\n");
        // Below API 33 (TIRAMISU) the int-flags overload of getPackageInfo is used, and from 33 on
        // the PackageInfoFlags overload. The Date is printed with its default toString in the
        // device time zone.
        sb.append("First Install: " + ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? 1 : 0) != 0 ? new Date(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime) : new Date(context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0)).firstInstallTime)) + "\n");
        sb.append("Last Update: " + ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? 1 : 0) != 0 ? new Date(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime) : new Date(context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0)).lastUpdateTime)) + "\n");
        // From API 30 the installing package comes from install source info, before it from the
        // installer lookup; either may be null, which prints as "null".
        sb.append("Ins: " + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName() : context.getPackageManager().getInstallerPackageName(context.getPackageName())) + "\n");
        // Height is printed before width, e.g. "2400 x 1080". The system Resources give metrics
        // for the whole display, not for this context's configuration.
        sb.append("Screen resolution: " + Resources.getSystem().getDisplayMetrics().heightPixels + " x " + Resources.getSystem().getDisplayMetrics().widthPixels + "\n");
        sb.append("Screen density: " + Resources.getSystem().getDisplayMetrics().density + "\n");
        String feedbackBody = sb.toString();
        Intrinsics.checkNotNullExpressionValue(feedbackBody, "builder.toString()");
        return feedbackBody;
    }

    /**
     * A MessagingException during build or send is rethrown wrapped in IllegalStateException,
     * while NameNotFoundException from the version lookups propagates unwrapped.
     */
    public final void sendFeedbackEmail(String emailSubjectCategory, String feedbackText, Context context, List logLines) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(emailSubjectCategory, "emailSubjectCategory");
        Intrinsics.checkNotNullParameter(feedbackText, "feedbackText");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logLines, "logLines");
        String smtpUser = this.emailSettings.getUserName();
        String smtpPassword = this.emailSettings.getPassword();
        String fromAddress = this.emailSettings.getEmailFrom();
        String toAddress = this.emailSettings.getEmailTo();
        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        StringBuilder sb = new StringBuilder();
        // Gives a subject such as "com.example.app | PRO | 2.1 | Bug | OS: 14", with the plan
        // label taken from getPlanLabel.
        sb.append(context.getPackageName() + " | " + getPlanLabel() + " | " + versionName + " | " + emailSubjectCategory + " | OS: " + Build.VERSION.RELEASE);
        String subject = sb.toString();
        Intrinsics.checkNotNullExpressionValue(subject, "StringBuilder().apply {\n…ASE)\n        }.toString()");
        Properties smtpProperties = new Properties();
        // On this fresh Properties object every key is absent, so these four calls always store
        // their values.
        putIfAbsentProperty(smtpProperties, "mail.smtp.host", this.emailSettings.getSmtpHost());
        putIfAbsentProperty(smtpProperties, "mail.smtp.port", this.emailSettings.getSmtpPort());
        putIfAbsentProperty(smtpProperties, "mail.smtp.auth", "true");
        putIfAbsentProperty(smtpProperties, "mail.smtp.starttls.enable", "true");
        // The SSL socket factory makes the connection encrypted from the first byte, and fallback
        // "false" stops a retry over a plain socket if that fails.
        smtpProperties.put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
        smtpProperties.put("mail.smtp.socketFactory.fallback", "false");
        // The authenticator supplies the stored user name and password when transport.connect() is
        // later called without arguments and "mail.smtp.auth" is true.
        Session session = Session.getDefaultInstance(smtpProperties, new SmtpAuthenticator(smtpUser, smtpPassword));
        session.setDebug(true);
        try {
            MimeMultipart multipart = new MimeMultipart();
            MimeBodyPart textPart = new MimeBodyPart();
            textPart.setText(buildFeedbackText(context, feedbackText, logLines));
            MimeBodyPart attachmentPart = new MimeBodyPart();
            // The gzip file is written to disk before the message is assembled, and FileDataSource
            // reads it when the message is sent. The recipient sees it as "Logs.zip", a name set
            // independently of the ".gz" path.
            String attachmentPath = createLogZip(logLines);
            FileDataSource attachmentSource = new FileDataSource(attachmentPath);
            attachmentPart.setDataHandler(new DataHandler(attachmentSource));
            attachmentPart.setFileName("Logs.zip");
            multipart.addBodyPart(textPart);
            multipart.addBodyPart(attachmentPart);
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(fromAddress));
            // Non-strict parsing lets the recipient setting hold several comma-separated
            // addresses.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(toAddress, false));
            message.setContent(multipart);
            message.setSubject(subject);
            message.setSentDate(new Date());
            Transport transport = session.getTransport("smtp");
            // With no arguments, connect takes host and port from the session properties and the
            // credentials from the authenticator.
            transport.connect();
            transport.sendMessage(message, message.getAllRecipients());
            transport.close();
            // The file is removed only after a successful send; on a MessagingException control
            // jumps to the catch before this line.
            new File(attachmentPath).delete();
        } catch (MessagingException e) {
            e.printStackTrace();
            Log.e("FeedbackTextAndMail", "createTextZipTextandSendMail: ");
            throw new IllegalStateException("Feedback email could not be sent", e);
        }
    }

    /**
     * The HashSet drops repeated values: if brand and manufacturer are both "google", that word
     * appears once. HashSet iteration order is unspecified, so the order of the joined parts is
     * not fixed. Any throwable leaves the result as the empty string.
     */
    public final String getDeviceInfo() {
        String deviceInfo = "";
        try {
            HashSet<String> entries = new HashSet<>();
            String brand = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
            entries.add(brand);
            String manufacturer = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
            entries.add(manufacturer);
            String device = Build.DEVICE;
            Intrinsics.checkNotNullExpressionValue(device, "DEVICE");
            entries.add(device);
            String model = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(model, "MODEL");
            entries.add(model);
            String product = Build.PRODUCT;
            Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
            entries.add(product);
            deviceInfo = TextUtils.join(" | ", entries.toArray(new String[0]));
        } catch (Throwable th) {
        }
        return deviceInfo;
    }

    public final String getPlanLabel() {
        // Reports "PRO" when the premium manager says isPro, otherwise "Free".
        return this.premiumManager.isPro() ? "PRO" : "Free";
    }

    public final String formatLogLine(LogEntry log) {
        // Splits epoch milliseconds into seconds and nanoseconds. For example, 1700000000123 gives
        // 1700000000 seconds and (123 × 1,000,000) = 123000000 nanoseconds.
        LocalDateTime dateTime = LocalDateTime.ofEpochSecond(log.getEpochTimeMillis() / 1000, (int) ((log.getEpochTimeMillis() % 1000) * 1000000), ZoneOffset.UTC);
        StringBuilder sb = new StringBuilder();
        sb.append(dateTime.format(this.dateFormatter) + "\t");
        sb.append(log.getLogLevelStr() + "\t");
        sb.append(log.getLogTag() + "\t\t\t");
        // A line reads: timestamp, tab, level, tab, tag, three tabs, thread id, a space, then the
        // message.
        sb.append(log.getThreadId() + " " + log.getLogMsg());
        String logLine = sb.toString();
        Intrinsics.checkNotNullExpressionValue(logLine, "builder.toString()");
        return logLine;
    }

    public final String createLogZip(List logLines) {
        // The file name is the temp directory plus "/log_", a three-character suffix from
        // StringUtils.randomString, and ".gz".
        String logsPath = DirectoryConfig.getInstance().getTempDirPath() + "/log_";
        String path = logsPath + StringUtils.randomString(3);
        String zipPath = path + ".gz";
        GZIPOutputStream zipOutputStream = null;
        try {
            // syncFlush is true, so flush() pushes out all data compressed so far rather than
            // holding it in the deflater.
            zipOutputStream = new GZIPOutputStream(new BufferedOutputStream(new FileOutputStream(zipPath)), true);
            // This single newline byte array is reused as the separator after the header and after
            // every entry.
            byte[] bytes = "\n".getBytes(StandardCharsets.US_ASCII);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            zipOutputStream.write(bytes);
            byte[] bytes2 = "--------------------------------------- LOG ----------------------------------------".getBytes(StandardCharsets.US_ASCII);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            zipOutputStream.write(bytes2);
            zipOutputStream.write(bytes);
            // Entries are written from the last one to the first
            for (int i = logLines.size() - 1; -1 < i; i--) {
                String line = formatLogLine((LogEntry) logLines.get(i));
                // US_ASCII encoding replaces each non-ASCII character with '?'.
                byte[] bytes3 = line.getBytes(StandardCharsets.US_ASCII);
                Intrinsics.checkNotNullExpressionValue(bytes3, "this as java.lang.String).getBytes(charset)");
                zipOutputStream.write(bytes3);
                zipOutputStream.write(bytes);
            }
            zipOutputStream.flush();
            zipOutputStream.finish();
            zipOutputStream.close();
        } catch (Throwable th) {
            th.printStackTrace();
            Logger.error("FeedbackUtil.prepareZipAttachment, exception: " + th);
            CrashReporter.reportException(th);
            if (zipOutputStream != null) {
                try {
                    zipOutputStream.flush();
                    zipOutputStream.finish();
                    zipOutputStream.close();
                } catch (Throwable th2) {
                    Logger.error("FeedbackUtil.prepareZipAttachment.catch, exception2: " + th);
                }
            }
        }
        return zipPath;
    }

    /**
     * Stores the value only when the key is missing, so a value already present for that key is
     * kept.
     */
    public final void putIfAbsentProperty(Properties props, String key, String value) {
        if (!props.containsKey(key)) {
            props.put(key, value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
