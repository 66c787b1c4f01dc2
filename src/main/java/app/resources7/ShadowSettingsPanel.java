/*
 * Connects a shadow switch, three seek bars and a colour picker to one TextShadowSettings object:
 * every control change writes into that object and passes it to the registered listener.
 * setShadowEffect swaps in another object and pushes its values back onto the controls. Offsets
 * use the progress mapping p / 50 - 1 and its inverse (v + 1) * 50; the radius is the progress
 * itself.
 */
package app.resources7;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Switch;

import com.gui.colorpicker.ColorPickerScrollView;
import com.evlalor.TextShadowSettings;
import app.resources5.ViewIds;

public class ShadowSettingsPanel {

	public Switch shadowSwitch = null;
	public LinearLayout shadowSettingsLayout = null;

	public SeekBar dxSeekBar = null;
	public SeekBar dySeekBar = null;
	public SeekBar radiusSeekBar = null;
	public ColorPickerScrollView shadowColorPicker = null;

	/**
	 * The single instance every control writes to and the listener receives; setShadowEffect
	 * replaces it, so from then on the caller's own object is changed in place.
	 */
	public TextShadowSettings shadowEffect = new TextShadowSettings();
	public OnShadowChangedListener shadowListener = null;

	public ShadowSettingsPanel(View rootView) {
		bindViews(rootView);
	}

	public final void bindViews(View rootView) {
		shadowSwitch = rootView.findViewById(ViewIds.switch_shadow);
		shadowSettingsLayout = rootView.findViewById(ViewIds.layout_shadow_settings);
		bindSwitch();

		dxSeekBar = rootView.findViewById(ViewIds.seekbar_dx);
		dySeekBar = rootView.findViewById(ViewIds.seekbar_dy);
		radiusSeekBar = rootView.findViewById(ViewIds.seekbar_radius);

		radiusSeekBar.setMax(100);
		// These defaults are set before bindSeekBars attaches listeners, so they change neither
		// shadowEffect nor the listener; 61 would map to an offset of 0.22.
		dxSeekBar.setProgress(61);

		dySeekBar.setProgress(61);
		radiusSeekBar.setProgress(50);
		bindSeekBars();

		shadowColorPicker = rootView.findViewById(ViewIds.tortaRelTextShadowColorPicker);
		shadowColorPicker.setColorSelectionListener(new ColorPickerScrollView.ColorSelectionListener() {

			@Override
			public void onColorSelected(int rgb) {
				shadowEffect.setColor(rgb);
				notifyListener();
			}
		});
	}

	public final void notifyListener() {
		if (shadowListener != null) {
			shadowListener.onShadowChanged(shadowEffect);
		}
	}

	public void setShadowEffect(TextShadowSettings newShadowEffect) {
		shadowEffect = newShadowEffect;
		syncControls();
	}

	public void setShadowListener(OnShadowChangedListener listener) {
		shadowListener = listener;
	}

	public void bindSeekBars() {
		dxSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Maps progress to an offset: 0 gives -1, 50 gives 0, and 100 gives 1 when the
				// bar's maximum is 100.
				shadowEffect.setDx(((float) progress / 50f) - 1f);
				notifyListener();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

		dySeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				shadowEffect.setDy(((float) progress / 50f) - 1f);
				notifyListener();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

		radiusSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The radius equals the progress, 0 to 100 under the maximum set in bindViews.
				shadowEffect.setRadius(progress);
				notifyListener();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
	}

	public void bindSwitch() {
		shadowSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					shadowEffect.setShadowEnabled(true);
					shadowSettingsLayout.setVisibility(View.VISIBLE);
				} else {
					shadowEffect.setShadowEnabled(false);
					// INVISIBLE hides the settings while keeping their layout space.
					shadowSettingsLayout.setVisibility(View.INVISIBLE);

					// Pushing values back fires onProgressChanged for any bar whose progress
					// changes, which rewrites shadowEffect and notifies again; the int cast
					// truncates, e.g. an offset of 0.225 gives 61.25 and becomes 61.
					dxSeekBar.setProgress((int) ((shadowEffect.getDx() + 1f) * 50f));
					dySeekBar.setProgress((int) ((shadowEffect.getDy() + 1f) * 50f));
					radiusSeekBar.setProgress((int) (shadowEffect.getRadius()));
				}

				notifyListener();
			}
		});
	}

	/**
	 * setChecked and setProgress call their listeners only when the value changes, and each such
	 * call writes into the new shadowEffect and notifies the listener.
	 */
	public final void syncControls() {
		shadowSwitch.setChecked(shadowEffect.isShadowEnabled());
		dxSeekBar.setProgress((int) ((shadowEffect.getDx() + 1f) * 50f));
		dySeekBar.setProgress((int) ((shadowEffect.getDy() + 1f) * 50f));
		radiusSeekBar.setProgress((int) (shadowEffect.getRadius()));
	}

	/**
	 * Receives the shared shadowEffect instance itself, not a copy.
	 */
	public interface OnShadowChangedListener {

		public void onShadowChanged(TextShadowSettings effect);
	}

}
