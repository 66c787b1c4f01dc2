/*
 * Adapts a list of effects for a spinner. Each row shows the effect name and an icon: a pro badge
 * when the build is not pro and the effect is not free, otherwise an empty icon. The list is held
 * by reference, not copied.
 */
package com.melletro.effects;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.melletro.R;
import com.melletro.videokit.Version;

import java.util.List;

public class EffectsSpinnerAdapter extends BaseAdapter implements SpinnerAdapter
{
    private final List<IVideoEffect> m_EffectList;
    private final Activity m_Activity;

    public EffectsSpinnerAdapter(List<IVideoEffect> content, Activity activity)
    {
        m_EffectList = content;
        m_Activity = activity;
    }
    
    @Override
    public int getCount()
    {
        return m_EffectList.size();
    }

    @Override
    public IVideoEffect getItem(int position)
    {
        return m_EffectList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so ids stay stable only while the list order does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View spinnerEntryLayout;

        // Recycled rows are reused; both the icon and the text are set again below, so no stale
        // data remains.
        if (convertView != null) {
            spinnerEntryLayout = convertView;
        } else {
            spinnerEntryLayout = m_Activity.getLayoutInflater().inflate(R.layout.spinner_item_with_icon, null);
        }

        // Initialize members
        ImageView itemIcon = (ImageView) spinnerEntryLayout.findViewById(R.id.spinner_icon);
        TextView effectNameText = (TextView) spinnerEntryLayout.findViewById(R.id.spinner_entry_text);

        // Initialize data
        IVideoEffect effect = m_EffectList.get(position);
        effectNameText.setText(effect.getName());
        if (!Version.IS_PRO && !effect.isAvailableInFreeVersion()) {
                itemIcon.setImageResource(R.drawable.spinner_pro_icon);
        } else {
                itemIcon.setImageResource(R.drawable.spinner_empty_icon);
        }

        return spinnerEntryLayout;
    }
}
