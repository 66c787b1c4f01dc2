/*
 * Keeps one composable lambda that wraps BottomSheetNextButton.INSTANCE under the key 764864160.
 * It is created once when the class loads and is returned by getNextButtonComposable.
 */
package app.picker.ui2;

import kotlin.jvm.functions.Function3;

/** Holds lambda composables from VideoPickerBottomSheetFragment. */
public final class VideoPickerComposables {
    public static final VideoPickerComposables INSTANCE = new VideoPickerComposables();

    public static Function3 nextButtonComposable =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(764864160, false, BottomSheetNextButton.INSTANCE);

    public final Function3 getNextButtonComposable() {
        return nextButtonComposable;
    }
}
