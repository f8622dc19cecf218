/*
 * Reads the current HTTP, socket and MQTT endpoints from the local database and falls back to a
 * built-in default for each kind when nothing is stored. Each result is copied into a private
 * field before it is returned.
 */
package com.syvavia.ekosdk.internal.api

import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl
import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl

internal object EkoEndpoint {

    fun getHttpUrl(): String {
        val dao: EkoHttpUrlDao = EkoDatabase.get().httpUrlDao()
        // blockingGet waits on the calling thread for the DAO query, so these getters must not run
        // where blocking is forbidden. An empty result yields the default instead of an error.
        val url = dao.getCurrentHttpUrl()
            .defaultIfEmpty(EkoHttpUrl.create("https://api.sg.elvivik.co/"))
            .blockingGet()
            .httpUrl
        if (url != httpUrl) httpUrl = url
        return httpUrl
    }

    fun getSocketUrl(): String {
        val dao: EkoSocketUrlDao = EkoDatabase.get().socketUrlDao()
        val url = dao.getCurrentSocketUrl()
            .defaultIfEmpty(EkoSocketUrl.create("https://api.sg.elvivik.co/"))
            .blockingGet()
            .socketUrl
        if (url != socketUrl) socketUrl = url
        return socketUrl
    }

    fun getMqttUrl(): String {
        val dao: EkoMqttUrlDao = EkoDatabase.get().mqttUrlDao()
        val url = dao.getCurrentMqttUrl()
            .defaultIfEmpty(EkoMqttUrl.create("ssq.sg.elvivik.co"))
            .blockingGet()
            .mqttUrl
        if (url != mqttUrl) mqttUrl = url
        return mqttUrl
    }

    private var httpUrl = ""
    private var socketUrl = ""
    private var mqttUrl = ""
}
