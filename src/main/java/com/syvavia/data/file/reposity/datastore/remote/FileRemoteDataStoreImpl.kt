package com.syvavia.data.file.reposity.datastore.remote

import com.syvavia.chatroom.model.usecase.IsMimeTypeSupportedLegacyUC
import com.syvavia.network.retrofit.RetrofitApiCreator

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Single

import retrofit.mime.TypedFile

class FileRemoteDataStoreImpl {

    fun isMimeTypeSupported(mimeType: String): Single<Boolean> =
        IsMimeTypeSupportedLegacyUC.execute(mimeType)

    /**
     * Uploads the file and gives the key the server stored it under; a reply without a key fails
     * the Single with the server's error.
     */
    fun uploadFile(file: TypedFile): Single<String> =
        RxJavaInterop.toV2Single(RetrofitApiCreator.upload().uploadFile(file).toSingle())
            .map { result ->
                if (!result.success()) throw IllegalStateException(result.error)
                result.imageId
            }
}
