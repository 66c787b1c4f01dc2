/*
 * Generic holder for one item that can be set, cleared and checked; hasItem turns false after
 * clearItem.
 */
package app.ui.holder;

public abstract class ItemHolder<Item> {

    public Item item;

    public void setItem(Item newItem) {
        this.item = newItem;
    }

    public void clearItem() {
        this.item = null;
    }

    public Item getItem() {
        return item;
    }

    public boolean hasItem() {
        return item != null;
    }
}
