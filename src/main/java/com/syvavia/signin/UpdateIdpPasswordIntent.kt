/*
 * Targets UpdateIdpPasswordWebViewActivity by passing its class to OpenSecureWebView along with
 * the given context.
 */
package com.syvavia.signin

import android.content.Context

import com.syvavia.common.intent.OpenSecureWebView

class UpdateIdpPasswordIntent(context: Context) :
  OpenSecureWebView(context, UpdateIdpPasswordWebViewActivity::class.java)
