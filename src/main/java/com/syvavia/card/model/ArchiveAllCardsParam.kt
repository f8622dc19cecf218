/*
 * Arguments for setting the archived flag on all cards except the excluded IDs.
 */
package com.syvavia.card.model

class ArchiveAllCardsParam(var excludedCardIds: Array<String>,
                           var isArchived: Boolean)
