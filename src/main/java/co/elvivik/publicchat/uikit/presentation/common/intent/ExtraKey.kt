/*
 * Extra keys shared by intents that pass channel, user and message ids.
 */
package co.elvivik.publicchat.uikit.presentation.common.intent

const val CHANNEL_ID_KEY = "CHANNEL_ID_KEY"
const val USER_ID_KEY = "USER_ID_KEY"
const val MESSAGE_ID_KEY = "MESSAGE_ID_KEY"
