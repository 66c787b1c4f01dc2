package com.nguyenhoanglam.imagepicker.widget;

import kotlin.jvm.functions.Function4;

public final class PickerSelectionSingletons {

    public static final PickerSelectionSingletons INSTANCE = new PickerSelectionSingletons();

    // Shared composable lambda used as content of the picker selection image
    public static Function4 pickerSelectionContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1900821818, false, SelectionContent.INSTANCE);

    /**
     * Returns the shared static lambda, so every caller gets the same object.
     */
    public final Function4 getPickerSelectionContent() {
        return pickerSelectionContent;
    }
}
