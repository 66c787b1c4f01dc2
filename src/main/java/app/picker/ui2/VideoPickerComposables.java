package app.picker.ui2;

import gy.q_2;

/** Holds lambda composables from VideoPickerBottomSheetFragment. */
public final class VideoPickerComposables {
    public static final VideoPickerComposables INSTANCE = new VideoPickerComposables();

    /**
     * Composable lambda wrapping BottomSheetNextButton, keyed by the same number used in its trace
     * call.
     */
    public static q_2 nextButtonComposable =
            x0.c_2.c(764864160, false, BottomSheetNextButton.INSTANCE);

    public final q_2 getNextButtonComposable() {
        return nextButtonComposable;
    }
}
