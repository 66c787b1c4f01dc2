/*
 * Holds the integer ids of the app's menus as static fields, read wherever a menu id is needed.
 */
package app.res3;

public abstract class MenuIds {
    public static int editor_adjust_menu = 2131689477;
    public static int editor_text_menu = 2131689478;
    public static int image_crop_options_menu = 2131689484;
    public static int image_editor_activity_menu = 2131689485;
    public static int image_editor_menu = 2131689486;
    public static int main = 2131689492;
}
