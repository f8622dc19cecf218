/*
 * Holds the values for updating a user profile in one immutable data class; every field is
 * nullable, and metadata stays a raw Gson JsonObject.
 */
package com.syvavia.ekosdk.internal.repository.user

import com.google.gson.JsonObject

data class UserUpdateOption(val displayName: String?, val roles: List<String>?
                            , val permissions: List<String>?, val metadata: JsonObject?
                            , val avatarFileId: String?, val avatarCustomUrl: String?
                            , val description: String?)
