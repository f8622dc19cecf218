/*
 * Declares the generic local data store type over AmityEntity subtypes.
 */
package co.elvivik.publicchat.uikit.data.base.repository.datastore.local

import co.elvivik.publicchat.uikit.data.base.model.AmityEntity

interface AmityLocalDataStore<E: AmityEntity>
