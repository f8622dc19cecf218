/*
 * Declares the generic remote data store type over AmityEntity subtypes.
 */
package co.elvivik.publicchat.uikit.data.base.repository.datastore.remote

import co.elvivik.publicchat.uikit.data.base.model.AmityEntity

interface AmityRemoteDataStore<E: AmityEntity>
