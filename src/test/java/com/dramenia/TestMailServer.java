package com.dramenia;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import javax.mail.internet.MimeMessage;

/**
 * The test SMTPS server, run in its own JVM: JavaMail's default session is one per JVM, and the
 * app's mailer and the server would each claim it. Args: port user password address. Prints
 * READY, then the first mail received (raw), then END.
 */
public final class TestMailServer {
    /**
     * Runs in its own JVM. It prints READY only after start() and setUser(), so a parent that
     * waits for READY can connect and log in straight away.
     */
    public static void main(String[] args) throws Exception {
        GreenMail server = new GreenMail(new ServerSetup(Integer.parseInt(args[0]), "127.0.0.1",
                ServerSetup.PROTOCOL_SMTPS));
        server.start();
        server.setUser(args[3], args[1], args[2]);
        System.out.println("READY");
        System.out.flush();
        // Waits up to 60 s for one mail. If none arrives, the loop prints nothing and END still
        // follows.
        server.waitForIncomingEmail(60000, 1);
        for (MimeMessage mail : server.getReceivedMessages()) {
            mail.writeTo(System.out);
        }
        System.out.println("\nEND");
        System.out.flush();
        server.stop();
    }
}
