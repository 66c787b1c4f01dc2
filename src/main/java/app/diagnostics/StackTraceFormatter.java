package app.diagnostics;

/**
 * Responsible for formatting stack (trace) elements into a given string representation.
 */
public interface StackTraceFormatter
{
    /**
     * Formats a given element as a stringified representation
     * @param element Instance of {@link StackTraceElement} to format
     * @return String representation of the given stack-trace element
     */
    public String formatElement(final StackTraceElement element);

    /**
     * Formats a given element as a stringified representation, controlled by two flags
     * @param element Instance of {@link StackTraceElement} to format
     * @return String representation of the given stack-trace element
     */
    public String formatElementWithOptions(final StackTraceElement element,
                                           boolean includeLineNumber,
                                           boolean includeJar);

    /**
     * Formats the class name of a given element
     * @param element Instance of {@link StackTraceElement} to format
     * @return String representation of the element's class name
     */
    public String formatClassName(final StackTraceElement element);
}
