package common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * Matches only a double-quoted href with nothing else in the tag. The label is matched lazily, so
 * two links on one line stay apart.
 */
private val LINK = Regex("<a href=\"([^\"]*)\">(.*?)</a>")

/**
 * Builds a footer text from a string holding `<a href="url">label</a>` links: the labels are
 * underlined, carry a "URL" annotation with their address, and the rest is plain text in [color].
 */
@JvmName("build")
fun build(text: String, color: Color): AnnotatedString = buildAnnotatedString {
    // The color style spans the whole text and is popped at the end.
    pushStyle(SpanStyle(color = color))
    var last = 0
    for (link in LINK.findAll(text)) {
        // Text between links is appended as it is, including any tags the pattern doesn't match.
        append(text.substring(last, link.range.first))
        pushStringAnnotation("URL", link.groupValues[1])
        pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
        append(link.groupValues[2])
        // The two pops end the underline and then the URL annotation, in reverse order of the
        // pushes.
        pop()
        pop()
        // range.last is inclusive, hence + 1.
        last = link.range.last + 1
    }
    append(text.substring(last))
    pop()
}
