package app.theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// The home screen's names for the colours and fonts that AppColors and AppTextStyles hold.
val navyColor: Color get() = Color(AppColors.navyColor.toULong())
/**
 * Color(ULong) keeps the bits as given, so AppColors must hold packed colour values, not ARGB
 * ints.
 */
val galleryButtonColor: Color get() = Color(AppColors.black12Color.toULong())
val photoBrushColors: List<Color> get() = AppColors.lightBrushes
val videoBrushColors: List<Color> get() = AppColors.chipBrushes
val slideshowBrushColors: List<Color> get() = AppColors.secondaryBrushes
val collageBrushColors: List<Color> get() = AppColors.darkBrushes
val captionFontFamily: FontFamily get() = AppTextStyles.getCaptionTextStyle()
