/*
 * Delegates banner fetching to GetBannerLegacyUC, so its request and IO scheduling apply here.
 */
package com.syvavia.data.banner.datastore.remote

import com.syvavia.data.banner.domain.GetBannerLegacyUC
import io.reactivex.Single
import org.json.JSONObject

class BannerRemoteDataStoreImpl : BannerRemoteDataStore {

    override fun getAll(): Single<JSONObject> = GetBannerLegacyUC.execute()
}
