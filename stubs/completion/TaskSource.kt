// Stands in for the Play Core task completion source (Play In-App Review is not served here): the side that
// completes its task.
package completion

import playtasks.PlayTask

class TaskSource {
    val task = PlayTask()

    fun setResult(value: Any?) = task.setResult(value)

    fun setException(error: Exception) = task.setException(error)
}
