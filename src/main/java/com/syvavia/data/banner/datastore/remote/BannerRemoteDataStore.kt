/*
 * Remote source that fetches the raw banner payload as one JSONObject.
 */
package com.syvavia.data.banner.datastore.remote

import io.reactivex.Single
import org.json.JSONObject

interface BannerRemoteDataStore {

    fun getAll(): Single<JSONObject>
}
