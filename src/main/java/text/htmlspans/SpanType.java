/*
 * Maps each supported Android span class to Compose styling. SpanConverter asks each constant for
 * its span class, collects the matching spans with getSpans, and calls copySpan with each span's
 * range and one shared CopierContext. Constants are visited in declaration order, so for
 * overlapping ranges the builder receives URL styles first, then foreground color, underline and
 * style. Each copySpan casts its span argument to its own class, so it may only receive spans of
 * getSpanClass().
 */
package text.htmlspans;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.ui.text.SpanStyle;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.font.FontWeight;
import app.ui.compose.ComposeJava;

import androidx.compose.ui.text.style.TextDecoration;

/**
 * Copies the supported span types into an annotated string builder.
 */
public enum SpanType {

    // Annotations
    URL {
        // Declared inside the constant body, so this field is reachable from outside only through
        // getSpanClass.
        public final Class spanClass = URLSpan.class;

        @Override
        public void copySpan(Object span, int start, int end, androidx.compose.ui.text.AnnotatedString.Builder destBuilder, CopierContext copierContext) {
            URLSpan urlSpan = (URLSpan) span;
            // The enum name URL becomes the annotation tag. Consumers look up links by that tag
            // and read the URL string as the annotation item.
            String tag = name();
            String url = urlSpan.getURL();
            destBuilder.addStringAnnotation(tag, url, start, end);
            SpanStyle style;
            // Links are drawn underlined in the context's primary color, over the same range as
            // the annotation.
            style = ComposeJava.spanStyleDefault(copierContext.getPrimaryColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    TextDecoration.Companion.getUnderline(), null, 12286, null);
            destBuilder.addStyle(style, start, end);
        }

        @Override
        public Class getSpanClass() {
            return spanClass;
        }
    },

    // Styles
    FOREGROUND_COLOR {
        public final Class spanClass = ForegroundColorSpan.class;

        @Override
        public void copySpan(Object span, int start, int end, androidx.compose.ui.text.AnnotatedString.Builder destBuilder, CopierContext copierContext) {
            ForegroundColorSpan colorSpan = (ForegroundColorSpan) span;
            // The span's int color goes through ColorKt.Color before filling the same first argument URL
            // fills with the primary color.
            destBuilder.addStyle(ComposeJava.spanStyleDefault(ColorKt.Color(colorSpan.getForegroundColor()), 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 16382, null), start, end);
        }

        @Override
        public Class getSpanClass() {
            return spanClass;
        }
    },

    UNDERLINE {
        public final Class spanClass = UnderlineSpan.class;

        @Override
        public void copySpan(Object span, int start, int end, androidx.compose.ui.text.AnnotatedString.Builder destBuilder, CopierContext copierContext) {
            // Adds an underline only; the color, weight and font style arguments are left at zero
            // or null.
            destBuilder.addStyle(ComposeJava.spanStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null,
                    12287, null), start, end);
        }

        @Override
        public Class getSpanClass() {
            return spanClass;
        }
    },

    STYLE {
        public final Class spanClass = StyleSpan.class;

        @Override
        public void copySpan(Object span, int start, int end, androidx.compose.ui.text.AnnotatedString.Builder destBuilder, CopierContext copierContext) {
            StyleSpan styleSpan = (StyleSpan) span;
            SpanStyle spansStyle;
            // Typeface constants select bold weight, italic, or both. BOLD_ITALIC gets both in a
            // single style.
            switch (styleSpan.getStyle()) {
                case Typeface.BOLD:
                    spansStyle = ComposeJava.spanStyleDefault(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 16379, null);
                    break;
                case Typeface.ITALIC:
                    spansStyle = ComposeJava.spanStyleDefault(0L, 0L, null, ComposeJava.boxFontStyle(ComposeJava.italic()), null, null, null, 0L, null, null, null, 0L,
                            null, null, 16375, null);
                    break;
                case Typeface.BOLD_ITALIC:
                    spansStyle = ComposeJava.spanStyleDefault(0L, 0L, FontWeight.Companion.getBold(), ComposeJava.boxFontStyle(ComposeJava.italic()), null, null, null, 0L, null, null, null,
                            0L, null, null, 16371, null);
                    break;
                // Any other style value, such as Typeface.NORMAL, still adds a style, built
                // without weight or font style arguments.
                default:
                    spansStyle = ComposeJava.spanStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            16383, null);
                    break;
            }
            destBuilder.addStyle(spansStyle, start, end);
        }

        @Override
        public Class getSpanClass() {
            return spanClass;
        }
    };

    /**
     * start and end are offsets in the source Spannable. SpanConverter builds the builder from the
     * same text, so these offsets index the same characters.
     */
    public abstract void copySpan(Object span, int start, int end, androidx.compose.ui.text.AnnotatedString.Builder destBuilder,
            CopierContext copierContext);

    public abstract Class getSpanClass();
}
