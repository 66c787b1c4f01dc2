/*
 * Walks the leaf elements of a 32-way trie in both directions. It keeps in path the chain of nodes
 * from the root (path[0]) down to the current leaf (path[height - 1]). The constructor and reset
 * build that chain with fillPath, and next and previous move the index and then let realignPath
 * rebuild only the levels whose child slot wrapped.
 */
package app.collections.trie

import java.util.NoSuchElementException

class TrieIterator(
    root: Array<Any?>,
    index: Int,
    size: Int,
    height: Int
) : TrieIteratorBase(index, size) {

    private var height: Int = height
    private var path: Array<Any?> = Array<Any?>(height) { null }
    /**
     * True when the index sits just past the end. The path then points at the leaf of index - 1,
     * so previous can step back without walking the trie.
     */
    private var atLastLeaf = index == size

    init {
        path[0] = root
        fillPath(index - if (atLastLeaf) 1 else 0, 1)
    }

    fun currentElement(): Any? {
        val localIndex = currentIndex() and 31
        return (path[height - 1] as Array<Any?>)[localIndex]
    }

    fun fillPath(index: Int, start: Int) {
        // Each level down consumes five fewer bits, so the starting shift is 5 for every level
        // left below start.
        var shift = 5 * (height - start)
        for (level in start until height) {
            val node = path[level - 1] as Array<Any?>
            val childIndex = TrieUtils.indexAt(index, shift)
            path[level] = node[childIndex]
            shift -= 5
        }
    }

    // Refreshes the path for the levels whose index segment wrapped around to [expected].
    fun realignPath(expected: Int) {
        var shift = 0
        // Counts how many low levels, from the leaf upward, now hold expected: 0 after stepping
        // forward, 31 after stepping back.
        while (TrieUtils.indexAt(currentIndex(), shift) == expected) {
            shift += 5
        }
        if (shift > 0) {
            val level = height - 1 - shift / 5
            fillPath(currentIndex(), level + 1)
        }
    }

    fun reset(root: Array<Any?>, index: Int, size: Int, height: Int) {
        setIndex(index)
        setSize(size)
        this.height = height
        if (path.size < height) {
            path = Array<Any?>(height) { null }
        }
        path[0] = root
        atLastLeaf = index == size
        fillPath(index - if (atLastLeaf) 1 else 0, 1)
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val current = currentElement()
        setIndex(currentIndex() + 1)
        if (currentIndex() == size()) {
            atLastLeaf = true
        } else {
            realignPath(0)
        }
        return current
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        setIndex(currentIndex() - 1)
        if (atLastLeaf) {
            atLastLeaf = false
        } else {
            realignPath(31)
        }
        return currentElement()
    }
}
