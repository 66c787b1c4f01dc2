package com.nguyenhoanglam.imagepicker.widget;

import gy.r_2;

public final class PickerSelectionSingletons {

    public static final PickerSelectionSingletons INSTANCE = new PickerSelectionSingletons();

    // Shared composable lambda used as content of the picker selection image
    public static r_2 pickerSelectionContent = x0.c_2.c(1900821818, false, SelectionContent.INSTANCE);

    /**
     * Returns the shared static lambda, so every caller gets the same object.
     */
    public final r_2 getPickerSelectionContent() {
        return pickerSelectionContent;
    }
}
