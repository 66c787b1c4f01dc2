package effects;

import android.view.MotionEvent;

public class PaintEffect extends FilterEffect {

	/**
	 * The paint size.
	 */
	public final int  paintSize = 20;
	/**
	 * The paint Mode.
	 * @see MotionEvent#ACTION_DOWN
	 */
	public final int paintMode = MotionEvent.ACTION_DOWN;

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Paint";
	}

}
