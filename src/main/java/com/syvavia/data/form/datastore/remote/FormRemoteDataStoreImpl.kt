package com.syvavia.data.form.datastore.remote

import com.syvavia.data.form.usecase.FormWaitingCountLegacyUC

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class FormRemoteDataStoreImpl : FormRemoteDataStore {

    /**
     * The server's count of forms awaiting the user's decision.
     */
    override fun getUnreadCount(): Single<Int> =
        FormWaitingCountLegacyUC.execute()
            .subscribeOn(Schedulers.io())
}
