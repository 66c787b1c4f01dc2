package app.appcommon.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bitmap.BitmapHolder;
import app.core.CrashReporter;
import app.core.Logger;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.NortaRexRenderer;
import com.tortarel.IImageEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter used to manage the list of filters applied to the editor.
 */
public class FilterListAdapter extends RecyclerView.Adapter {

  public final IImageEditor editor;
  public final Context context;
  /**
   * A local copy of the editor's filters, used to tell whether the adapter is still in step with
   * the editor.
   */
  public final List filters;

  public FilterListAdapter(IImageEditor editor, Context context) {
    this.editor = editor;
    this.context = context;
    this.filters = new ArrayList();
    loadFilters();
  }

  @Override
  public int getItemCount() {
    // The count comes from the live editor list, not the local copy, so the two can disagree.
    return editor.getFilterEditor().getAllFilters().size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
    // Bind failures are only logged, leaving the row unbound instead of crashing the list.
    try {
      IGPUImageFilter currentFilter = editor.getFilterEditor().getAllFilters().get(position);
      if (currentFilter != null && h instanceof FilterViewHolder) {
        FilterViewHolder holder = (FilterViewHolder) h;
        holder.bind(currentFilter);
      }
    } catch (Throwable ex) {
      Logger.debug("VideoEditorFiltersManagementAdapterOnBind" + ex);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.image_editor_filter_management_list_item, viewGroup, false);

    // All holders share the editor's current thumbnail bitmap holder as their render source.
    return new FilterViewHolder(view, context, (BitmapHolder) editor.getThumbnailImageLiveData().getValue());
  }

  /**
   * Loads the current filter contexts into the adapter.
   */
  public final void loadFilters() {

    // Adds on to the existing entries without clearing them, so calling it again duplicates
    // filters already in the copy.
    for (IGPUImageFilter filter : editor.getFilterEditor().getAllFilters()) {
      filters.add(filter);
    }
    notifyDataSetChanged();
  }

  public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * The renderer used to apply a filter to the thumbnail source bitmap.
     */
    public NortaRexRenderer gpuRenderer;

    /**
     * Thumbnail bitmap being displayed inside the filter view holder.
     */
    public Bitmap thumbnail = null;

    /**
     * Holder of the source bitmap that thumbnails are rendered from.
     */
    public final BitmapHolder thumbnailSource;

    /**
     * A reference to the app's current context.
     */
    public final Context context;

    /**
     * The button that removes the bound filter.
     */
    public final ImageButton deleteButton;

    public FilterViewHolder(View view, Context context, BitmapHolder bitmapHolder) {
      super(view);
      thumbnailSource = bitmapHolder;
      this.context = context;
      this.deleteButton = itemView.findViewById(ViewIds.deleteFilter);
      this.deleteButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          int position = getAdapterPosition();

          List editorFilterList = editor.getFilterEditor().getAllFilters();

          // Sizes must match before the removal, otherwise the position would not point to the
          // same filter in both lists.
          boolean listNotifyAllowed = (editorFilterList.size() == filters.size());

          // Shouldn't happen, edge case
          if (position >= 0 && position < editorFilterList.size()) {
            IGPUImageFilter filterToDelete = (IGPUImageFilter) editorFilterList.get(position);
            editor.getFilterEditor().removeFilter(filterToDelete);

            if (listNotifyAllowed) {
              filters.remove(position);
              notifyItemRemoved(position);
            } else {
              Logger.warn("Adapter is not synced with the filter editor");
              // When out of step, the copy is reloaded rather than updated by position.
              loadFilters();
            }
          } else {
            Logger.warn("Adapter is not synced with the filter editor, " +
                "editorFilterList size: " + editorFilterList.size() + " adapter filter list: " + filters.size());
            CrashReporter.reportException(new IllegalStateException("Adapter is not synced with the filter editor"));
          }
        }
      });
    }

    /**
     * Renders a thumbnail of the source bitmap with the given filter applied.
     * @return the rendered thumbnail bitmap, or null if the source bitmap is not usable.
     */
    public final Bitmap renderThumbnail(IGPUImageFilter filter) {
      if (thumbnailSource == null || !thumbnailSource.isBitmapUsable())
        return null;

      // The source bitmap stays locked while it is rendered, and the finally block always unlocks
      // it, even if rendering throws.
      thumbnailSource.lockBitmap();


      try {
        if (gpuRenderer == null)
          gpuRenderer = new NortaRexRenderer(context.getApplicationContext());

        gpuRenderer.setFilter(filter);
        return gpuRenderer.renderBitmap(thumbnailSource.getBitmap());
      } finally {

        thumbnailSource.unlockBitmap();
      }
    }

    public void recycleThumbnail() {
      // Recycles the previous thumbnail before a new one replaces it, so each rebind does not
      // leave an unreleased bitmap behind.
      if (this.thumbnail != null && !this.thumbnail.isRecycled()) {
        this.thumbnail.recycle();
        this.thumbnail = null;
      }
    }

    /**
     * Binds the specified filter with the current view holder layout.
     *
     * @param gpuImageFilter The filter that we're binding with this view holder.
     */
    public void bind(IGPUImageFilter gpuImageFilter) {


      ImageView imageView = itemView.findViewById(ViewIds.filterImage);


      recycleThumbnail();
      // A clone of the filter is rendered, so setting it on the renderer does not touch the filter
      // held by the editor.
      thumbnail = renderThumbnail(gpuImageFilter.cloneFilter());


      imageView.setImageBitmap(thumbnail);

      TextView textView = itemView.findViewById(ViewIds.filterText);
      textView.setText(gpuImageFilter.getName());


      // The tag records the position at bind time. It goes stale if rows move without a rebind.
      itemView.setTag(getAdapterPosition());
    }

    @Override
    public void onClick(View view) {

    }
  }
}
