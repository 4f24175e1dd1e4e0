package com.jalnovo.sdk.content.custom

/**
 * A content query the service already holds: named by [queryId] within the persisted [context],
 * with the operation to run and its variables.
 */
open class PersistedQueryRequest(
    val context: String,
    val queryId: String,
    val operationName: String? = null,
    val variables: Any? = null
)
