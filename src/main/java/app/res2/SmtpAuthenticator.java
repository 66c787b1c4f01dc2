/*
 * Supplies a fixed user name and password to javax.mail whenever a session needs SMTP login;
 * FeedbackMailer builds one from EmailSettings.
 */
package app.res2;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public final class SmtpAuthenticator extends Authenticator {
    public final String userName;
    public final String password;

    public SmtpAuthenticator(String userName, String password) {
        super();
        this.userName = userName;
        this.password = password;
    }

    /**
     * Builds a fresh PasswordAuthentication on each call from the values stored at construction,
     * which are not null-checked.
     */
    @Override
    public PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(this.userName, this.password);
    }
}
