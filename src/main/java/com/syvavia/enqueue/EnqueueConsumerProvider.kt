/*
 * Builds the full set of event consumers as new instances on each call; a consumer that is not
 * listed here is never returned.
 */
package com.syvavia.enqueue

object EnqueueConsumerProvider {

    fun provide(): List<EnqueueConsumer> {
        return listOf(
            EnqueueCardConsumer(),
            EnqueueGroupConsumer(),
            EnqueueMessageConsumer(),
            EnqueueCommendationConsumer(),
            EnqueueGroupDeleteConsumer(),
            EnqueueInvitationConsumer(),
            EnqueueOnlineConsumer(),
            EnqueueThreadConsumer(),
            EnqueueBannerConsumer()
        )
    }
}
