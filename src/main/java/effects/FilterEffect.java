/*
 * Base for GPU image effects: each holds a filter in nortaRex and a FilterAdapter in params that
 * exposes the filter's settings as integer slider positions, and subclasses assign both before any
 * UI method runs. bindPreview wires a caller's seek bars through bindSeekBar, while createView
 * inflates a settings panel with up to three sliders plus cancel and done buttons. Slider changes
 * write to params and, when a listener is set, call onLoadStarted; done runs onConfirm then
 * listener.attach, cancel runs onCancel then onLoadFinished, and both fade the panel out.
 */
package effects;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.core.gpu.IGPUImageFilter;
import com.core.media.video.info.IVideoInfo;

import java.util.LinkedList;
import java.util.List;

import app.gpu.params.FilterAdapter;
import video.filter.VideoFilter;
import video.filter.VideoFilterListener;

public abstract class FilterEffect implements VideoFilter {

    /**
     * Inflated once by createView and reused afterwards; hideWithFade only hides it, so the same
     * panel and its listeners persist between openings.
     */
    public View settingsView = null;
    /**
     * Returned by getKey; stays null unless something assigns it.
     */
    public String name = null;
    public View hostView = null;
    /**
     * Optional; every callback checks it for null before notifying.
     */
    public VideoFilterListener listener = null;
    public boolean showing = true;
    public int touchStartIndex = -1;
    public int touchEndIndex = -1;
    public IVideoInfo videoInfo = null;

    public IGPUImageFilter nortaRex = null;
    public FilterAdapter params = null;
    public final Bundle state = new Bundle();
    /**
     * The file an effect's ffmpeg command writes, set when the command is built.
     */
    public String outputFilename = null;

    public FilterEffect() {}


    /**
     * Stores a caller's filter and builds the adapter over it, leaving the object ready for the UI
     * methods.
     */
    public FilterEffect(IGPUImageFilter filter)
    {
        nortaRex = filter;

        params = new FilterAdapter(filter);
    }

    /**
     * Static helper for the slider label text; formatValue does the mapping.
     */
    public static String getProgressLabel(FilterEffect filterEffect, int progress){
        return filterEffect.formatValue(progress);
    }

    /**
     * Returns an empty array whatever the arguments, so an effect adds nothing to the ffmpeg
     * command unless a subclass overrides this.
     */
    @Override
    public String[] buildArgs(IVideoInfo videoInfo, boolean useRangParams)
    {
        List<String> ffmpegArgs = new LinkedList<String>();

        return ffmpegArgs.toArray(new String[ffmpegArgs.size()]);
    }

    @Override
    public String getKey(){
        return this.name;
    }

    /**
     * seekBars must hold at least getParamCount() SeekBar instances, since bar i is fetched for
     * each parameter index. Example: two parameters and three bars bind bars 0 and 1 and hide bar
     * 2.
     */
    @Override
    public void bindPreview(final List seekBars, final TextView progresstxt)
    {
        // The shared label is shown only when there is at least one parameter to report.
        if(this.params.getParamCount()>0){
            progresstxt.setVisibility(View.VISIBLE);
        }else{
            progresstxt.setVisibility(View.INVISIBLE);
        }

        for(int i=0;i<this.params.getParamCount();i++){
            bindSeekBar((SeekBar) seekBars.get(i), i, progresstxt);
        }

        for(int i=this.params.getParamCount();i<seekBars.size();i++){
            ((SeekBar) seekBars.get(i)).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the stored filter itself on every call, not a new one.
     */
    @Override
    public IGPUImageFilter createFilter()
    {
        return this.nortaRex;
    }

    /**
     * On later calls the cached panel is just made visible again and returned, with its sliders
     * left at their last positions.
     */
    @Override
    public View createView ( final Activity activity , IVideoInfo videoInfo )
    {
        if ( settingsView != null )
        {
            settingsView.setVisibility( View.VISIBLE );
            return settingsView;
        }

        settingsView = LayoutInflater.from( activity ).inflate( LayoutRes.effect_filter_settings , null );

        ImageButton cancelButton = ( ImageButton ) settingsView.findViewById( ViewIds.effectSettingsCancelButton );
        cancelButton.setOnClickListener( new View.OnClickListener ( )
        {

            @Override
            public void onClick ( View v )
            {
                onCancel();
                hideWithFade( activity );
                if ( listener != null )
                {
                    listener.onLoadFinished();
                }
            }
        } );

        TextView filterNameTxt = ( TextView ) settingsView.findViewById( ViewIds.effect_settings_filter_name );
        // The base getNameResId returns -1, so the plain getName text is shown unless a subclass
        // supplies a positive resource id.
        if( getNameResId() >0 ){
            filterNameTxt.setText( getNameResId() );
        }else{
            filterNameTxt.setText( getName() );
        }

        ImageButton doneButton = ( ImageButton ) settingsView.findViewById( ViewIds.effectSettingsOKButton );
        doneButton.setOnClickListener( new View.OnClickListener ( )
        {

            @Override
            public void onClick ( View v )
            {
                onConfirm();
                hideWithFade( activity );
                if ( listener != null )
                {
                    listener.attach( FilterEffect.this );
                }
            }
        } );

        // Each of the three blocks runs only when the adapter has more parameters than its index,
        // so a one-parameter filter gets only the first slider; the other sliders keep the
        // visibility set in the layout.
        if( this.params !=null && params.getParamCount() >0){
            SeekBar seekbar = ( SeekBar ) settingsView.findViewById( ViewIds.effect_filter_seekbar_1 );
            seekbar.setVisibility( View.VISIBLE );
            // Progress is set before the listener is attached, so the initial value does not
            // trigger setParam or onLoadStarted.
            seekbar.setProgress( params.getParam(0) );
            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {
                    // Unlike bindSeekBar, these sliders neither snap to the middle nor update a
                    // label, and they react the same whether or not the change came from the user.
                    params.setParam(0, progress);
                    if ( listener != null )
                    {
                        listener.onLoadStarted();
                    }
                }
            });
        }

        if( this.params !=null && params.getParamCount() >1){
            SeekBar seekbar = ( SeekBar ) settingsView.findViewById( ViewIds.effect_filter_seekbar_2 );
            seekbar.setVisibility( View.VISIBLE );
            seekbar.setProgress( params.getParam(1) );
            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {
                    params.setParam(1, progress);
                    if ( listener != null )
                    {
                        listener.onLoadStarted();
                    }
                }

            });
        }

        if( this.params !=null && params.getParamCount() >2){
            SeekBar seekbar = ( SeekBar ) settingsView.findViewById( ViewIds.effect_filter_seekbar_3 );
            seekbar.setVisibility( View.VISIBLE );
            seekbar.setProgress( params.getParam(2) );
            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {
                    params.setParam(2, progress);
                    if ( listener != null )
                    {
                        listener.onLoadStarted();
                    }
                }
            });
        }

        return settingsView;
    }

    /**
     * Only hostView is cleared; settingsView, listener and the filter stay referenced.
     */
    @Override
    public void release()
    {
        hostView = null;
    }

    @Override
    public void setListener ( VideoFilterListener listener )
    {
        this.listener = listener;
    }

    /**
     * Hook run on done before the panel fades and before the listener's attach call; empty here.
     */
    public void onConfirm()
    {

    }

    /**
     * Hook run on cancel before the fade and before onLoadFinished; empty here.
     */
    public void onCancel()
    {

    }

    /**
     * The listener is attached first and progress set last, so when the stored value differs from
     * the bar's position the callback fires with fromUser false and writes that value back,
     * refreshing the label and notifying the listener.
     */
    public final void bindSeekBar(final SeekBar seekbar, final int index, final TextView txtView){
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Position at the start of the current touch; 50 until any touch begins.
            int lastProgress = 50;

            // The band 49 to 51 counts as the neutral middle.
            private boolean isNearCenter(int p) {
                return p >= 49 && p <= 51;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                lastProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            // lastProgress changes only on touch start, so during a drag that began outside the
            // band, every user step landing on 49, 50 or 51 gives a haptic tick and is held at 50.
            // Example: a drag from 30 that reaches 49 ticks and jumps to 50.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Snap to the neutral middle value when the user drags into it
                if (fromUser && !isNearCenter(lastProgress) && isNearCenter(progress)) {
                    seekBar.performHapticFeedback(
                            HapticFeedbackConstants.KEYBOARD_TAP,
                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    // setProgress(50) re-enters this method with fromUser false, and that nested
                    // call stores 50 and updates the label; returning here keeps 49 or 51 from
                    // being stored.
                    if (progress != 50) {
                        seekBar.setProgress(50);
                        return;
                    }
                }
                params.setParam(index, progress);
                txtView.setText( getProgressLabel(FilterEffect.this, params.getParam(index)) );
                if ( listener != null )
                {
                    listener.onLoadStarted();
                }
            }
        });
        // Pulls the filter's current values into the adapter before the label and bar read them.
        this.params.syncFromFilter();
        txtView.setText( getProgressLabel(FilterEffect.this, params.getParam(index)) );
        seekbar.setVisibility( View.VISIBLE );
        seekbar.setProgress( params.getParam(index) );
    }




    public void hideWithFade ( Activity activity )
    {
        // Nothing to hide when createView has never run.
        if ( settingsView == null )
        {
            return;
        }

        Animation fadeout = AnimationUtils.loadAnimation( activity , AnimationResIds.fadeout );
        fadeout.setAnimationListener( new Animation.AnimationListener ( )
        {

            @Override
            public void onAnimationStart ( Animation animation )
            {
            }

            @Override
            public void onAnimationRepeat ( Animation animation )
            {
            }

            @Override
            public void onAnimationEnd ( Animation animation )
            {
                // The visibility change is queued on the main looper once the fade ends;
                // createView makes the panel visible again on the next opening.
                Handler handler = new Handler( Looper.getMainLooper() );
                handler.post( new Runnable ( )
                {

                    @Override
                    public void run ( )
                    {
                        settingsView.setVisibility( View.GONE );
                    }
                } );
            }
        } );
        settingsView.startAnimation( fadeout );
    }




    /**
     * -1 means no string resource; a subclass returns a positive id to show that resource instead
     * of getName.
     */
    public int getNameResId() {
        return -1;
    }

    /**
     * Shifts a position by 50 so the middle reads as zero and positives carry a plus sign: 75
     * gives "+25", 50 gives "0", 20 gives "-30".
     */
    public final String formatValue(int value) {
        value -=50;
        if (value > 0) {
            return String.format("+%d", value);
        } else {
            return String.format("%d", value);
        }
    }
}
