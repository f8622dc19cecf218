/*
 * Table name shared by the entity; JvmName fixes the Java class name.
 */
@file:JvmName("UserQueryParamsKt")

package co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api

const val USER_QUERY_PARAMS_TABLE_NAME = "user_query_params"
