/*
 * Builds and caches one Retrofit instance over a default OkHttp client. The instance returns
 * RxJava 2 types and converts bodies with Gson. AmityHttpClient(context) returns the cached
 * instance and builds it on the first call.
 */
package co.elvivik.publicchat.uikit.data.base.repository.datastore.remote

import android.content.Context
import co.elvivik.publicchat.uikit.R
import com.syvavia.api.Regions
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class AmityHttpClient {
    companion object {
        @Volatile
        private var INSTANCE: Retrofit? = null
        private val LOCK = Any()
        operator fun invoke(context: Context) : Retrofit {
            // Same double-checked locking as the database, so the build runs at most once even
            // when threads race.
            return INSTANCE ?: synchronized(LOCK) {
                INSTANCE ?: buildHttpClient(context).also {
                    INSTANCE = it
                }
            }
        }

        /**
         * Base URL comes from the setting eko.server.url (the program's servers; the resource when
         * unset) and is read only on first build; later contexts are
         * ignored.
         */
        private fun buildHttpClient(context: Context): Retrofit {
            // No interceptors or timeouts are set here, so OkHttp defaults apply to every call.
            val builder = OkHttpClient.Builder()
            return Retrofit.Builder()
                .client(builder.build())
                .baseUrl(System.getProperty(Regions.SERVER_URL_SETTING)?.let { "$it/" } ?: context.getString(R.string.base_url))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
