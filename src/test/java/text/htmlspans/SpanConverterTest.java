package text.htmlspans;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HTML bold, underline and links become Compose span styles and a URL annotation. */
@RunWith(RobolectricTestRunner.class)
public class SpanConverterTest {
    @Test
    public void htmlSpansBecomeSpanStyles() {
        AnnotatedString text = SpanConverter.toHtmlAnnotatedString("<b>Bold</b> <u>under</u> <a href=\"https://x.org\">link</a>", ColorKt.Color(0xFF00FF00L));
        assertEquals("Bold under link", text.getText());
        List<AnnotatedString.Range<SpanStyle>> styles = text.getSpanStyles();
        // Tags are dropped from the text, so offsets count plain characters: Bold 0–4, under 5–10,
        // link 11–15. Each span is picked by its start.
        assertEquals(FontWeight.Companion.getBold(), styles.stream().filter(r -> r.getStart() == 0).findFirst().get().getItem().getFontWeight());
        assertEquals(TextDecoration.Companion.getUnderline(), styles.stream().filter(r -> r.getStart() == 5).findFirst().get().getItem().getTextDecoration());
        // The link's target is a string annotation tagged "URL" over 11–15, not a span style.
        assertEquals("https://x.org", text.getStringAnnotations("URL", 11, 15).get(0).getItem());
    }
}
