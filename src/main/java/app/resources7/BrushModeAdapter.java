package app.resources7;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.StrokeGroup;

import java.util.List;

/**
 * The brush kinds (line, dashed line, stamps) as a row of icons; a tap selects one.
 */
public class BrushModeAdapter extends RecyclerView.Adapter<BrushModeAdapter.BrushViewHolder> {

    public interface BrushModeListener {
        void onBrushModeSelected(StrokeGroup brush);
    }

    private final Context context;
    private final List<StrokeGroup> brushes;
    private BrushModeListener listener;
    /**
     * Position 0 starts out highlighted, even before any tap. The listener is not told about this
     * initial choice.
     */
    private int selected = 0;

    public BrushModeAdapter(Context context, List<StrokeGroup> brushes) {
        this.context = context;
        this.brushes = brushes;
    }

    public void setListener(BrushModeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BrushViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // 48dp converted to pixels for a square tile. For example, at density 2.0 this is 96x96
        // px, and at 1.5 it is 72x72 px.
        int size = Math.round(48 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new BrushViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BrushViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        view.setImageResource(brushes.get(position).getSequence());
        view.setSelected(position == selected);
        view.setAlpha(position == selected ? 1f : 0.6f);
        // The position is read at click time, not captured at bind time, so a moved item still
        // selects itself. An unbound holder gives -1, which select() ignores.
        view.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
    }

    void select(int position) {
        if (position < 0 || position >= brushes.size()) {
            return;
        }
        // Both rows are refreshed so the old one loses its highlight. Tapping the selected brush
        // again still notifies the listener.
        int old = selected;
        selected = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
        if (listener != null) {
            listener.onBrushModeSelected(brushes.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return brushes.size();
    }

    public static class BrushViewHolder extends RecyclerView.ViewHolder {
        public BrushViewHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
