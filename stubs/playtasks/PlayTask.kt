// Stands in for the Play Core task (com.google.android.play.core.tasks.Task and its implementation; Play In-App
// Review is not served here): a result or an exception, and the listeners told once it is there.
package playtasks

class PlayTask {
    var isComplete = false
        private set
    var result: Any? = null
        private set
    var exception: Exception? = null
        private set
    private val listeners = mutableListOf<(PlayTask) -> Unit>()

    val isSuccessful get() = isComplete && exception == null

    fun setResult(value: Any?) = complete { result = value }

    fun setException(error: Exception) = complete { exception = error }

    /** Runs [listener] with this task once it is complete (at once when it already is). */
    fun addCompletionListener(listener: (PlayTask) -> Unit): PlayTask {
        val now = synchronized(this) { isComplete.also { if (!it) listeners += listener } }
        if (now) listener(this)
        return this
    }

    private fun complete(set: () -> Unit) {
        val waiting = synchronized(this) {
            check(!isComplete) { "Task is already complete" }
            set()
            isComplete = true
            listeners.toList().also { listeners.clear() }
        }
        waiting.forEach { it(this) }
    }
}
