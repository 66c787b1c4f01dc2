/*
 * Holds one mutable int menu id that is read at run time.
 */
package app.resources13;

public abstract class MenuRes {

    public static int apick_audiopickermenu = 2131689472;
}
