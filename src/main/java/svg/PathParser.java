package svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Xml;

import com.evlalor.svg.SvgParseException;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the shapes of an SVG sticker file (its path elements, with their fill and stroke colours)
 * and draws them into a bitmap the size of the SVG.
 */
public class PathParser {

    private static final class Shape {
        Path path;
        int fill = Color.BLACK;
        int stroke = Color.TRANSPARENT;
        float strokeWidth = 1f;
    }

    private final List<Shape> shapes = new ArrayList<>();
    private float width;
    private float height;
    private float[] viewBox;

    public static PathParser fromFile(File file) {
        PathParser parser = new PathParser();
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser xml = Xml.newPullParser();
            xml.setInput(in, null);
            for (int ev = xml.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = xml.next()) {
                if (ev != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("svg".equals(xml.getName())) {
                    parser.width = parseLength(xml.getAttributeValue(null, "width"));
                    parser.height = parseLength(xml.getAttributeValue(null, "height"));
                    String vb = xml.getAttributeValue(null, "viewBox");
                    if (vb != null) {
                        String[] p = vb.trim().split("[\\s,]+");
                        parser.viewBox = new float[]{Float.parseFloat(p[0]), Float.parseFloat(p[1]),
                                Float.parseFloat(p[2]), Float.parseFloat(p[3])};
                    }
                } else if ("path".equals(xml.getName()) && xml.getAttributeValue(null, "d") != null) {
                    Shape shape = new Shape();
                    shape.path = androidx.core.graphics.PathParser.createPathFromPathData(xml.getAttributeValue(null, "d"));
                    shape.fill = parseColor(xml.getAttributeValue(null, "fill"), Color.BLACK);
                    shape.stroke = parseColor(xml.getAttributeValue(null, "stroke"), Color.TRANSPARENT);
                    String sw = xml.getAttributeValue(null, "stroke-width");
                    if (sw != null) {
                        shape.strokeWidth = parseLength(sw);
                    }
                    parser.shapes.add(shape);
                }
            }
        } catch (Exception e) {
            throw new SvgParseException(e);
        }
        if (parser.viewBox == null) {
            parser.viewBox = new float[]{0, 0, parser.width, parser.height};
        }
        if (parser.width <= 0) {
            parser.width = parser.viewBox[2];
        }
        if (parser.height <= 0) {
            parser.height = parser.viewBox[3];
        }
        if (parser.width <= 0 || parser.height <= 0) {
            throw new SvgParseException(new IllegalArgumentException("SVG without size: " + file));
        }
        return parser;
    }

    private static float parseLength(String value) {
        if (value == null) {
            return 0;
        }
        String v = value.trim().replaceAll("[a-z%]+$", "");
        return v.isEmpty() ? 0 : Float.parseFloat(v);
    }

    private static int parseColor(String value, int def) {
        if (value == null) {
            return def;
        }
        if ("none".equals(value)) {
            return Color.TRANSPARENT;
        }
        if (value.length() == 4 && value.charAt(0) == '#') {
            value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2) + value.charAt(3) + value.charAt(3);
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }

    public Drawable createDrawable() {
        Bitmap bitmap = Bitmap.createBitmap(Math.round(width), Math.round(height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-viewBox[0], -viewBox[1]);
        matrix.postScale(width / viewBox[2], height / viewBox[3]);
        canvas.concat(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Shape shape : shapes) {
            if (Color.alpha(shape.fill) != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(shape.fill);
                canvas.drawPath(shape.path, paint);
            }
            if (Color.alpha(shape.stroke) != 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(shape.strokeWidth);
                paint.setColor(shape.stroke);
                canvas.drawPath(shape.path, paint);
            }
        }
        return new BitmapDrawable(null, bitmap);
    }
}
