package app.collections.trie

/**
 * Base of TrieIterator: a read-only list iterator over the positions 0 until size, standing at index.
 */
abstract class TrieIteratorBase(private var index: Int, private var size: Int) : ListIterator<Any?> {

    fun currentIndex(): Int = index

    fun setIndex(index: Int) {
        this.index = index
    }

    fun size(): Int = size

    fun setSize(size: Int) {
        this.size = size
    }

    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    /**
     * nextIndex is the standing index and previousIndex one less, so at 0 it is -1, as
     * ListIterator requires.
     */
    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
