/*
 * Presents another list in reverse order as a read-only view that reads the delegate directly.
 * size comes from the delegate, get maps each index through reverseElementIndex, and iterators
 * walk a delegate ListIterator backwards.
 */
package kotlin.collections

internal open class ReversedListReadOnly<T>(private val delegate: List<T>) : AbstractList<T>() {
    override val size: Int get() = delegate.size
    override fun get(index: Int): T = delegate[reverseElementIndex(index)]
    override fun iterator(): Iterator<T> = listIterator()
    override fun listIterator(): ListIterator<T> = listIterator(0)
    override fun listIterator(index: Int): ListIterator<T> {
        // The delegate iterator starts at the position mirrored by reversePositionIndex. Moving
        // forward here calls previous on it, and hasNext, hasPrevious and the index queries swap
        // the same way.
        val delegateIterator = delegate.listIterator(reversePositionIndex(index))

        return object : ListIterator<T> {
            override fun hasNext(): Boolean = delegateIterator.hasPrevious()
            override fun hasPrevious(): Boolean = delegateIterator.hasNext()
            override fun previousIndex(): Int = reverseIteratorIndex(delegateIterator.nextIndex())
            override fun nextIndex(): Int = reverseIteratorIndex(delegateIterator.previousIndex())
            override fun next(): T = delegateIterator.previous()
            override fun previous(): T = delegateIterator.next()
        }
    }
}
