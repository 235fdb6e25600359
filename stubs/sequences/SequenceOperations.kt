package sequences

/**
 * Stands in for the shrinker-made static holder `sequences.SequenceOperations`: Kotlin's Sequence.last.
 */
object SequenceOperations {

    fun <T> last(sequence: Sequence<T>): T = sequence.last()
}
