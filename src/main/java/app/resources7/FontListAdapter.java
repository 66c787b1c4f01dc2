package app.resources7;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.font.FontInfo;
import com.peldalio.PeldaLioInfo;
import com.peldalio.PeldaLioManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The text panel's font list: the fonts the font manager has on the device (downloaded or in the
 * app's assets), each shown in its own typeface; a tap hands the font to the listener.
 */
public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.FontViewHolder> {

    public interface FontSelectListener {
        void onFontSelected(FontInfo font);
    }

    public final Context context;
    public final FontSelectListener listener;
    public final List<FontInfo> fonts = new ArrayList<>();

    public FontListAdapter(Context context, FontSelectListener listener, PeldaLioManager fontManager) {
        this.context = context;
        this.listener = listener;
        // With no manager the list stays empty. The list is filled once here, so fonts downloaded
        // later appear only in a new adapter.
        if (fontManager != null) {
            fonts.addAll(toFontInfos(fontManager.getDownloadedFonts()));
        }
    }

    public static List<FontInfo> toFontInfos(List<PeldaLioInfo> available) {
        List<FontInfo> result = new ArrayList<>();
        for (PeldaLioInfo font : available) {
            // Asset fonts keep their file name relative to the assets folder, and downloaded ones
            // their absolute path. setInAssets tells FontInfo which kind it got.
            String path = font.isInAssets() ? font.getFontFileName() : font.getFontFile().getAbsolutePath();
            FontInfo info = new FontInfo(font.getFontName(), path);
            info.setInAssets(font.isInAssets());
            result.add(info);
        }
        return result;
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform's one-line row; its TextView has the id text1, which FontViewHolder looks
        // up.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder holder, int position) {
        // Captured per bind, so the click always passes the font shown in this row at the time of
        // binding.
        final FontInfo font = fonts.get(position);
        holder.name.setText(font.getFontName());
        holder.name.setTypeface(font.getTypeFace(context));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFontSelected(font);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public FontViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
