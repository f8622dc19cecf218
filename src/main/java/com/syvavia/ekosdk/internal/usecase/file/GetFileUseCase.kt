/*
 * Loads a stored file entity by id from the user database on subscription, and fails the Single
 * with an exception when no row is found.
 */
package com.syvavia.ekosdk.internal.usecase.file

import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.Single

internal class GetFileUseCase {
    fun execute(fileId: String): Single<EkoFileEntity> {
        return Single.fromCallable { UserDatabase.get().fileDao().getByIdNow(fileId) ?: throw Exception("File is unavailable") }
    }
}
