package svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.drawable.Drawable;

import com.evlalor.svg.SvgParseException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SVG stickers: the drawable takes the SVG's size, or its view box; an SVG with neither is refused. */
@RunWith(RobolectricTestRunner.class)
public class PathParserTest {

    private static File svg(String root) throws Exception {
        File file = File.createTempFile("sticker", ".svg");
        file.deleteOnExit();
        Files.write(file.toPath(), ("<svg xmlns=\"http://www.w3.org/2000/svg\" " + root + ">"
                + "<path d=\"M0,0 L10,0 L10,10 z\" fill=\"#f00\"/></svg>").getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void sizeComesFromTheSvgOrItsViewBox() throws Exception {
        Drawable sized = PathParser.fromFile(svg("width=\"64px\" height=\"32\" viewBox=\"0 0 24 12\"")).createDrawable();
        assertEquals(64, sized.getIntrinsicWidth());
        assertEquals(32, sized.getIntrinsicHeight());

        Drawable boxed = PathParser.fromFile(svg("viewBox=\"0 0 24 12\"")).createDrawable();
        assertEquals(24, boxed.getIntrinsicWidth());
        assertEquals(12, boxed.getIntrinsicHeight());
    }

    @Test
    public void svgWithoutSizeIsRefused() throws Exception {
        File file = svg("");
        assertThrows(SvgParseException.class, () -> PathParser.fromFile(file));
    }
}
