/*
 * Feeds a list of integer ids into MiniClippedView cells and reports taps through
 * OnClipClickListener. setItems swaps the whole list and redraws every cell. Each bound cell gets
 * its id from items, and a tap reports back the id the view holds, not the list position.
 */
package collage.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivo.view.MiniClippedView;

import java.util.ArrayList;
import java.util.List;

import app.resources15.LayoutIds;
import app.resources15.ResourceIds;

public class ClipAdapter extends RecyclerView.Adapter<ClipAdapter.ClipViewHolder> {
	public interface OnClipClickListener {
		void onClipClick(int position);
	}

	public OnClipClickListener listener;

	public Context context;
	public List<Integer> items;

	public ClipAdapter() {
		items = new ArrayList<Integer>();
	}

	@Override
	public int getItemCount() {
		// A null list passed to setItems shows as empty instead of throwing.
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public void onBindViewHolder(ClipViewHolder holder, int position) {
		bindHolder(holder, position);
	}

	public void bindHolder(final ClipViewHolder holder, final int position) {
		// The path is set in a task posted to the view, so it runs after the current pass and
		// reads items at that later moment, using the position captured at bind time.
		holder.clipView.post(() -> bindClip(holder, position));
		holder.itemView.setOnClickListener(v -> onClipClicked(holder, v));
	}

	private void bindClip(ClipViewHolder holder, int position) {
		holder.clipView.setClipPath(items.get(position));
	}

	private void onClipClicked(ClipViewHolder holder, View v) {
		// Listeners receive whatever the view's getPathId returns, not the holder's adapter
		// position.
		if (listener != null) listener.onClipClick(holder.clipView.getPathId());
	}

	@Override
	public ClipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Refreshed from the parent on every new holder.
		context = parent.getContext();
		final View view = LayoutInflater.from(context).inflate(LayoutIds.clg_clip_select_item, parent, false);
		return new ClipViewHolder(view);
	}

	/**
	 * @param items the items to set
	 */
	public void setItems(List<Integer> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void setOnClipClickListener(OnClipClickListener listener) {
		this.listener = listener;
	}

	public static class ClipViewHolder extends RecyclerView.ViewHolder {

		public MiniClippedView clipView;

		public ClipViewHolder(View itemView) {
			super(itemView);
			clipView = itemView.findViewById(ResourceIds.clip);
		}
	}
}
