/*
 * Registers the pop3 store protocol, naming Pop3Store as its implementing class.
 */
package mail.pop3;

import javax.mail.Provider;

public class Pop3Provider extends Provider {
    public Pop3Provider() {
	super(Provider.Type.STORE, "pop3", Pop3Store.class.getName(),
	      "Oracle", null);
    }
}
