/*
 * Single-method callback that receives brush editor updates as two integers.
 */
package com.lormelix;

public interface OnBrushEditorUpdateListener {
    void onBrushEditorUpdate(int working, int value);
}
