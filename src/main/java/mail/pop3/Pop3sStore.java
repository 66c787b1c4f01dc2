/*
 * Abstract pop3s store that adds nothing to Pop3Store's null-session construction.
 */
package mail.pop3;

public abstract class Pop3sStore extends Pop3Store {
}
