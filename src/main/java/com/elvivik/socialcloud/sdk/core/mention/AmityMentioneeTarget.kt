/*
 * Pairs an optional type string with an optional list of user ids.
 */
package com.elvivik.socialcloud.sdk.core.mention

class AmityMentioneeTarget(val type: String? = null, val userIds: List<String>? = null)
