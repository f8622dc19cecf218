package co.elvivik.publicchat.uikit.data.user.repository.datastore.remote.api

import co.elvivik.publicchat.uikit.data.base.repository.datastore.remote.api.AmityApi
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The user directory of the account server; the answer's "users" array holds one page.
 */
interface UserApi : AmityApi {

    @GET("api/v1/users")
    fun fetchUsers(
        @Header("Authorization") accessToken: String,
        @Query("keyword") keyword: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
    ): Single<ResponseBody>
}
