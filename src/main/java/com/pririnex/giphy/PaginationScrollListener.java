/*
 * Scroll listener that calls the subclass's loadMoreItems() whenever the scroll state changes
 * while the last item is on screen.
 */
package com.pririnex.giphy;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
  LinearLayoutManager layoutManager;
  /**
   * Supports only LinearLayoutManager.
   */
  public PaginationScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  /**
   * Checked on each scroll state change rather than in onScrolled. Example: 10 children with the
   * first visible at 40 out of 50 items gives 50 >= 50, so it loads. An empty list gives -1 + 0 >=
   * 0, which is false.
   */
  @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    int visibleItemCount = layoutManager.getChildCount();
    int totalItemCount = layoutManager.getItemCount();
    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

    // Load more once the end of the list is visible
    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
      loadMoreItems();
    }

  }

  public abstract void loadMoreItems();

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
  }
}
