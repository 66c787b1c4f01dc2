/*
 * Empty subclass that inherits EditorScreenFactory unchanged and adds no members.
 */
package app.resources5;

import app.res3.EditorScreenFactory;

public class AlvovanAppComponent extends EditorScreenFactory {
}
