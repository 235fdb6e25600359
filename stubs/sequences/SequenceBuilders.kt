package sequences

/**
 * Stands in for the shrinker-made static holder `sequences.SequenceBuilders`: Kotlin's generateSequence.
 */
object SequenceBuilders {

    fun <T : Any> generate(seed: T?, nextFunction: (T) -> T?): Sequence<T> = generateSequence(seed, nextFunction)
}
