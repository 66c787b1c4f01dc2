/*
 * Declares the injection entry point that fills an OnlineStickerActivity's dependencies.
 */
package app.resources4;

import com.pririnex.OnlineStickerActivity;

public interface OnlineStickerComponent
{

	void inject(OnlineStickerActivity activity);

}
