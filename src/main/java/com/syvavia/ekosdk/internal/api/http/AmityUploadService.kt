package com.syvavia.ekosdk.internal.api.http

import co.elvivik.rxupload.RxUploadService
import com.elvivik.socialcloud.sdk.AmityOkHttp
import com.syvavia.ekosdk.internal.api.EkoEndpoint

/**
 * Points file uploads at the SDK's HTTP endpoint, through the SDK's authenticated client.
 */
internal object AmityUploadService {

    fun initService() {
        RxUploadService.init({ EkoEndpoint.getHttpUrl() }, AmityOkHttp.newBuilder().build())
    }
}
