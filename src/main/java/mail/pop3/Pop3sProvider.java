/*
 * Registers the pop3s store protocol, naming Pop3sStore as its implementing class.
 */
package mail.pop3;

import javax.mail.Provider;

public class Pop3sProvider extends Provider {
    public Pop3sProvider() {
	super(Provider.Type.STORE, "pop3s", Pop3sStore.class.getName(),
	      "Oracle", null);
    }
}
