/*
 * Declares the generic DAO type, bounded by AmityEntity subtypes.
 */
package co.elvivik.publicchat.uikit.data.base.repository.datastore.local.api

import co.elvivik.publicchat.uikit.data.base.model.AmityEntity

interface AmityDao<E: AmityEntity>
