/*
 * Room DAO for UserQueryParams rows, inheriting the replace-insert and positional delete
 * unchanged.
 */
package co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api

import androidx.annotation.RestrictTo
import androidx.room.Dao

@Dao
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface UserQueryParamsDao : AmityQueryParamsDao<UserQueryParams>
