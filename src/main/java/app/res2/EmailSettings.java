/*
 * Holds the six strings needed to send mail over SMTP (login, password, sender, recipient, host
 * and port) as an immutable value with field-by-field equality. The companion's parse rebuilds one
 * from a single '|'-delimited string. FeedbackMailer reads the values through the getters to
 * configure its mail session and build its message.
 */
package app.res2;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EmailSettings {
    public final String userName;
    public final String password;
    public final String emailFrom;
    public final String emailTo;
    public final String smtpHost;
    /**
     * Kept as a string and placed unchanged into the "mail.smtp.port" session property, so it is
     * never parsed as a number here.
     */
    public final String smtpPort;

    public static final Companion Companion = new Companion(null);

    /**
     * All six arguments must be non-null, because the Kotlin checks throw on null; this is what
     * lets hashCode call hashCode on every field without guards.
     */
    public EmailSettings(String userName, String password, String emailFrom, String emailTo, String smtpHost, String smtpPort) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(emailFrom, "emailFrom");
        Intrinsics.checkNotNullParameter(emailTo, "emailTo");
        Intrinsics.checkNotNullParameter(smtpHost, "smtpHost");
        Intrinsics.checkNotNullParameter(smtpPort, "smtpPort");
        this.userName = userName;
        this.password = password;
        this.emailFrom = emailFrom;
        this.emailTo = emailTo;
        this.smtpHost = smtpHost;
        this.smtpPort = smtpPort;
    }

    public final String getSmtpPort() {
        return this.smtpPort;
    }

    public final String getSmtpHost() {
        return this.smtpHost;
    }

    public final String getEmailTo() {
        return this.emailTo;
    }

    public final String getEmailFrom() {
        return this.emailFrom;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUserName() {
        return this.userName;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order and the method returns false at the first
        // mismatch; it uses the same six fields as hashCode, so equal objects hash alike.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailSettings)) {
            return false;
        }
        EmailSettings otherSettings = (EmailSettings) other;
        if (!Intrinsics.areEqual(this.userName, otherSettings.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, otherSettings.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailFrom, otherSettings.emailFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailTo, otherSettings.emailTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smtpHost, otherSettings.smtpHost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smtpPort, otherSettings.smtpPort)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes with multiplier 31 in declaration order. Swapping two fields'
        // values generally changes the result.
        return (((((((((this.userName.hashCode() * 31) + this.password.hashCode()) * 31) + this.emailFrom.hashCode()) * 31) + this.emailTo.hashCode()) * 31) + this.smtpHost.hashCode()) * 31) + this.smtpPort.hashCode();
    }

    @Override
    public String toString() {
        // Renders every field, in declaration order, in the name=value form of a Kotlin data
        // class.
        return "EmailSettings(userName=" + this.userName + ", password=" + this.password + ", emailFrom=" + this.emailFrom + ", emailTo=" + this.emailTo + ", smtpHost=" + this.smtpHost + ", smtpPort=" + this.smtpPort + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Expects exactly six '|'-separated fields in constructor order
        public final EmailSettings parse(String emailSettingsStr) {
            Intrinsics.checkNotNullParameter(emailSettingsStr, "emailSettingsStr");
            // Splits on every '|' with no limit (0) and case-sensitive matching, and keeps empty
            // fields. For example, "u|p|f|t|h|587" yields six parts, and "u||f|t|h|587" still
            // yields six, with an empty password.
            List parts = StringsKt.split(emailSettingsStr, new String[]{"|"}, false, 0);
            // Any count other than six, such as a value that itself contains '|', returns null
            // instead of throwing, so callers must check for null.
            if (parts.size() != 6) {
                return null;
            }
            return new EmailSettings((String) parts.get(0), (String) parts.get(1), (String) parts.get(2), (String) parts.get(3), (String) parts.get(4), (String) parts.get(5));
        }
    }
}
