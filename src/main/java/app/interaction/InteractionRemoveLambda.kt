package app.interaction

import kotlinx.coroutines.CoroutineScope
import s.PressInteraction

/**
 * Suspend block that runs [InteractionSource.collect] and always removes [interaction] from [holder] afterwards.
 */
class InteractionRemoveLambda(
    val owner: InteractionSource,
    val holder: InteractionHolder,
    val interaction: PressInteraction
) {
    /**
     * The scope is unused; the press is removed even when collection is cancelled or throws.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            owner.collect()
        } finally {
            // Removing inside finally keeps the holder from keeping a stale press after
            // cancellation.
            holder.interactions.remove(interaction)
        }
    }
}
