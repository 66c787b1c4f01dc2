package text.htmlspans;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import c2.y_2;

import h1.f2_2;

import h2.a0_2;
import h2.v_2;

import n2.k_2;

/**
 * Copies the supported span types into an annotated string builder.
 */
public enum SpanType {

    // Annotations
    URL {
        // getSpanClass must return the class copySpan casts to, because SpanConverter passes it to
        // getSpans and hands each result here.
        public final Class spanClass = URLSpan.class;

        @Override
        public void copySpan(Object span, int start, int end, c2.d_2.a_2 destBuilder, CopierContext copierContext) {
            URLSpan urlSpan = (URLSpan) span;
            // The tag is the constant's name, "URL", so renaming the constant changes the tag that
            // readers of the annotation look up.
            String tag = name();
            String url = urlSpan.getURL();
            destBuilder.a(tag, url, start, end);
            y_2 style;
            // The link also gets a style over the same range, with the context's primary color in
            // the first argument.
            style = new y_2(copierContext.getPrimaryColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    k_2.b.d(), null, 12286, null);
            destBuilder.c(style, start, end);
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
        public void copySpan(Object span, int start, int end, c2.d_2.a_2 destBuilder, CopierContext copierContext) {
            ForegroundColorSpan colorSpan = (ForegroundColorSpan) span;
            // The span's int color goes through f2_2.b before filling the same first argument URL
            // fills with the primary color.
            destBuilder.c(new y_2(f2_2.b(colorSpan.getForegroundColor()), 0L, null, null, null, null, null, 0L, null,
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
        public void copySpan(Object span, int start, int end, c2.d_2.a_2 destBuilder, CopierContext copierContext) {
            // An underline span carries no data, so every underline adds the same style.
            destBuilder.c(new y_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, k_2.b.d(), null,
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
        public void copySpan(Object span, int start, int end, c2.d_2.a_2 destBuilder, CopierContext copierContext) {
            StyleSpan styleSpan = (StyleSpan) span;
            y_2 spansStyle;
            // Bold, italic and bold-italic each get their own style. Any other style value still
            // adds a style built from default arguments.
            switch (styleSpan.getStyle()) {
                case Typeface.BOLD:
                    spansStyle = new y_2(0L, 0L, a0_2.c.a(), null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 16379, null);
                    break;
                case Typeface.ITALIC:
                    spansStyle = new y_2(0L, 0L, null, v_2.c(v_2.b.a()), null, null, null, 0L, null, null, null, 0L,
                            null, null, 16375, null);
                    break;
                case Typeface.BOLD_ITALIC:
                    spansStyle = new y_2(0L, 0L, a0_2.c.a(), v_2.c(v_2.b.a()), null, null, null, 0L, null, null, null,
                            0L, null, null, 16371, null);
                    break;
                default:
                    spansStyle = new y_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            16383, null);
                    break;
            }
            destBuilder.c(spansStyle, start, end);
        }

        @Override
        public Class getSpanClass() {
            return spanClass;
        }
    };

    /**
     * start and end come from the source spannable and index the same text the builder was created
     * from.
     */
    public abstract void copySpan(Object span, int start, int end, c2.d_2.a_2 destBuilder,
            CopierContext copierContext);

    public abstract Class getSpanClass();
}
