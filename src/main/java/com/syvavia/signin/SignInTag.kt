/*
 * Holds two string constants, eko_idp and eko_local, as shared sign-in tags.
 */
package com.syvavia.signin

object SignInTag {
  const val EKO_IDP = "eko_idp"
  const val EKO_LOCAL = "eko_local"
}
