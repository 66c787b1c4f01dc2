/*
 * Holds one StackTraceElement in a public final field, also returned by getElement.
 */
package app.diagnostics;

public class StackTraceItem
{
    public final StackTraceElement element;

    public StackTraceItem(final StackTraceElement element)
    {
        this.element = element;
    }

    public StackTraceElement getElement() {
        return element;
    }
}
