package com.syvavia.cards.presentation.component.renderer

import com.syvavia.card.component.renderer.CardMiscComponentRenderer

/**
 * The card screen's row of a card's due date and priority: the card part's misc renderer, under
 * the class the component list's builder picks for MISC components.
 */
class MiscComponent : CardMiscComponentRenderer()
