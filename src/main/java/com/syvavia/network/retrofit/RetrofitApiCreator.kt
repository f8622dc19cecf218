/*
 * Builds REST API clients against the server HTTP URL, which is read from shared preferences again
 * on every request for a client. Upload uses the older RestAdapter wrapped around an OkHttp client
 * through Ok3Client. Download, group, thread, message and signature use a Retrofit 2 instance
 * instead. Only upload and download can pass a progress listener into NetUtil's OkHttp client; the
 * others always pass none. Each call builds a new adapter or Retrofit instance.
 */
package com.syvavia.network.retrofit

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.network.retrofit.apis.RetrofitDownloadApi
import com.syvavia.network.retrofit.apis.RetrofitGroupApi
import com.syvavia.network.retrofit.apis.RetrofitMessageApi
import com.syvavia.network.retrofit.apis.RetrofitSignatureApi
import com.syvavia.network.retrofit.apis.RetrofitThreadApi
import com.syvavia.network.retrofit.apis.RetrofitUploadApi
import com.syvavia.thread_.ProgressResponseBody
import com.jakewharton.retrofit.Ok3Client

import retrofit.RestAdapter

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitApiCreator {

    /**
     * JvmOverloads gives Java callers a no-argument overload that passes a null listener.
     */
    @JvmOverloads
    fun upload(listener: ProgressResponseBody.ProgressListener? = null): RetrofitUploadApi {
        return getRestAdapter(listener).create(RetrofitUploadApi::class.java)
    }

    @JvmOverloads
    fun download(listener: ProgressResponseBody.ProgressListener? = null): RetrofitDownloadApi {
        return getRetrofit(listener).create(RetrofitDownloadApi::class.java)
    }

    fun group(): RetrofitGroupApi {
        return getRetrofit().create(RetrofitGroupApi::class.java)
    }

    fun thread(): RetrofitThreadApi {
        return getRetrofit().create(RetrofitThreadApi::class.java)
    }

    fun message(): RetrofitMessageApi {
        return getRetrofit().create(RetrofitMessageApi::class.java)
    }

    fun signature(): RetrofitSignatureApi {
        return getRetrofit().create(RetrofitSignatureApi::class.java)
    }

    private fun getRestAdapter(listener: ProgressResponseBody.ProgressListener? = null): RestAdapter {
        // The endpoint is read per call, and the log level comes from getLogLevel.
        return RestAdapter.Builder()
                .setEndpoint(EkoSharedPreferencesSingleWrapper.serverHttpUrl())
                .setClient(Ok3Client(NetUtil.getOkHttpClient(listener)))
                .setLogLevel(RetrofitApiCreator.getLogLevel())
                .build()
    }

    /**
     * Gson converts request and response bodies, and RxJava2CallAdapterFactory lets the API
     * interfaces return RxJava 2 types.
     */
    private fun getRetrofit(listener: ProgressResponseBody.ProgressListener? = null): Retrofit {
        return Retrofit.Builder()
                .baseUrl(EkoSharedPreferencesSingleWrapper.serverHttpUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(NetUtil.getOkHttpClient(listener))
                .build()
    }

    private fun getLogLevel(): RestAdapter.LogLevel {
        // The upload RestAdapter is therefore built with request and response logging switched
        // off.
        return RestAdapter.LogLevel.NONE
    }
}
