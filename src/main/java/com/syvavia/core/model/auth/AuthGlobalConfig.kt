/*
 * Carries login-screen flags parsed from snake_case JSON keys: which sign-in methods are shown,
 * whether sign-up and forget-password are shown, and a SAML URL. Every field is nullable, and each
 * require accessor maps null back to the same default that the constructor uses.
 */
package com.syvavia.core.model.auth

import com.syvavia.common.api.IdentifiableEntity
import com.google.gson.annotations.SerializedName

class AuthGlobalConfig(
    override var _id: String = "this_entity_has_no_id",

    @SerializedName("google_sso_shown")
    var googleSSOEnabled: Boolean? = false,

    @SerializedName("one_sso_shown")
    var oneSSOEnabled: Boolean? = false,

    @SerializedName("saml_url")
    var samlUrl: String? = "",

    @SerializedName("idp_sso_shown")
    var idpSSOEnabled: Boolean? = false,

    @SerializedName("username_password_shown")
    var usernamePasswordEnabled: Boolean? = true,

    @SerializedName("sign_up_shown")
    var signUpEnabled: Boolean? = false,

    @SerializedName("forget_password_shown")
    var forgetPasswordEnabled: Boolean? = true
): IdentifiableEntity {

    fun requireGoogleSSOEnabled() = googleSSOEnabled ?: false

    fun requireOneSSOEnabled() = oneSSOEnabled ?: false

    fun requireSamlUrl() = samlUrl ?: ""

    fun requireIdpSSOEnabled() = idpSSOEnabled ?: false

    /**
     * Only username/password and forget-password default to true; every other flag, including this
     * class's SSO and sign-up flags, defaults to false.
     */
    fun requireUsernamePasswordEnabled() = usernamePasswordEnabled ?: true

    fun requireSignUpEnabled() = signUpEnabled ?: false

    fun requireForgetPasswordEnabled() = forgetPasswordEnabled ?: true
}
