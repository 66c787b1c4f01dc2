package com.telvivo.view;

import android.graphics.Canvas;
import android.os.Bundle;

import com.core.media.image.info.IImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A <code>null</code> implementation for collage controller that does not
 * respond to any callback and have no data loaded in it
 */
public class NullCollageController implements CollageController {

	@Override
	public boolean isEditable() {
		return true;
	}

	@Override
	public void reset() {
	}

	@Override
	public void selectPiece(int index) {
	}

	@Override
	public void addImage(IImageInfo srcImage) {

	}

	@Override
	public void removeImage(int index) {
	}

	@Override
	public void restoreState(Bundle bundle) {

	}

	/**
	 * Zero size signals that there is no collage to draw.
	 */
	@Override
	public int getCollageHeight() {
		return 0;
	}

	@Override
	public int getCollageWidth() {
		return 0;
	}

	/**
	 * Returns a new empty list on every call, so callers may modify it.
	 */
	@Override
	public List getICollagePieces() {
		return new ArrayList<>();
	}

	@Override
	public void drawCollage(Canvas canvas) {

	}

	@Override
	public void setActionListener(CollageController.ActionListener listener) {

	}

}
