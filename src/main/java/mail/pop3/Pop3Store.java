/*
 * Abstract store base whose constructor passes no session and no URL name upward.
 */
package mail.pop3;

import javax.mail.Store;

public abstract class Pop3Store extends Store {

    protected Pop3Store() {
	super(null, null);
    }
}
