package app.flow

import kotlinx.coroutines.flow.Flow

/** A Java-built (raw) flow as a Kotlin flow of its values. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.toFlow(): Flow<Any?> = this as Flow<Any?>
