/*
 * Declares the empty base interface for API definitions.
 */
package co.elvivik.publicchat.uikit.data.base.repository.datastore.remote.api

interface AmityApi
