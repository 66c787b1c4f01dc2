/*
 * Mutable int box starting at zero, exposed through accessors and the public field.
 */
package app.fontpicker.ui;

public class IntHolder {
    public int value = 0;
    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }

}
