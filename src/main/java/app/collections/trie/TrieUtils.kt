package app.collections.trie

/** Index arithmetic of the 32-way trie that TrieIterator walks. */
object TrieUtils {
    /** The 5-bit slot of [index] at the level [shift] bits up, e.g. indexAt(70, 5) = 2. */
    fun indexAt(index: Int, shift: Int): Int = (index shr shift) and 31
}
