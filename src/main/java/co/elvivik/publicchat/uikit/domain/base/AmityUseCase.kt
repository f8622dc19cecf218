/*
 * Marker interface with no members, implemented by every use case class shown here.
 */
package co.elvivik.publicchat.uikit.domain.base

interface AmityUseCase
