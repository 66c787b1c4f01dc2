/*
 * Single-method factory that turns a Canvas into a ZoomListener.
 */
package drawing;

import android.graphics.Canvas;

import zoom.ZoomListener;

public interface CanvasLayerFactory {
	ZoomListener createLayer(Canvas canvas);
}
