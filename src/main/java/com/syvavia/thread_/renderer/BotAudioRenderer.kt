/*
 * Passes a received bot audio message's length (stored duration integer-divided by 1000, so 2500
 * becomes 2) and original content URL to the received-audio renderer.
 */
package com.syvavia.thread_.renderer

import io.reactivex.Single

class BotAudioRenderer: ReceivedAudioRenderer(){
    override fun getDuration(): Long {
        return content.message.meta.botMeta.duration/1000L
    }

    override fun getUrl(): Single<String> {
        return Single.just(content.message.meta.botMeta.originalContentUrl)
    }
}
