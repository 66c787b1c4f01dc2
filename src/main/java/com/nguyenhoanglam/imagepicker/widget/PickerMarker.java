/*
 * Empty abstract class with no members, fields or methods of its own.
 */
package com.nguyenhoanglam.imagepicker.widget;

public abstract class PickerMarker {
}
