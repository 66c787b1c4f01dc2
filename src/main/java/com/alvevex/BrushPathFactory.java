/*
 * Creates the path for the next stroke by copying the kind of a previous path. An AlveVexPath
 * source gives a new AlveVexPath with the same drawable resource string, colored and faded from
 * the paint. Any other source, or none, gives a LinePath built from the paint.
 */
package com.alvevex;

import android.content.Context;
import android.graphics.Paint;

import com.evlalor.path.IBrushPath;
import com.evlalor.path.LinePath;

public abstract class BrushPathFactory {
    public static IBrushPath createPath(Context context, IBrushPath copyPath, Paint paint) {
        IBrushPath brushPath;
        if (copyPath != null && copyPath instanceof AlveVexPath) {
            brushPath = new AlveVexPath(context, ((AlveVexPath) copyPath).getDrawableResString());
            brushPath.setColor(paint.getColor());
            brushPath.setAlpha(paint.getAlpha());
        }
        else {
            // Used both when copyPath is null and when it is some type other than AlveVexPath.
            brushPath = new LinePath(context, paint);
            // Only a LinePath source passes on its line type.
            if (copyPath != null && copyPath instanceof LinePath) ((LinePath)brushPath).setLineType(((LinePath) copyPath).getLineType());
        }
        return brushPath;
    }
}
