package app.contour;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.jalrilix.contour.ShadowConfig;

/**
 * The segmentation panel's shadow controls: a switch turns the shadow on (and shows its settings),
 * the dx and dy bars set its offset as a percent of the cut-out's width and height, and the radius
 * bar its blur. Every change goes to the shared contour view model as a new shadow config.
 */
public class ShadowController {

    public final CompoundButton shadowSwitch;
    public final View settingsLayout;
    public final SeekBar dxBar;
    public final SeekBar dyBar;
    public final SeekBar radiusBar;
    public ShadowConfig config = new ShadowConfig();
    public ContourViewModel viewModel;

    public ShadowController(View rootView) {
        shadowSwitch = rootView.findViewById(ResourceIds.switch_shadow);
        settingsLayout = rootView.findViewById(ResourceIds.layout_shadow_settings);
        dxBar = rootView.findViewById(ResourceIds.seekbar_dx);
        dyBar = rootView.findViewById(ResourceIds.seekbar_dy);
        radiusBar = rootView.findViewById(ResourceIds.seekbar_radius);
    }

    public void bindViewModel(ContourViewModel viewModel) {
        this.viewModel = viewModel;
        // Starts from the view model's current shadow, so the controls show what is already set;
        // otherwise a default config.
        Object current = viewModel.shadowLiveData.getValue();
        if (current instanceof ShadowConfig) {
            // This same object is then changed in place by the controls and published again.
            config = (ShadowConfig) current;
        }
        if (shadowSwitch != null) {
            shadowSwitch.setChecked(config.enabled);
            shadowSwitch.setOnCheckedChangeListener((button, checked) -> {
                config.setEnabled(checked);
                showSettings(checked);
                publish();
            });
        }
        // The settings' visibility follows the stored state even when there is no switch.
        showSettings(config.enabled);
        // Ratios are shown in percent on the bars: 0.25 shows as 25.
        bindBar(dxBar, Math.round(config.getWidthRatio() * 100), 0);
        bindBar(dyBar, Math.round(config.getHeightRatio() * 100), 1);
        // The blur radius is rounded to a whole step: 7.6 shows as 8.
        bindBar(radiusBar, Math.round(config.getBlurRadius()), 2);
    }

    public final void showSettings(boolean show) {
        if (settingsLayout != null) {
            settingsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public final void bindBar(SeekBar bar, int progress, final int which) {
        if (bar == null) {
            return;
        }
        // Set before the listener is attached, and the listener acts only on release, so the start
        // value publishes nothing.
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the final position on release is applied, not every step while dragging.
                onValue(which, seekBar.getProgress());
            }
        });
    }

    /** 0: horizontal offset, 1: vertical offset (both in percent), 2: blur radius. */
    public final void onValue(int which, int progress) {
        if (which == 0) {
            // Bar value 25 gives a ratio of 0.25.
            config.setWidthRatio(progress / 100f);
        } else if (which == 1) {
            config.setHeightRatio(progress / 100f);
        } else {
            config.setBlurRadius(progress);
        }
        publish();
    }

    public final void publish() {
        if (viewModel != null) {
            viewModel.setShadowConfig(config);
        }
    }
}
