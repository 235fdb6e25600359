package collectionutils

/**
 * Stands in for the shrinker-made static holder `collectionutils.CollectionHelpers`: Kotlin's Collection.plus.
 */
object CollectionHelpers {

    fun <T> concat(first: Collection<T>, second: Iterable<T>): List<T> = first + second
}
