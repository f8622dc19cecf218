package com.elvivik.socialcloud.sdk.core.reaction

import org.joda.time.DateTime

/**
 * Read-only shape of a reaction; AmityReaction exposes the reference through this interface while
 * keeping the raw type and id strings private.
 */
interface AmityReactionContract {

  /**
   * The unique [String] identifier of the current reaction object.
   */
  val reactionId: String

  /**
   * The entity on which the current reaction is applied to.
   */
  val reference: AmityReaction.Reference

  /**
   * The unique [String] representation of the current reaction.
   */
  val reactionName: String

  /**
   * The id of the reaction creator.
   */
  val userId: String

  /**
   * The name of the reaction creator.
   */
  val userDisplayName: String

  /**
   * The [DateTime] of the reaction creation.
   */
  val createdAt: DateTime
}
