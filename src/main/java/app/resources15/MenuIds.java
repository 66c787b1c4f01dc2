/*
 * Holds six mutable static int values. They rise in declaration order from 2131689473 for
 * clg_aspect_ratio to 2131689492 for main.
 */
package app.resources15;

public abstract class MenuIds {
    public static int clg_aspect_ratio = 2131689473;
    public static int clg_item_menu = 2131689474;
    public static int clg_menu = 2131689475;
    public static int editor_adjust_menu = 2131689477;
    public static int editor_text_menu = 2131689478;
    public static int main = 2131689492;
}
