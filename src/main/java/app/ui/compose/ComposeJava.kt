/*
 * Top-level functions, gathered by @file:JvmName into the class ComposeJava, through which Java
 * code reaches Compose, Material, Material 3, ConstraintLayout, Coil and Accompanist calls. They
 * hold no state, and each forwards its arguments to one library call and returns the result.
 * Functions that take a mask substitute a fixed default for every argument whose bit is set and
 * pass the others through, so a Java caller fills an unused slot with any value and sets its bit.
 * The @Composable ones must be called from within composition, like the calls they wrap.
 */
@file:JvmName("ComposeJava")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Updater and SkippableUpdater: @PublishedApi constructors

package app.ui.compose

// Java-callable names for the Compose members whose JVM names javac cannot write (value-class
// mangling such as Text-fLXpl1I, box-impl, linearGradient-mHitzGk$default). Each function keeps
// the real member's JVM parameters (a *Default function takes its default mask) and calls it.

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Color.box-impl */
@JvmName("boxColor")
fun boxColor(color: Color): Color? = color

/** Color.Companion.getWhite-0d7_KjU */
@JvmName("white")
fun white(): Color = Color.White

/** Color.Companion.getTransparent-0d7_KjU */
@JvmName("transparent")
fun transparent(): Color = Color.Transparent

/** Color.equals-impl0 */
@JvmName("colorEquals")
fun colorEquals(a: Color, b: Color): Boolean = a == b

/** Color.hashCode-impl */
@JvmName("colorHashCode")
fun colorHashCode(color: Color): Int = color.hashCode()

/** Color.toString-impl */
@JvmName("colorToString")
fun colorToString(color: Color): String = color.toString()

/** TextAlign.box-impl */
@JvmName("boxTextAlign")
fun boxTextAlign(align: TextAlign): TextAlign? = align

/** TextAlign.Companion.getCenter-e0LSkKk */
@JvmName("textAlignCenter")
fun textAlignCenter(): TextAlign = TextAlign.Center

/** Brush.Companion.linearGradient-mHitzGk$default (mask bits: 2 start, 4 end, 8 tileMode) */
@JvmName("linearGradientDefault")
fun linearGradientDefault(companion: Brush.Companion, stops: Array<Pair<Float, Color>>, start: Offset, end: Offset,
                          tileMode: TileMode, mask: Int, marker: Any?): Brush =
    companion.linearGradient(*stops, start = if (mask and 2 != 0) Offset.Zero else start,
        end = if (mask and 4 != 0) Offset.Infinite else end, tileMode = if (mask and 8 != 0) TileMode.Clamp else tileMode)

/** Brush.Companion.sweepGradient-Uv8p0NA$default (mask bit 2: center) */
@JvmName("sweepGradientDefault")
fun sweepGradientDefault(companion: Brush.Companion, stops: Array<Pair<Float, Color>>, center: Offset, mask: Int, marker: Any?): Brush =
    companion.sweepGradient(*stops, center = if (mask and 2 != 0) Offset.Unspecified else center)

/** Brush.Companion.horizontalGradient-8A-3gB4$default over a colour list (mask bits: 2 startX, 4 endX, 8 tileMode) */
@JvmName("horizontalGradientDefault")
fun horizontalGradientDefault(companion: Brush.Companion, colors: List<Color>, startX: Float, endX: Float, tileMode: TileMode,
                              mask: Int, marker: Any?): Brush =
    companion.horizontalGradient(colors, if (mask and 2 != 0) 0f else startX, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX,
        if (mask and 8 != 0) TileMode.Clamp else tileMode)

/** Brush.Companion.sweepGradient-Uv8p0NA$default over a colour list, centre unspecified */
@JvmName("sweepGradient")
fun sweepGradient(companion: Brush.Companion, colors: List<Color>): Brush = companion.sweepGradient(colors)

/** AnimationModifierKt.animateContentSize$default (default spring, no listener) */
@JvmName("animateContentSize")
fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

/** FontKt.Font-YpTlLL0$default (mask bits: 2 weight, 4 style, 8 loadingStrategy) */
@JvmName("fontDefault")
fun fontDefault(resId: Int, weight: FontWeight?, style: FontStyle, loadingStrategy: FontLoadingStrategy, mask: Int, marker: Any?): Font =
    Font(resId, if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight,
        if (mask and 4 != 0) FontStyle.Normal else style,
        if (mask and 8 != 0) FontLoadingStrategy.Blocking else loadingStrategy)

/** TextStyle's constructor (color ... hyphens, mask, marker): the mask marks the defaulted arguments */
@JvmName("textStyleDefault")
fun textStyleDefault(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
                     fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
                     textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
                     textDecoration: TextDecoration?, shadow: Shadow?, textAlign: TextAlign?, textDirection: TextDirection?,
                     lineHeight: TextUnit, textIndent: TextIndent?, platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?,
                     lineBreak: LineBreak?, hyphens: Hyphens?, mask: Int, marker: Any?): TextStyle {
    // Tests one bit of mask. Kotlin's infix and binds tighter than !=, so this reads as (mask and
    // (1 shl bit)) != 0. Bit n stands for the parameter at index n, counting color as 0. Example:
    // mask 131 is 128+2+1, so bits 0, 1 and 7 are set, and color, fontSize and letterSpacing fall
    // back to their Unspecified values while the rest pass through.
    fun default(bit: Int) = mask and (1 shl bit) != 0
    // Only the five value-class arguments (bits 0, 1, 7, 11 and 16) are tested against mask; every
    // nullable argument ignores its bit and is passed as given. textAlign, textDirection,
    // lineBreak and hyphens turn null into their Unspecified value, and the other nullable
    // arguments stay null. Example: mask 65536 (1 shl 16) with lineHeight 20.sp gives lineHeight
    // TextUnit.Unspecified.
    return TextStyle(color = if (default(0)) Color.Unspecified else color, fontSize = if (default(1)) TextUnit.Unspecified else fontSize,
        fontWeight = fontWeight, fontStyle = fontStyle, fontSynthesis = fontSynthesis, fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings, letterSpacing = if (default(7)) TextUnit.Unspecified else letterSpacing,
        baselineShift = baselineShift, textGeometricTransform = textGeometricTransform, localeList = localeList,
        background = if (default(11)) Color.Unspecified else background, textDecoration = textDecoration, shadow = shadow,
        textAlign = textAlign ?: TextAlign.Unspecified, textDirection = textDirection ?: TextDirection.Unspecified,
        lineHeight = if (default(16)) TextUnit.Unspecified else lineHeight, textIndent = textIndent, platformStyle = platformStyle,
        lineHeightStyle = lineHeightStyle, lineBreak = lineBreak ?: LineBreak.Unspecified, hyphens = hyphens ?: Hyphens.Unspecified)
}

/** SpanStyle's constructor (color ... shadow, mask, marker): the mask marks the defaulted arguments */
@JvmName("spanStyleDefault")
fun spanStyleDefault(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
                     fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
                     textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
                     textDecoration: TextDecoration?, shadow: Shadow?, mask: Int, marker: Any?): SpanStyle {
    // Same bit test as textStyleDefault, with the same numbering: bit n is the parameter at index
    // n, so letterSpacing is bit 7 and background is bit 11.
    fun default(bit: Int) = mask and (1 shl bit) != 0
    // Arguments go to SpanStyle by position, in this function's parameter order, so that order has
    // to match the constructor's. Only color, fontSize, letterSpacing and background consult mask,
    // and the nullable ones are passed as given, null included. Example: mask 2048 (1 shl 11)
    // turns background into Color.Unspecified and leaves color as passed.
    return SpanStyle(if (default(0)) Color.Unspecified else color, if (default(1)) TextUnit.Unspecified else fontSize, fontWeight,
        fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, if (default(7)) TextUnit.Unspecified else letterSpacing,
        baselineShift, textGeometricTransform, localeList, if (default(11)) Color.Unspecified else background, textDecoration, shadow)
}

/** FontStyle.Companion.getItalic-_-LCdwA */
@JvmName("italic")
fun italic(): FontStyle = FontStyle.Italic

/** Dp.box-impl */
@JvmName("boxDp")
fun boxDp(dp: Dp): Dp? = dp

/** FontStyle.box-impl */
@JvmName("boxFontStyle")
fun boxFontStyle(style: FontStyle): FontStyle? = style

/** material TextKt.Text--4IGK_g (String) */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = androidx.compose.material.LocalTextStyle.current
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/** material BadgeKt.Badge-eopBjH0 */
@Composable
@JvmName("badge")
fun badge(modifier: Modifier = Modifier, backgroundColor: Color = MaterialTheme.colors.error,
          contentColor: Color = contentColorFor(backgroundColor), content: @Composable (androidx.compose.foundation.layout.RowScope.() -> Unit)? = null) =
    androidx.compose.material.Badge(modifier, backgroundColor, contentColor, content)

/** material ButtonDefaults.buttonColors-ro_MJ88 (the object last, in its $changed slot) */
@Composable
@JvmName("buttonColors")
fun buttonColors(backgroundColor: Color = MaterialTheme.colors.primary, contentColor: Color = contentColorFor(backgroundColor),
                 disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
                     .compositeOver(MaterialTheme.colors.surface),
                 disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = androidx.compose.material.ContentAlpha.disabled),
                 defaults: androidx.compose.material.ButtonDefaults): androidx.compose.material.ButtonColors =
    defaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

/** material ButtonDefaults.elevation-R_JCAzs (the object last, in its $changed slot) */
@Composable
@JvmName("buttonElevation")
fun buttonElevation(defaultElevation: Dp = 2.dp, pressedElevation: Dp = 8.dp, disabledElevation: Dp = 0.dp, hoveredElevation: Dp = 4.dp,
                    focusedElevation: Dp = 4.dp, defaults: androidx.compose.material.ButtonDefaults): androidx.compose.material.ButtonElevation =
    defaults.elevation(defaultElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation)

/** material IconKt.Icon-ww6aTOc (Painter) */
@Composable
@JvmName("icon")
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
         tint: Color = androidx.compose.material.LocalContentColor.current.copy(
             alpha = androidx.compose.material.LocalContentAlpha.current)) =
    Icon(painter, contentDescription, modifier, tint)

/** Updater.constructor-impl */
@JvmName("updater")
fun <T> updater(composer: Composer): Updater<T> = Updater(composer)

/** Updater.set-impl */
@JvmName("updaterSet")
fun <T, V> updaterSet(updater: Updater<T>, value: V, block: T.(V) -> Unit) = updater.set(value, block)

/** SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)) */
@JvmName("skippableUpdater")
fun <T> skippableUpdater(composer: Composer): Any = SkippableUpdater<T>(composer)

/** SizeKt.width-3ABfNKs */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/** SizeKt.height-3ABfNKs */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** SizeKt.size-3ABfNKs */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/** PaddingKt.padding-3ABfNKs */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/** PaddingKt.padding-qDBjuR0$default (mask bits: 1 start, 2 top, 4 end, 8 bottom) */
@JvmName("paddingDefault")
fun paddingDefault(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int, marker: Any?): Modifier =
    modifier.padding(if (mask and 1 != 0) 0.dp else start, if (mask and 2 != 0) 0.dp else top,
        if (mask and 4 != 0) 0.dp else end, if (mask and 8 != 0) 0.dp else bottom)

/** PaddingKt.padding-VpY3zN4$default (mask bits: 1 horizontal, 2 vertical) */
@JvmName("paddingHVDefault")
fun paddingHVDefault(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int, marker: Any?): Modifier =
    modifier.padding(if (mask and 1 != 0) 0.dp else horizontal, if (mask and 2 != 0) 0.dp else vertical)

/** OffsetKt.offset-VpY3zN4$default (mask bits: 1 x, 2 y) */
@JvmName("offsetDefault")
fun offsetDefault(modifier: Modifier, x: Dp, y: Dp, mask: Int, marker: Any?): Modifier =
    modifier.offset(if (mask and 1 != 0) 0.dp else x, if (mask and 2 != 0) 0.dp else y)

/** BackgroundKt.background-bw27NRU$default (mask bit 2: shape) */
@JvmName("backgroundDefault")
fun backgroundDefault(modifier: Modifier, color: Color, shape: Shape?, mask: Int, marker: Any?): Modifier =
    modifier.background(color, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

/** ClickableKt.clickable-XHw0xAI$default (mask bits: 1 enabled, 2 onClickLabel, 4 role) */
@JvmName("clickableDefault")
fun clickableDefault(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    modifier.clickable(if (mask and 1 != 0) true else enabled, onClickLabel, role, onClick)

/** BorderKt.border-xT4_qwU */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

/** BorderStrokeKt.BorderStroke-cXLIe8U */
@JvmName("borderStroke")
fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

/** BorderStroke's constructor (Dp, Brush) */
@JvmName("borderStrokeBrush")
fun borderStrokeBrush(width: Dp, brush: Brush): BorderStroke = BorderStroke(width, brush)

/** PaddingKt.padding-VpY3zN4 */
@JvmName("paddingHV")
fun paddingHV(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/** PaddingKt.PaddingValues-0680j_4 */
@JvmName("paddingValues")
fun paddingValues(all: Dp): androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(all)

/** RoundedCornerShapeKt.RoundedCornerShape-0680j_4 */
@JvmName("roundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/** material CardKt.Card-F-jzlyU */
@Composable
@JvmName("card")
fun card(modifier: Modifier = Modifier, shape: Shape = MaterialTheme.shapes.medium, backgroundColor: Color = MaterialTheme.colors.surface,
         contentColor: Color = contentColorFor(backgroundColor), border: BorderStroke? = null, elevation: Dp = 1.dp,
         content: @Composable () -> Unit) =
    Card(modifier, shape, backgroundColor, contentColor, border, elevation, content)

/** constraintlayout-compose VerticalAnchorable.DefaultImpls.linkTo-VpY3zN4$default (mask bits: 2 margin, 4 goneMargin) */
@JvmName("verticalLinkToDefault")
fun verticalLinkToDefault(anchorable: androidx.constraintlayout.compose.VerticalAnchorable,
                          anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, goneMargin: Dp, mask: Int, marker: Any?) =
    anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin, if (mask and 4 != 0) 0.dp else goneMargin)

/** constraintlayout-compose HorizontalAnchorable.DefaultImpls.linkTo-VpY3zN4$default (mask bits: 2 margin, 4 goneMargin) */
@JvmName("horizontalLinkToDefault")
fun horizontalLinkToDefault(anchorable: androidx.constraintlayout.compose.HorizontalAnchorable,
                            anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, goneMargin: Dp, mask: Int, marker: Any?) =
    anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin, if (mask and 4 != 0) 0.dp else goneMargin)

/** Density.toPx-0680j_4 */
@JvmName("toPx")
fun toPx(density: androidx.compose.ui.unit.Density, dp: Dp): Float = with(density) { dp.toPx() }

/** Stroke(width, cap = StrokeCap.Round) (the constructor takes value-class StrokeCap/StrokeJoin) */
fun strokeRound(width: Float): androidx.compose.ui.graphics.drawscope.Stroke =
    androidx.compose.ui.graphics.drawscope.Stroke(width = width, cap = androidx.compose.ui.graphics.StrokeCap.Round)

/** DrawScope.drawArc-yD3GUKo$default with a colour */
@JvmName("drawArcColor")
fun drawArcColor(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Color, startAngle: Float, sweepAngle: Float,
                 useCenter: Boolean, topLeft: Offset, size: androidx.compose.ui.geometry.Size,
                 style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
    scope.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, style = style)

/** DrawScope.drawArc-illE91I$default with a brush */
@JvmName("drawArcBrush")
fun drawArcBrush(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: Brush, startAngle: Float, sweepAngle: Float,
                 useCenter: Boolean, topLeft: Offset, size: androidx.compose.ui.geometry.Size,
                 style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
    scope.drawArc(brush, startAngle, sweepAngle, useCenter, topLeft, size, style = style)

/** IntSize.getWidth-impl / getHeight-impl of the boxed IntSize an onSizeChanged callback gets */
fun intSizeWidth(size: Any): Int = (size as androidx.compose.ui.unit.IntSize).width
/**
 * Same cast as intSizeWidth: the Any argument must be an IntSize, boxed as the callback delivers
 * it, or the cast throws ClassCastException.
 */
fun intSizeHeight(size: Any): Int = (size as androidx.compose.ui.unit.IntSize).height

/** TextUnit.times-XSAIIZE */
@JvmName("timesTextUnit")
fun timesTextUnit(size: TextUnit, factor: Float): TextUnit = size * factor

/** TextAlign.Companion.getEnd-e0LSkKk / getStart-e0LSkKk */
@JvmName("textAlignEnd")
fun textAlignEnd(): TextAlign = TextAlign.End

/**
 * Shares the doc comment above with textAlignEnd. TextAlign.Start follows the layout direction, so
 * in right-to-left text it aligns to the right edge.
 */
@JvmName("textAlignStart")
fun textAlignStart(): TextAlign = TextAlign.Start

/** RoundedCornerShape-a9UjIt4 (topStart, topEnd, bottomEnd, bottomStart) */
@JvmName("roundedCornerShape4")
fun roundedCornerShape4(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

/** coil AsyncImage-J-FEaFM (model, description, modifier, alignment, contentScale; the rest default) */
@Composable
@JvmName("asyncImage")
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, alignment: androidx.compose.ui.Alignment,
               contentScale: androidx.compose.ui.layout.ContentScale) =
    coil.compose.AsyncImage(model, contentDescription, modifier, alignment = alignment, contentScale = contentScale)

/** foundation ClickableTextKt.ClickableText-4YKlhWE (overflow as TextOverflow's int value) */
@Suppress("DEPRECATION")
@Composable
@JvmName("clickableText")
fun clickableText(text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default,
                  softWrap: Boolean = true, overflow: Int = 1, maxLines: Int = Int.MAX_VALUE,
                  onTextLayout: (TextLayoutResult) -> Unit = {}, onClick: (Int) -> Unit) =
    androidx.compose.foundation.text.ClickableText(text, modifier, style, softWrap,
        if (overflow == 1) TextOverflow.Clip else if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Visible, maxLines, onTextLayout, onClick)

// the upgrade screen (ui2/UpgradeScreenKt) and its buttons (badge/*)
/** material RippleKt.rememberRipple-9IZ8Weo (all defaults) */
@Composable
@JvmName("rememberRippleDefault")
fun rememberRippleDefault(): androidx.compose.foundation.Indication = androidx.compose.material.ripple.rememberRipple()

/** ClickableKt.clickable-O2vRcR0$default (mask bits: 4 enabled, 8 onClickLabel, 16 role) */
@JvmName("clickableIndicationDefault")
fun clickableIndicationDefault(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
                               indication: androidx.compose.foundation.Indication?, enabled: Boolean, onClickLabel: String?, role: Role?,
                               onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    modifier.clickable(interactionSource, indication, if (mask and 4 != 0) true else enabled, onClickLabel, role, onClick)

/** Brush.Companion.radialGradient-P_Vx-Ks$default (colors; mask bits: 2 center, 4 radius, 8 tileMode) */
@JvmName("radialGradientColorsDefault")
fun radialGradientColorsDefault(companion: Brush.Companion, colors: List<Color>, center: Offset, radius: Float, tileMode: TileMode,
                                mask: Int, marker: Any?): Brush =
    companion.radialGradient(colors, if (mask and 2 != 0) Offset.Unspecified else center,
        if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius, if (mask and 8 != 0) TileMode.Clamp else tileMode)

/** Brush.Companion.linearGradient-mHitzGk$default (colors; mask bits: 2 start, 4 end, 8 tileMode) */
@JvmName("linearGradientColorsDefault")
fun linearGradientColorsDefault(companion: Brush.Companion, colors: List<Color>, start: Offset, end: Offset, tileMode: TileMode,
                                mask: Int, marker: Any?): Brush =
    companion.linearGradient(colors, if (mask and 2 != 0) Offset.Zero else start, if (mask and 4 != 0) Offset.Infinite else end,
        if (mask and 8 != 0) TileMode.Clamp else tileMode)


/** BorderKt.border-ziNgDLE (Brush) */
@JvmName("borderBrush")
fun borderBrush(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier = modifier.border(width, brush, shape)


/** DrawScope.drawCircle-VaOC9Bg$default (mask bits: 2 radius, 4 center, 8 alpha, 16 style, 32 colorFilter, 64 blendMode) */
@JvmName("drawCircleDefault")
fun drawCircleDefault(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Color, radius: Float, center: Offset, alpha: Float,
                      style: androidx.compose.ui.graphics.drawscope.DrawStyle?, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
                      blendMode: androidx.compose.ui.graphics.BlendMode, mask: Int, marker: Any?) =
    scope.drawCircle(color, if (mask and 2 != 0) scope.size.minDimension / 2f else radius, if (mask and 4 != 0) scope.center else center,
        if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) androidx.compose.ui.graphics.drawscope.Fill else style,
        if (mask and 32 != 0) null else colorFilter,
        if (mask and 64 != 0) androidx.compose.ui.graphics.drawscope.DrawScope.DefaultBlendMode else blendMode)

/** new Stroke(width, ...defaults) */
@JvmName("stroke")
fun stroke(width: Float): androidx.compose.ui.graphics.drawscope.Stroke = androidx.compose.ui.graphics.drawscope.Stroke(width)

/** material Scaffold-27mzLpw with a top bar, a background colour and the content (the rest default) */
@Composable
@JvmName("scaffold")
fun scaffold(modifier: Modifier, topBar: @Composable () -> Unit, backgroundColor: Color,
             content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit) =
    androidx.compose.material.Scaffold(modifier = modifier, topBar = topBar, backgroundColor = backgroundColor, content = content)

/** accompanist SystemUiController.setStatusBarColor-ek8zF_U$default (dark icons from the colour's luminance) */
@JvmName("setStatusBarColor")
fun setStatusBarColor(controller: com.google.accompanist.systemuicontroller.SystemUiController, color: Color) =
    controller.setStatusBarColor(color)

/** Color.unbox-impl: the colour held by a boxed Color (a Pair's second, say) */
@JvmName("unboxColor")
fun unboxColor(color: Any): Color = color as Color

/** TextOverflow.Companion.getEllipsis-gIe3tQ8 (TextOverflow's int value) */
@JvmName("ellipsis")
fun ellipsis(): TextOverflow = TextOverflow.Ellipsis

/** material SurfaceKt.Surface-F-jzlyU (colour and content; the rest default) */
@Composable
@JvmName("surface")
fun surface(color: Color, content: @Composable () -> Unit) =
    androidx.compose.material.Surface(color = color, content = content)

/** ClickableKt.combinedClickable-cJG_KMw$default (long click and click; the rest default) */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@JvmName("combinedClickable")
fun combinedClickable(modifier: Modifier, onLongClick: () -> Unit, onClick: () -> Unit): Modifier =
    modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
/** SemanticsPropertiesKt.setRole-kuIjeqM(receiver, Role.Companion.getButton-o7Vup1c()) (slides2) */
@JvmName("setRoleButton")
fun setRoleButton(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
    // Goes through the role extension property's setter on the receiver, so the node's semantics
    // report a button role; calling it again just sets the same value.
    receiver.role = Role.Button
}

/** ColorFilter.Companion.tint-xETnrds$default (mask bit 2: blendMode) (slides2) */
@JvmName("tintDefault")
fun tintDefault(companion: androidx.compose.ui.graphics.ColorFilter.Companion, color: Color,
                blendMode: androidx.compose.ui.graphics.BlendMode, mask: Int, marker: Any?): androidx.compose.ui.graphics.ColorFilter =
    if (mask and 2 != 0) companion.tint(color) else companion.tint(color, blendMode)

/** material SliderDefaults.colors-q0g_0yA with the thumb and active track colours given, the rest defaults (slides2) */
@Composable
@JvmName("sliderColors")
fun sliderColors(thumbColor: Color, activeTrackColor: Color): androidx.compose.material.SliderColors =
    androidx.compose.material.SliderDefaults.colors(thumbColor = thumbColor, activeTrackColor = activeTrackColor)

// the feedback screens (feedback/screens), Compose Material 3
/** material3 TextKt.Text-fLXpl1I (String, without minLines) */
@Composable
@JvmName("text3")
fun text3(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
          fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
          letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
          lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
          maxLines: Int = Int.MAX_VALUE, onTextLayout: (TextLayoutResult) -> Unit = {},
          style: TextStyle = androidx.compose.material3.LocalTextStyle.current) =
    androidx.compose.material3.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, 1, onTextLayout, style)

/** material3 ButtonDefaults.buttonColors-ro_MJ88 (the object last, in its $changed slot) */
@Composable
@JvmName("buttonColors3")
fun buttonColors3(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                  disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified,
                  defaults: androidx.compose.material3.ButtonDefaults): androidx.compose.material3.ButtonColors =
    defaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** material3 CardDefaults.cardColors-ro_MJ88 (the object last, in its $changed slot) */
@Composable
@JvmName("cardColors3")
fun cardColors3(containerColor: Color = Color.Unspecified, contentColor: Color = androidx.compose.material3.contentColorFor(containerColor),
                disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
                defaults: androidx.compose.material3.CardDefaults): androidx.compose.material3.CardColors =
    defaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** material3 OutlinedTextFieldDefaults.colors-0hiis_0 with the focused and unfocused border colours given, the rest defaults */
@Composable
@JvmName("outlinedTextFieldColors3")
fun outlinedTextFieldColors3(focusedBorderColor: Color, unfocusedBorderColor: Color): androidx.compose.material3.TextFieldColors =
    androidx.compose.material3.OutlinedTextFieldDefaults.colors(focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = unfocusedBorderColor)

/** ShadowKt.shadow-s4CzXII$default (mask bits: 2 shape, 4 clip, 8 ambientColor, 16 spotColor) */
@JvmName("shadowDefault")
fun shadowDefault(modifier: Modifier, elevation: Dp, shape: Shape?, clip: Boolean, ambientColor: Color, spotColor: Color, mask: Int,
                  marker: Any?): Modifier {
    // The shape falls back to RectangleShape when mask bit 2 is set or the caller passed null.
    // Example: mask 2 with a rounded shape still draws a rectangular shadow.
    val s = if (mask and 2 != 0 || shape == null) RectangleShape else shape
    // elevation is always passed as given. With mask bit 4 set, clip becomes elevation > 0.dp, so
    // 4.dp gives true and 0.dp gives false. Bits 8 and 16 replace the ambient and spot colours
    // with DefaultShadowColor.
    return modifier.shadow(elevation, s, if (mask and 4 != 0) elevation > 0.dp else clip,
        if (mask and 8 != 0) androidx.compose.ui.graphics.DefaultShadowColor else ambientColor,
        if (mask and 16 != 0) androidx.compose.ui.graphics.DefaultShadowColor else spotColor)
}

/** SizeKt.defaultMinSize-VpY3zN4$default (mask bits: 1 minWidth, 2 minHeight) */
@JvmName("defaultMinSizeDefault")
fun defaultMinSizeDefault(modifier: Modifier, minWidth: Dp, minHeight: Dp, mask: Int, marker: Any?): Modifier =
    modifier.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else minWidth, if (mask and 2 != 0) Dp.Unspecified else minHeight)

// the video editor's panels: the output-size picker (outputresolution/*)
/** material SliderDefaults.colors-q0g_0yA (thumb, active and inactive track; the rest default) */
@Composable
@JvmName("sliderColors3Tracks")
fun sliderColors3Tracks(thumbColor: Color, activeTrackColor: Color, inactiveTrackColor: Color): androidx.compose.material.SliderColors =
    androidx.compose.material.SliderDefaults.colors(thumbColor = thumbColor, activeTrackColor = activeTrackColor,
        inactiveTrackColor = inactiveTrackColor)

/** AnimatedVisibilityKt.AnimatedVisibility (visible, content; the transitions default) */
@Composable
@JvmName("animatedVisibility")
fun animatedVisibility(visible: Boolean, content: @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit) =
    androidx.compose.animation.AnimatedVisibility(visible = visible, content = content)

/** AnimatedContentKt.AnimatedContent (targetState, content; the transition defaults) */
@Composable
@JvmName("animatedContent")
fun animatedContent(targetState: Any?, content: @Composable androidx.compose.animation.AnimatedContentScope.(Any?) -> Unit) =
    androidx.compose.animation.AnimatedContent(targetState = targetState, content = content, label = "AnimatedContent")
/** Color.Companion.getBlack-0d7_KjU (the editor's exit dialog) */
@JvmName("black")
fun black(): Color = Color.Black
// the video editor's panels end
