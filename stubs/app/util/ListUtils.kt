package app.util

/**
 * Stands in for the shrinker-made static holder `app.util.ListUtils`: Kotlin's Iterable.toCollection into a new
 * ArrayList.
 */
object ListUtils {

    fun <T> toArrayList(items: Iterable<T>): ArrayList<T> = items.toCollection(ArrayList())
}
