/*
 * Every accessor, from value() to handleException(), returns the same value property, so each one
 * throws the stored error on a Failure. onSuccess and onFailure run their action only for the
 * matching subclass and return the receiver, so calls can be chained.
 */
package result

/**
 * Outcome of a use case, a repository call or an API call: [Success] holds the value, [Failure]
 * holds what went wrong. Reading the value of a Failure throws its error.
 */
sealed class Result<out T> {

    /** The value of a Success; a Failure throws its error instead. */
    abstract val value: T

    fun value(): T = value

    fun data(): T = value

    fun getData(): T = value

    fun getOrThrow(): T = value

    fun requireValue(): T = value

    fun unwrap(): T = value

    fun handleException(): T = value

    inline fun onSuccess(action: (T) -> Unit): Result<T> {
        if (this is Success) action(value)
        return this
    }

    inline fun onFailure(action: (Throwable) -> Unit): Result<T> {
        if (this is Failure) action(error)
        return this
    }

    data class Success<out T>(override val value: T) : Result<T>() {
        @JvmField
        val data: T = value

        @JvmField
        val body: T = value
    }

    /**
     * Failure is a Result<Nothing>, so one instance fits any Result<T>; error, exception and
     * throwable all hold the same object.
     */
    data class Failure(@JvmField val error: Throwable) : Result<Nothing>() {
        @JvmField
        val exception: Throwable = error

        @JvmField
        val throwable: Throwable = error

        override val value: Nothing
            get() = throw error
    }
}

typealias Success<T> = Result.Success<T>

typealias Failure = Result.Failure
