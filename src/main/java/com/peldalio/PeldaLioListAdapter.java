package com.peldalio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.fontpicker.ui.LayoutRes;
import app.fontpicker.ui.ViewIds;

/**
 * Lists the downloaded fonts of the font manager; a tap selects a font, the delete button removes
 * its file. The list is read again whenever the manager reports an updated font list.
 */
public class PeldaLioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements PeldaLioManager.FontListListener {

    /**
     * Told when a font is tapped or its file deleted.
     */
    public interface FontActionListener {
        void onFontSelected(int id, PeldaLioInfo font);

        void onFontDeleted(int id, PeldaLioInfo font);
    }

    private final Context context;
    private final PeldaLioManager fontManager;
    /**
     * Raw list whose elements are cast to PeldaLioInfo in onBindViewHolder; it is replaced, not
     * merged, on each refresh.
     */
    private List fonts = new ArrayList();
    private FontActionListener fontActionListener = null;

    public PeldaLioListAdapter(Context context, PeldaLioManager fontManager) {
        this.context = context;
        this.fontManager = fontManager;
        // The constructor takes the list once; later changes show only through onFontListUpdated
        // or a delete.
        fonts = fontManager.getDownloadedFonts();
    }

    public void setFontActionListener(FontActionListener listener) {
        this.fontActionListener = listener;
    }

    @Override
    public void onFontListUpdated() {
        fonts = fontManager.getDownloadedFonts();
        // The whole list is redrawn because the new list may differ at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.fpick_viewholder_item_font_list, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the row's
        // views are looked up again on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PeldaLioInfo font = (PeldaLioInfo) fonts.get(position);
        View itemView = holder.itemView;

        ImageView fontImage = itemView.findViewById(ViewIds.fontImage);
        // The preview is found by resource name among this package's drawables; getIdentifier
        // returns 0 when no such drawable exists.
        int resId = context.getResources().getIdentifier(font.getResourceName(context), "drawable", context.getPackageName());
        if (resId != 0) {
            fontImage.setImageResource(resId);
        } else {
            // Clearing the image keeps a recycled row from showing the previous font's preview.
            fontImage.setImageDrawable(null);
        }
        ((TextView) itemView.findViewById(ViewIds.fontListCopyrightText)).setText(font.getCopyrightInfo());
        ((TextView) itemView.findViewById(ViewIds.fontListLicenseInfoText)).setText(font.getLicenseInfo());

        itemView.findViewById(ViewIds.font_list_holder).setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, since earlier
            // deletes shift rows; NO_POSITION means the row is no longer in the adapter.
            int index = holder.getAdapterPosition();
            if (fontActionListener != null && index != RecyclerView.NO_POSITION) {
                fontActionListener.onFontSelected(index, font);
            }
        });
        itemView.findViewById(ViewIds.font_list_delete_button).setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // The file is deleted first: if deletion fails, the list, the row and the listener are
            // all left untouched.
            if (index == RecyclerView.NO_POSITION || !font.getFontFile().delete()) {
                return;
            }
            fonts.remove(index);
            notifyItemRemoved(index);
            if (fontActionListener != null) {
                fontActionListener.onFontDeleted(index, font);
            }
        });
    }
}
