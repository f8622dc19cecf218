/*
 * Gathers app-wide constants: the names of the plain and secure preference stores, the secure
 * store's password and a PIN lock length of 6.
 */
package com.syvavia.common

internal object Settings {
  const val sharedPreferencesAlias = "com.ekocustom.ascender.preferences"
  const val secureSharedPreferencesAlias = "com.eko.secure.preferences"
  const val secureSharedPreferencesPassword = ""

  const val pinLockLength = 6
}
