/*
 * Adapts each incoming value according to a fixed integer mode before forwarding it to upstream.
 * Some modes read one field of a UiState2 or UiState, some pair two fields, some keep only true
 * booleans or pairs whose first is true, and others unwrap a pair's second element. Each emit call
 * forwards at most one value and stores nothing between calls.
 */
package app.confirmphoto

import kotlinx.coroutines.flow.FlowCollector

/**
 * modeに応じて受け取った値を変換または絞り込みし、次のコレクタへ渡す
 */
class MappingFlowCollector(
    val upstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values are cast without checks, so a value of the wrong type for the mode throws
        // ClassCastException, and any mode not listed falls to the else branch.
        when (this.mode) {
            0 -> {
                val uiState = value as UiState2
                upstream.emit(uiState.`isShowTutorialDialog`)
            }

            1 -> {
                val input = value as Pair<*, *>
                // A pair such as (false, url) is dropped, while a null or non-Boolean first
                // throws.
                val condition = (input.`first` as Boolean)
                if (condition) upstream.emit(input)
            }

            2 -> {
                val source = value as UiState2
                upstream.emit(Pair(source.`initialized`, source.`pictures`))
            }

            // For example, (true, url) is forwarded as url.
            3 -> upstream.emit((value as Pair<*, *>).second)
            4 -> {
                // Only true is forwarded, so a stream of Booleans becomes a stream of true values.
                val input = value as Boolean
                if (input) upstream.emit(input)
            }

            5 -> upstream.emit((value as UiState2).`isFirstConfirmSelectPhoto`)
            6 -> upstream.emit((value as UiState2).`totalQuantity`)
            7 -> upstream.emit((value as UiState2).`totalPrice`)
            8 -> {
                val source = value as UiState2
                upstream.emit(Pair(source.`isWhiteSpaceChecked`, source.`pictures`))
            }

            9 -> {
                val source = value as UiState2
                upstream.emit(Pair(source.`pictureTrimmings`, source.`pictures`))
            }

            10 -> {
                val source = value as UiState2
                upstream.emit(Pair(source.`isDatePrintChecked`, source.`pictures`))
            }

            11 -> {
                val source = value as UiState2
                upstream.emit(Pair(source.`isNowDateLoading`, source.`totalQuantity`))
            }

            12 -> {
                val input = value as Pair<*, *>
                val condition = (input.`first` as Boolean)
                if (condition) upstream.emit(input)
            }

            13 -> {
                val source = value as UiState2
                upstream.emit(Pair(source.`isOpenWebViewDialog`, source.`dialogStartUrl`))
            }

            14 -> upstream.emit((value as UiState2).`accessToken`)
            15 -> {
                val input = value as Pair<*, *>
                val condition = (input.`first` as Boolean)
                if (condition) upstream.emit(input)
            }

            16 -> {
                // Unlike the other pairing modes, this one reads UiState and its single picture
                // rather than UiState2.
                val source = value as UiState
                upstream.emit(Pair(source.`initialized`, source.`picture`))
            }
            else -> upstream.emit((value as Pair<*, *>).second)
        }
    }
}
