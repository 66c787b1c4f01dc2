/*
 * Click and long-click events that a grid holder reports to its adapter.
 */
package app.imagelist;

public interface ImageListListener {

    public abstract void onItemClick(ImageListRecyclerAdapter.ImageHolder imageHolder);

    public abstract void onItemLongClick(ImageListRecyclerAdapter.ImageHolder imageHolder);

}
