/*
 * Yields each non-null entry of map.array in index order, skipping null slots.
 */
package app.arraymap

internal class ArrayMapIterator<T : Any>(private val map: ArrayMapImpl<T>) : AbstractIterator<T>() {
    /**
     * Starts before slot 0 so the first computeNext advances to slot 0.
     */
    private var index: Int = -1

    override fun computeNext() {
        do {
            index++
        } while (index < map.array.size && map.array[index] == null)

        if (index >= map.array.size) {
            done()
        } else {
            @Suppress("UNCHECKED_CAST")
            setNext(map.array[index] as T)
        }
    }
}
