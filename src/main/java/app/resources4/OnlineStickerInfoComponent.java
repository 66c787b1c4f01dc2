/*
 * Declares the injection entry point that fills an OnlineStickerInfoActivity's dependencies.
 */
package app.resources4;

import com.pririnex.OnlineStickerInfoActivity;

public interface OnlineStickerInfoComponent
{

	void inject(OnlineStickerInfoActivity activity);

}
