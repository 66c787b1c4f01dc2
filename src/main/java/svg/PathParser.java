package svg;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an SVG file (with AndroidSVG) and draws it as a Drawable.
 */
public final class PathParser {
    private final SVG svg;

    private PathParser(SVG svg) {
        this.svg = svg;
    }

    /** Parses the file; a missing or malformed file throws IllegalArgumentException. */
    public static PathParser fromFile(File file) {
        // The stream is closed by try-with-resources whether parsing succeeds or fails.
        try (InputStream in = new FileInputStream(file)) {
            return new PathParser(SVG.getFromInputStream(in));
        } catch (IOException | SVGParseException e) {
            // Read and parse failures both become the same unchecked exception, with the original
            // kept as its cause.
            throw new IllegalArgumentException("Cannot read SVG " + file, e);
        }
    }

    public Drawable toDrawable() {
        // Each call renders the SVG again into a new Picture.
        return new PictureDrawable(svg.renderToPicture());
    }
}
