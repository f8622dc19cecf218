/*
 * Base for boundary callbacks that also carry tags to include and tags to exclude.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import com.elvivik.socialcloud.sdk.core.AmityTags

abstract class EkoWithTagBoundaryCallback<EKO_OBJECT : Any>(
        val includingTags: AmityTags,
        val excludingTags: AmityTags,
        pageSize: Int
) : EkoBoundaryCallback<EKO_OBJECT>(pageSize)
