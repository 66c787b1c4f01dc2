package effects;

import android.graphics.Color;
import android.widget.Button;
import android.widget.SeekBar;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImageFrameFilter;
import app.gpu.params.FilterAdapter;

/**
 * Frame effect. The public final fields are fixed at their initial values: white frame, black
 * border and shadow, padding 10, border width 20.0.
 */
public class FrameEffect extends FilterEffect {

	/**
	 * The frameButton which is currently selected.
	 */
	public final Button frameButton = null;

	/**
	 * The Frame  color.
	 */
	public final int frameColor = Color.WHITE;
	/**
	 * The Border  color.
	 */
	public final int borderColor = Color.BLACK;
	/**
	 * The shadowColor.
	 */
	public final int shadowColor = Color.BLACK;
	/**
	 * The seekBar.
	 */
	public final SeekBar widthSeekBar = null;

	/**
	 * The padding.
	 */
	public final int padding = 10;
	/**
	 * The border width.
	 */
	public final double borderWidth = 20.0;

	/**
	 * The Constructor.
	 */
	public FrameEffect() {
		// Create the frame filter first, since the adapter wraps this same instance.
		nortaRex = new GPUImageFrameFilter();
		params = new FilterAdapter((GPUImageFrameFilter) nortaRex);
	}

	public FrameEffect(IGPUImageFilter filter) {
		super(filter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Frame";
	}

}
