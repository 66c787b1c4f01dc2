package app.emoji.model;

/**
 * Key of EmojiSpan's bitmap cache: the sprite sheet number and the slot in it.
 */
public final class CacheKey {
    private final int sheet;
    private final int row;

    public CacheKey(int sheet, int row) {
        this.sheet = sheet;
        this.row = row;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && ((CacheKey) o).sheet == sheet && ((CacheKey) o).row == row;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal sheet and row give equal hashes, e.g. sheet 2 and row 5
        // give 67.
        return 31 * sheet + row;
    }
}
