/*
 * Pairs a token with the list of IDs from one comment load.
 */
package com.syvavia.ekosdk.internal.repository.comment

internal class CommentLoadResult(val token: String, val ids: List<String>)
