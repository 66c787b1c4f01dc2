/*
 * The two trim options the sheet can select; it starts on QUICK_TRIM.
 */
package app.trim;

public enum TrimMode {
    QUICK_TRIM,
    TRUE_TRIM;

    private TrimMode() {
    }
}
