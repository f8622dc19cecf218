/*
 * Arguments for setting the archived flag on only the listed cards.
 */
package com.syvavia.card.model

class ArchiveCardsParam(var cardIds: Array<String>,
                        var isArchived: Boolean)
