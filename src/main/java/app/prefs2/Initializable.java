/*
 * Contract for a component that reports whether it is enabled and can be initialised.
 */
package app.prefs2;

public interface Initializable
{
    boolean isEnabled();

    void init();
}
