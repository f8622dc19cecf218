/*
 * Supplies the trending variant of the sorted community pager: each query is sent as a
 * TrendingCommunityQueryRequest built from the paging options, and responses are read by
 * TrendingCommunityQueryConverter. Both methods are first called from the parent constructor, so
 * they use no fields of this class.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.call.TrendingCommunityQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityQueryRequest.CommunityQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.TrendingCommunityQueryRequest

import io.reactivex.subjects.Subject

internal class EkoTrendingCommunityBoundaryCallback(
        pageSize: Int,
        delaySubject: Subject<Boolean>
) : EkoSortedCommunityBoundaryCallback(pageSize, delaySubject) {
    override fun getRequest(options: CommunityQueryOptions): SocketRequest {
        return TrendingCommunityQueryRequest(options)
    }

    override fun getConverter(): ResponseConverter<CommunityListQueryDto> {
        return TrendingCommunityQueryConverter()
    }
}
