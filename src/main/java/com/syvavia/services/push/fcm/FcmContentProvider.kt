/*
 * Saves the token through FcmPushProvider as soon as the provider is created at app startup.
 */
package com.syvavia.services.push.fcm

import com.syvavia.services.push.PushContentProvider

class FcmContentProvider : PushContentProvider() {
  override fun onCreate(): Boolean {
    FcmPushProvider.saveToken(context)
    return false
  }
}
