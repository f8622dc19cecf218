/*
 * A recommended-community variant of the sorted community boundary callback. It replaces only the
 * request and the response converter, while page size and delaySubject are passed to the parent
 * unchanged.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.RecommendedCommunityConverter
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.RecommendedCommunityQueryRequest
import io.reactivex.subjects.Subject

internal class EkoRecommendedCommunityBoundaryCallback(pageSize: Int,
                                                         delaySubject: Subject<Boolean>)
    :
    EkoSortedCommunityBoundaryCallback(
        pageSize,
        delaySubject) {

    /**
     * Wraps the options built by the parent in a recommended-community query request.
     */
    override fun getRequest(options: CommunityQueryRequest.CommunityQueryOptions): SocketRequest =
        RecommendedCommunityQueryRequest(options)

    /**
     * Parses recommended-community responses into the same CommunityListQueryDto type the parent
     * consumes.
     */
    override fun getConverter(): ResponseConverter<CommunityListQueryDto> =
        RecommendedCommunityConverter()
}
