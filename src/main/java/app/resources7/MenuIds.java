/*
 * Holds three menu identifiers as non-final static ints sharing the upper 16 bits 0x7f0f.
 */
package app.resources7;

public abstract class MenuIds {
  public static int editor_adjust_menu = 0x7f0f0005;
  public static int editor_text_menu = 0x7f0f0006;
  public static int main = 0x7f0f0014;
}
