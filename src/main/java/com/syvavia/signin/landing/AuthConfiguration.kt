/*
 * Loads the sign-in settings from a JSON raw resource and builds an AuthConfiguration. The
 * authorization, token and password-update addresses keep only their path, which is appended to
 * Regions.http(). The redirect address is kept whole.
 */
package com.syvavia.signin.landing

import android.content.Context
import android.net.Uri
import com.syvavia.api.Regions

import java.io.InputStream
import java.nio.charset.Charset

import okio.Buffer
import okio.BufferedSource
import okio.buffer
import okio.source

import org.json.JSONObject

/**
 * The constructor is private, so from() is the only way to get an instance.
 */
class AuthConfiguration private constructor(
  val clientId: String,
  val authScope: String,
  val authUri: Uri,
  val tokenUri: Uri,
  val redirectUri: Uri,
  val updatePasswordUri: Uri
) {

  companion object {

    private const val CLIENT_ID: String = "client_id"
    private const val AUTHORIZATION_SCOPE: String = "authorization_scope"
    private const val AUTHORIZATION_ENDPOINT_URI: String = "authorization_endpoint_uri"
    private const val TOKEN_ENDPOINT_URI: String = "token_endpoint_uri"
    private const val REDIRECT_URI: String = "redirect_uri"
    private const val UPDATE_PASSWORD_URI: String = "update_password_uri"
    private const val CHARSET_NAME = "UTF-8"

    /** The identity provider's page at [uri]'s path on the program's servers (the setting eko.server.url). */
    private fun atServers(uri: String): Uri = Uri.parse(Regions.http() + Uri.parse(uri).path.orEmpty())

    /**
     * authConfig is a raw resource id. A key missing from the JSON becomes an empty string through
     * optString, not an exception.
     */
    fun from(context: Context, authConfig: Int): AuthConfiguration {
      val stream: InputStream = context.getResources().openRawResource(authConfig)
      val source: BufferedSource = stream.source().buffer()
      val buffer = Buffer()
      // use closes the source, and with it the resource stream, even when the read fails.
      source.use { it.readAll(buffer) }
      val config = JSONObject(buffer.readString(Charset.forName(CHARSET_NAME)))

      // For example, a token_endpoint_uri whose path is /oauth/token becomes Regions.http() +
      // "/oauth/token". Its scheme, host and query are dropped.
      return AuthConfiguration(
          config.optString(CLIENT_ID),
          config.optString(AUTHORIZATION_SCOPE),
          atServers(config.optString(AUTHORIZATION_ENDPOINT_URI)),
          atServers(config.optString(TOKEN_ENDPOINT_URI)),
          Uri.parse(config.optString(REDIRECT_URI)),
          atServers(config.optString(UPDATE_PASSWORD_URI))
      )
    }
  }
}
