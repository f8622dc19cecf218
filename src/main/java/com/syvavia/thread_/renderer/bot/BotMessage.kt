/*
 * Maps a stored message to one of a fixed set of bot message kinds. Each kind bundles a renderer
 * class for received display, an optional renderer class for forwarded display, and four
 * permission flags. toBotMessage picks the kind from the message's bot meta and writes that meta
 * into the chosen object. Every kind is a singleton, so its meta field is shared by all messages
 * of that kind and holds whatever the latest call wrote. The isX methods let callers test the kind
 * without type checks.
 */
package com.syvavia.thread_.renderer.bot

import com.syvavia.Models.MessageDB
import com.syvavia.Models.MessageType
import com.syvavia.thread_.model.bot.BotMessageMeta
import com.syvavia.thread_.renderer.BotAudioRenderer
import com.syvavia.thread_.renderer.BotImageRenderer
import com.syvavia.thread_.renderer.BotTextRenderer
import com.syvavia.thread_.renderer.BotVideoRenderer
import com.syvavia.thread_.renderer.ForwardedBotAudioRenderer
import com.syvavia.thread_.renderer.ForwardedBotImageRenderer
import com.syvavia.thread_.renderer.ForwardedBotTextRenderer
import com.syvavia.thread_.renderer.ForwardedBotVideoRenderer
import com.syvavia.thread_.renderer.ReceivedUnknownRenderer
import com.syvavia.thread_.renderer.SentUnknownRenderer
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer
import com.syvavia.thread_.renderer.common.SentMessageRenderer

sealed class BotMessage(
    val type: String,
    val renderer: Class<out ReceivedMessageRenderer>,
    val forwardedRenderer: Class<out SentMessageRenderer>?,

    /** Allow message to be copied. */
    val isCopyable: Boolean,

    /** Allow message to be forwarded. */
    val isForwardable: Boolean,

    /** Allow message to be shared to other applications. */
    val isSharable: Boolean,

    /** Allow message to be translated. */
    val isTranslatable: Boolean
) {

    companion object {

        /**
         * Returns Unknown unless the message type equals the BOT api key and the message carries
         * bot meta. A meta type of "template" is matched by template.type against Buttons and
         * Carousel; any other meta type is matched against the type of ImageMap, Text, Image,
         * Audio and Video. For example, meta type "image" returns Image with meta set, which
         * allows forward and share but not copy or translate. A template with a null or unmatched
         * subtype, or an unlisted type, falls through to Unknown.
         */
        fun toBotMessage(message: MessageDB): BotMessage {
            if (MessageType.BOT.apiKey != message.type) {
                return Unknown
            }

            val botMeta = message.meta?.botMeta
            if (botMeta == null) {
                return Unknown
            }

            // Buttons and Carousel both have type "template", so they are told apart only by
            // templateType and are left out of the second list.
            if (botMeta.type == "template") {
                listOf(Buttons, Carousel).forEach { template ->
                    if (template.templateType == botMeta.template?.type) {
                        // Meta is set before returning, so the object handed back carries this
                        // message's meta; the next match on the same object replaces it.
                        template.meta = message.meta?.botMeta
                        return template
                    }
                }
            } else {
                listOf(ImageMap, Text, Image, Audio, Video).forEach { botMsg ->
                    if (botMsg.type == botMeta.type) {
                        botMsg.meta = message.meta?.botMeta
                        return botMsg
                    }
                }
            }

            return Unknown
        }
    }

    /**
     * Only toBotMessage writes this here, and it never writes it on Unknown.
     */
    var meta: BotMessageMeta? = null

    /**
     * Each check is false here and overridden to true only by its matching object, so each kind
     * answers true to exactly one of them.
     */
    open fun isButtons(): Boolean = false

    open fun isCarousel(): Boolean = false

    open fun isImageMap(): Boolean = false

    open fun isText(): Boolean = false

    open fun isImage(): Boolean = false

    open fun isAudio(): Boolean = false

    open fun isVideo(): Boolean = false

    open fun isUnknown(): Boolean = false

    /**
     * Flags follow the constructor order copy, forward, share, translate; all four are on here.
     */
    open class AllActions(
        apiKey: String,
        renderer: Class<out ReceivedMessageRenderer>,
        forwardedRenderer: Class<out SentMessageRenderer>?
    ) : BotMessage(apiKey, renderer, forwardedRenderer, true, true, true, true)

    /**
     * All four flags are off; templates, ImageMap and Unknown use this.
     */
    open class NoAction(
        apiKey: String,
        renderer: Class<out ReceivedMessageRenderer>,
        forwardedRenderer: Class<out SentMessageRenderer>?
    ) : BotMessage(apiKey, renderer, forwardedRenderer, false, false, false, false)

    /**
     * Only forwarding is allowed.
     */
    open class ForwardOnly(
        apiKey: String,
        renderer: Class<out ReceivedMessageRenderer>,
        forwardedRenderer: Class<out SentMessageRenderer>?
    ) : BotMessage(apiKey, renderer, forwardedRenderer, false, true, false, false)

    /**
     * Forwarding and sharing are allowed; copying and translating are not.
     */
    open class ForwardAndShare(
        apiKey: String,
        renderer: Class<out ReceivedMessageRenderer>,
        forwardedRenderer: Class<out SentMessageRenderer>?
    ) : BotMessage(apiKey, renderer, forwardedRenderer, false, true, true, false)

    /**
     * Every template has type "template" and inherits the no-action flags; templateType holds the
     * subtype that toBotMessage compares.
     */
    open class Template(
        val templateType: String,
        renderer: Class<out ReceivedMessageRenderer>,
        forwardedRenderer: Class<out SentMessageRenderer>?
    ) : NoAction("template", renderer, forwardedRenderer)

    /**
     * Forwarded display falls back to SentUnknownRenderer, as it also does for Carousel and
     * ImageMap.
     */
    object Buttons : Template(
        "buttons",
        BotButtonsRenderer::class.java,
        SentUnknownRenderer::class.java
    ) {

        override fun isButtons(): Boolean = true
    }

    object Carousel : Template(
        "carousel",
        BotCarouselRenderer::class.java,
        SentUnknownRenderer::class.java
    ) {

        override fun isCarousel(): Boolean = true
    }

    object ImageMap : NoAction(
        "imagemap",
        BotImageMapRenderer::class.java,
        SentUnknownRenderer::class.java
    ) {

        override fun isImageMap(): Boolean = true
    }

    object Text : AllActions("text", BotTextRenderer::class.java, ForwardedBotTextRenderer::class.java) {

        override fun isText(): Boolean = true
    }

    object Image :
        ForwardAndShare("image", BotImageRenderer::class.java, ForwardedBotImageRenderer::class.java) {

        override fun isImage(): Boolean = true
    }

    object Audio :
        ForwardOnly("audio", BotAudioRenderer::class.java, ForwardedBotAudioRenderer::class.java) {

        override fun isAudio(): Boolean = true
    }

    object Video :
        ForwardAndShare("video", BotVideoRenderer::class.java, ForwardedBotVideoRenderer::class.java) {

        override fun isVideo(): Boolean = true
    }

    object Unknown :
        NoAction("unknown", ReceivedUnknownRenderer::class.java, SentUnknownRenderer::class.java) {

        override fun isUnknown(): Boolean = true
    }
}
