package holder;

/** A screen that a presenter ({@link app.ui.holder.ItemHolder}) holds and updates. */
public interface ItemView {
}
