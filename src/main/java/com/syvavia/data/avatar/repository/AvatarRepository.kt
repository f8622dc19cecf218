/*
 * Contract through which callers get the default avatar icon as one string.
 */
package com.syvavia.data.avatar.repository

import io.reactivex.Single

interface AvatarRepository {
    fun getDefaultIcon(): Single<String>
}
