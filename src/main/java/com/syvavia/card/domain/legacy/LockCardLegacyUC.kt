/*
 * Asks the server to lock a card for editing. On success, it records in the local card row that
 * this user and device hold the lock, and for how long. If the server refuses because someone else
 * already holds the lock, the cause message of the error is parsed as a CardError, and the holder
 * named in its refData is written to the same fields. The error still reaches the subscriber after
 * that write, so callers see a failure while the local row shows who holds the lock.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.api.EkoClientProperties
import com.syvavia.card.model.CardError
import com.syvavia.card.util.JsonValidator
import com.syvavia.common.json.EkoGsonProvider
import com.syvavia.common.model.EkoErrorType
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.realm.CardDBGetter
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.time.Duration

object LockCardLegacyUC : BaseLegacyUC {

    fun execute(cardId: String): Single<Boolean> {
        return RxEkoStream.send(CardRequestAction.LOCK_CARD, cardId)
                .subscribeOn(Schedulers.io())
                .mapResults<JSONObject>()
                .observeOn(AndroidSchedulers.mainThread())
                .map { result ->
                    val expireTime = result.optInt("expiresIn") * Duration.ofSeconds(1).toMillis()
                    // The local lock is considered valid for 70% of the server-reported lifetime.
                    val lockUntil = (System.currentTimeMillis() + expireTime * .7).toLong()
                    // Because of the observeOn above, this write runs on the main thread. It
                    // stores the signed-in user's id and this device's id as the editor.
                    CardDBGetter.with()
                            ._idEqualTo(cardId)
                            .edit()
                            .setCurrentEditorUserId(EkoSharedPreferencesSingleWrapper.myUserId())
                            .setCurrentEditorDeviceId(EkoClientProperties().deviceId())
                            .setLockExpiresIn(expireTime)
                            .setLockUntil(lockUntil)
                            .execute()
                    true
                }
                .doOnError { e ->
                    val error = e.cause?.let { e.cause?.localizedMessage }
                    // The cause message is only parsed when it is valid JSON for CardError. Any
                    // other failure passes through without touching the local row.
                    if (error != null && JsonValidator.isJSONValid(error, CardError::class.java)) {
                        val errorResponse = EkoGsonProvider.get().fromJson<CardError>(error, CardError::class.java)
                        if (EkoErrorType.fromKeyString(errorResponse.ekoCode.toString()) == EkoErrorType.CARD_IS_LOCKED) {
                            val result = errorResponse.refData
                            updateCard(cardId, result)
                        }
                    }
                }
    }

    private fun updateCard(cardId: String, result: JsonObject) {
        val currentEditorId = result.getAsJsonObject("user").get("_id").asString
        val currentEditorDeviceId = result.getAsJsonObject("device").get("deviceId").asString
        // Example: expiresIn 60 gives expireTime 60000 ms and lockUntil now plus 42000 ms, the
        // same 70% rule as the success path.
        val expireTime = result.get("expiresIn").asInt * Duration.ofSeconds(1).toMillis()
        val lockUntil = (System.currentTimeMillis() + expireTime * .7).toLong()

        CardDBGetter.with()
                ._idEqualTo(cardId)
                .edit()
                .setCurrentEditorUserId(currentEditorId)
                .setCurrentEditorDeviceId(currentEditorDeviceId)
                .setLockExpiresIn(expireTime)
                .setLockUntil(lockUntil)
                .execute()
    }
}
