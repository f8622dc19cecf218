/*
 * Maps a bot API aspect-ratio key to a height ratio. Only "square" gives Square (1.0); null or any
 * other key, including "rectangle", falls back to Rectangle (1.51).
 */
package com.syvavia.thread_.renderer.bot

sealed class BotImageAspectRatio private constructor(val apiKey: String, val heightRatio: Float) {

    object Rectangle : BotImageAspectRatio("rectangle", 1.51f)
    object Square : BotImageAspectRatio("square", 1.0f)

    companion object {
        fun fromApiKey(apiKey: String?): BotImageAspectRatio {
            return when (apiKey) {
                Square.apiKey -> Square
                else -> Rectangle
            }
        }
    }
}
