package app.resources5;

/**
 * Holds one alias for each dimension in R.dimen that the code reads, copied into a field of the same
 * name when this class is first initialized, like ViewIds does for R.id.
 */
public abstract class DimenIds {
    /**
     * Static but not final, so each field holds whatever R.dimen held when this class was
     * initialized. Assigning one later changes what every reader here sees, but not R. The values
     * are resource ids, not pixel sizes. Resolve them through Resources, for example
     * getDimensionPixelSize.
     */
    public static int btn_size_large = R.dimen.btn_size_large;
    public static int btn_size_medium = R.dimen.btn_size_medium;
    public static int btn_size_medium_x = R.dimen.btn_size_medium_x;
    public static int btn_size_medium_xx = R.dimen.btn_size_medium_xx;
    public static int btn_size_small_xx = R.dimen.btn_size_small_xx;
    public static int btn_size_tiny_xx = R.dimen.btn_size_tiny_xx;
    public static int btn_size_ultra_large_x = R.dimen.btn_size_ultra_large_x;
    public static int btn_size_very_large = R.dimen.btn_size_very_large;
    public static int home_latest_video_frame_size = R.dimen.home_latest_video_frame_size;
    public static int imagepicker_item_padding = R.dimen.imagepicker_item_padding;
    public static int join_item_image_width = R.dimen.join_item_image_width;
    public static int margin_large = R.dimen.margin_large;
    public static int margin_medium = R.dimen.margin_medium;
    public static int margin_medium_xx = R.dimen.margin_medium_xx;
    public static int margin_micro = R.dimen.margin_micro;
    public static int margin_micro_x = R.dimen.margin_micro_x;
    public static int margin_small = R.dimen.margin_small;
    public static int margin_small_x = R.dimen.margin_small_x;
    public static int margin_small_xx = R.dimen.margin_small_xx;
    public static int margin_tiny_x = R.dimen.margin_tiny_x;
    public static int margin_tiny_xx = R.dimen.margin_tiny_xx;
    /**
     * The number in these names is part of the name only. Read the actual size from the resource,
     * not from the field name.
     */
    public static int padding_12 = R.dimen.padding_12;
    public static int padding_16 = R.dimen.padding_16;
    public static int padding_18 = R.dimen.padding_18;
    public static int padding_42 = R.dimen.padding_42;
    public static int padding_6 = R.dimen.padding_6;
    public static int padding_8 = R.dimen.padding_8;
    public static int size_10 = R.dimen.size_10;
    public static int size_120 = R.dimen.size_120;
    public static int size_160 = R.dimen.size_160;
    public static int size_2 = R.dimen.size_2;
    public static int size_24 = R.dimen.size_24;
    public static int size_32 = R.dimen.size_32;
    public static int size_4 = R.dimen.size_4;
    public static int size_48 = R.dimen.size_48;
    public static int size_5 = R.dimen.size_5;
    public static int size_60 = R.dimen.size_60;
    public static int text_size_medium = R.dimen.text_size_medium;
    public static int text_size_medium_x = R.dimen.text_size_medium_x;
    public static int text_size_medium_xx = R.dimen.text_size_medium_xx;
    public static int text_size_small = R.dimen.text_size_small;
    public static int text_size_small_x = R.dimen.text_size_small_x;
    public static int text_size_small_xx = R.dimen.text_size_small_xx;
}
