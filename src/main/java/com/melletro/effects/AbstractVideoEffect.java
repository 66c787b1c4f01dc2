/*
 * Shared base for effects: it holds a file name generator, the output path that subclass command
 * builders record, the gallery listener and a lazily inflated gallery item view.
 * getGalleryItemView inflates the item once and caches it in m_View. highlightBackground works
 * only on that cached view. clearGalleryItemView drops it, so the next call inflates a fresh one.
 * Clicks on the icon go to whichever listener is set at click time.
 */
package com.melletro.effects;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.R;
import com.melletro.util.Log;
import com.melletro.util.OutputFileNameGenerator;
import com.melletro.videokit.Version;

public abstract class AbstractVideoEffect implements IVideoEffect
{
    // Internals
    protected View m_Container = null;
    protected OutputFileNameGenerator m_OutputFileNameGenerator = null;
    /**
     * Stays null until a subclass builds a command that sets it.
     */
    protected String m_OutputFile = null;
    protected IEffectGalleryEventListener m_EffectGalleryEventListener = null;
    protected View m_View = null;

    public AbstractVideoEffect() {
        m_OutputFileNameGenerator = new OutputFileNameGenerator();
    }

    public String getOutputFile() {
        return m_OutputFile;
    }

    public void clearGalleryItemView() {
        m_View = null;
    }

    public void setEffectGalleryEventListener(IEffectGalleryEventListener aListener) {
        this.m_EffectGalleryEventListener = aListener;
    }

    public void highlightBackground(boolean bHighlight, Activity aCurrentActivity)
    {
        // Does nothing if the gallery item has not been inflated yet or has been cleared.
        if (m_View == null) {
            Log.w("AbstractVideoEffect.highlightBackground, m_View is null!");
            return;
        }

        ImageView img = (ImageView) m_View.findViewById(R.id.effect_galery_icon);
        if (bHighlight) {
            // Highlighting puts a shape behind the icon; unhighlighting clears the background to
            // transparent.
            img.setBackgroundResource(R.drawable.effect_gallery_item_background_shape);
            m_View.invalidate();
        } else {
            img.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public View getGalleryItemView(Activity aCurrentActivity)
    {
        // A cached view is returned as is, and the activity argument is then not used.
        if (m_View != null) {
            return m_View;
        }

        // Instantiate inner view and return it
        m_View = aCurrentActivity.getLayoutInflater().inflate(R.layout.video_effects_gallery_item, null);

        ImageView img = (ImageView) m_View.findViewById(R.id.effect_galery_icon);
        img.setImageResource(getBackgroundIconId());

        ImageView imgPro = (ImageView) m_View.findViewById(R.id.effect_galery_pro_icon);
        // The pro badge shows only in the free build, and only for effects not offered there.
        if (Version.IS_PRO || isAvailableInFreeVersion()) {
            // Unnecessary in those cases
            imgPro.setVisibility(View.GONE);
        } else {
            imgPro.setImageResource(R.drawable.spinner_pro_icon);
        }

        TextView tv = (TextView) m_View.findViewById(R.id.effect_galery_icon_text);
        tv.setText(getName());

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The listener is read at click time, so one set after inflation still receives
                // clicks.
                if (m_EffectGalleryEventListener != null) {
                    m_EffectGalleryEventListener.onClickGalleryEffectIcon(AbstractVideoEffect.this);
                }
            }
        });
        return m_View;
    }

}
