/*
 * Asks the stream to translate message data into the device language and parses the JSON reply
 * into a MessageTranslation, with the work subscribed on the io scheduler.
 */
package com.syvavia.data.message.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.MessageRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.thread_.model.MessageTranslation
import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import org.json.JSONObject

object GetMessageTranslationLegacyUC: BaseLegacyUC {

    fun execute(data: String): Single<MessageTranslation> {
        // The target language is the default locale's language code, read when execute is called.
        return RxEkoStream.send(MessageRequestAction.TRANSLATE, data, Locale.getDefault().language)
                .mapResults<JSONObject>()
                .map {
                    // The JSONObject is turned back into text because Gson parses JSON strings,
                    // not org.json objects.
                    Gson().fromJson(
                        it.toString(),
                        MessageTranslation::class.java
                    )
                }
                .subscribeOn(Schedulers.io())
    }

}
