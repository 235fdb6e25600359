/*
 * Each mode carries a fixed integer id: SELECT is 0 and EXPANSION is 1.
 */
package jp.pelterio.photoprint2.common.enums

import androidx.annotation.Keep

/**
 * 写真選択画面の遷移アクションモード取得用Enum
 */
@Keep
enum class SelectPhotoActionMode(val id: Int) {
    SELECT(0),
    EXPANSION(1)
}
