package text.htmlspans;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

/**
 * Contains methods to copy data from {@link Spannable}s to annotated strings.
 */
public abstract class SpanConverter {

    /**
     * Copies the spannable's annotations and spans into a new annotated string.
     *
     * @param spannable the source of the annotations and spans.
     * @param primaryColor the color used for links.
     *
     * @return the resulting annotated string.
     */
    public static final androidx.compose.ui.text.AnnotatedString toHtmlAnnotatedString(Spannable spannable, long primaryColor) {
        androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(spannable.toString());
        CopierContext copierContext = new CopierContext(primaryColor);
        // Spans are copied one type at a time, in SpanType declaration order.
        for (SpanType copier : SpanType.values()) {
            Object[] spans = spannable.getSpans(0, spannable.length(), copier.getSpanClass());
            int length = spans.length;
            for (int i = 0; i < length; i++) {
                // The cast holds because every span class SpanType returns extends CharacterStyle.
                CharacterStyle span = (CharacterStyle) spans[i];
                copier.copySpan(span, spannable.getSpanStart(span), spannable.getSpanEnd(span), builder,
                        copierContext);
            }
        }
        // When no spans are found, the builder holds only the plain text.
        return builder.toAnnotatedString();
    }

    // Parses the string as HTML before copying its spans.
    public static final androidx.compose.ui.text.AnnotatedString toHtmlAnnotatedString(String s, long primaryColor) {
        return toHtmlAnnotatedString(new SpannableString(androidx.core.text.HtmlCompat.fromHtml(s, 0)), primaryColor);
    }
}
