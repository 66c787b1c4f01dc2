/*
 * Declares an empty abstract base class with no members or behavior.
 */
package com.zaldeto;

public abstract class EditorPanelBase {
}
