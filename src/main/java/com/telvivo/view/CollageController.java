package com.telvivo.view;

import android.graphics.Canvas;
import android.os.Bundle;

import com.core.media.image.info.IImageInfo;

import java.util.List;

/**
 * Interface for a controller to show the collage on a CollageView
 */
public interface CollageController {

	/** Callback to communicate the collage has changed */
	interface ActionListener {
		void onPiecesSwapped(int i, int j);
	}

	/** Callback to communicate an image is selected    */
	interface IndexListener {
		void onSelected(int index);
	}


	/** Callback to communicate the edition of the collage has finished    */
	interface DoneListener {
		void onDone();
	}

	/** @return if the image from the collage can be modified    */
	boolean isEditable();

	/** Clears all data    */
    void reset();

	/** Selects the piece at the given index */
	void selectPiece(int index);

	/** Adds an image to the collage  */
    void addImage(IImageInfo srcImage);

	/** Removes the image at the given index; the later ones move up a cell */
	void removeImage(int index);

	/** Restores its state from a Bundle    */
    void restoreState(Bundle bundle);

    /**
     * Size in pixels of the drawn collage.
     */
    int getCollageHeight();

	int getCollageWidth();

	/**
	 * @return a <code>List</code> of the pieces that are used
	 * 			to generate the collage
	 */
	List getICollagePieces();

	/** Draws the collage into a Canvas */
	void drawCollage(Canvas canvas);

    /**
     * Receives onPiecesSwapped callbacks when the collage changes.
     */
    void setActionListener(ActionListener actionListener);

}
