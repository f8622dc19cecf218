/*
 * Declares the generic repository type over any AmityEntity subtype.
 */
package co.elvivik.publicchat.uikit.data.base.repository

import co.elvivik.publicchat.uikit.data.base.model.AmityEntity

interface AmityRepository<E: AmityEntity>
