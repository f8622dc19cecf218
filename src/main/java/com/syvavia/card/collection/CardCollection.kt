/*
 * Backs a card list adapter with an in-memory list of CardDB and tracks multi-selection through
 * three pieces of shared state: the selected id set, the select-all flag and a set of ids
 * deselected after a select-all. Loading a list also stamps first and last pinned markers on the
 * leading run of favorited cards when the default sort option is active. calculateDiff compares
 * against the stored list, so it runs before clearAndAddItem replaces it. validateSelectedCardIds
 * then copies the id set into each card's isSelected.
 */
package com.syvavia.card.collection

import androidx.recyclerview.widget.DiffUtil
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.model.CardSortFilterOption
import com.syvavia.card.util.diffutil.CardDiffCallback
import com.syvavia.common.model.BaseAdapteeCollection
import com.google.common.collect.Lists

class CardCollection : BaseAdapteeCollection<CardDB>() {
    private val cardList = Lists.newArrayList<CardDB>()
    /**
     * Set once every loaded card is selected, and reset by any single deselection. While it is on,
     * validateSelectedCardIds re-adds the id of every loaded card.
     */
    var isSelectAll: Boolean = false
    val selectedCardIdSet: MutableSet<String> = LinkedHashSet<String>()
    /**
     * Holds ids deselected after a select-all, and is emptied whenever select-all turns on again.
     */
    val excludeCardIdSet: MutableSet<String> = LinkedHashSet<String>()

    val selectedCardIdSize: Int
        get() = selectedCardIdSet.size

    override fun size(): Int {
        return cardList.size
    }

    override fun get(index: Int): CardDB {
        return cardList[index]
    }

    fun clearAndAddItem(cards: List<CardDB>, currentOption: CardSortFilterOption?) {
        cardList.clear()
        cardList.addAll(cards)
        // Archived lists skip normalisation, so any pin markers already on those cards stay as
        // they are.
        if (currentOption != null && currentOption.isArchived) return
        normaliseList(cardList, currentOption)
    }

    fun validatePinCards(
        cards: List<CardDB>,
        currentOption: CardSortFilterOption?
    ): List<CardDB> {
        // This is the same list reference as cards, and normaliseList changes the flags on its
        // cards in place.
        val pinCards = cards
        if (currentOption != null && currentOption.isArchived) return pinCards
        normaliseList(pinCards, currentOption)
        return pinCards
    }

    fun validateSelectedCardIds() {
        validateSelectedCardIds(cardList)
    }

    fun validateSelectedCardIds(newCards: List<CardDB>): List<CardDB> {
        // Ids are re-added from the stored list, not from newCards, so cards found only in
        // newCards stay unselected.
        if (isSelectAll) addAllSelectedCardIds()
        for (card in newCards) {
            card.isSelected = isCardIdSelected(card._id!!)
        }
        return newCards
    }

    fun calculateDiff(newCards: List<CardDB>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(CardDiffCallback(cardList, newCards))
    }

    fun getIndex(cardId: String?): Int? {
        val position = cardList.indexOfFirst {
            // A null cardId never matches, because cards with a null _id are skipped.
            it._id != null && it._id == cardId
        }
        if (position < 0) return null
        return position
    }

    fun addOrRemoveSelectedCardId(cardId: String) {
        if (!selectedCardIdSet.contains(cardId)) {
            addSelectedCardId(cardId)
        } else {
            // Exclusions are recorded only while select-all is on or earlier exclusions are still
            // held.
            if (isSelectAll || !excludeCardIdSet.isEmpty()) {
                excludeCardIdSet.add(cardId)
            }
            removeSelectedCardId(cardId)
        }
        validateSelectedCardIds()
    }

    fun clearSelectedCardIds() {
        selectedCardIdSet.clear()
        isSelectAll = false
    }

    fun clearExcludedCardIds() {
        excludeCardIdSet.clear()
    }


    fun selectOrClearAllCardIds() {
        if (isSelectAll) clearSelectedCardIds()
        else addAllSelectedCardIds()
        validateSelectedCardIds()
    }

    private fun addAllSelectedCardIds() {
        for (card in cardList) {
            addSelectedCardId(card._id!!)
        }
        isSelectAll = true
        excludeCardIdSet.clear()
    }

    private fun addSelectedCardId(cardId: String) {
        selectedCardIdSet.add(cardId)
        // With three cards loaded, selecting the third id brings the set to 3 and turns select-all
        // on.
        if (selectedCardIdSet.size == cardList.size) {
            isSelectAll = true
            excludeCardIdSet.clear()
        }
    }

    private fun removeSelectedCardId(cardId: String) {
        selectedCardIdSet.remove(cardId)
        isSelectAll = false
    }

    private fun isCardIdSelected(cardId: String): Boolean {
        return selectedCardIdSet.contains(cardId)
    }

    private fun normaliseList(newCards: List<CardDB>, currentOption: CardSortFilterOption?) {
        // A null option leaves every card's markers untouched, while a non-default option clears
        // them all.
        if (currentOption == null) return
        var pinnedRunEnded = false
        for (i in newCards.indices) {
            clearPinStatus(newCards[i])
            if (!pinnedRunEnded && CardSortFilterOption.isDefault(currentOption)) {
                validateIfFirstPinned(newCards, i)
                // Markers stop at the end of the leading favorited run; later cards are only
                // cleared. For F,F,N,N, card 1 is marked last pinned and cards 2 and 3 are
                // cleared.
                if (validateIfLastPinned(newCards, i)) pinnedRunEnded = true
            }
        }
    }

    private fun validateIfFirstPinned(newCards: List<CardDB>, index: Int) {
        // Only the card at index 0 can be first pinned, and only if it is favorited.
        if (index == 0 && newCards[index].isFavorited) {
            newCards[index].isFirstPinned = true
        }
    }

    private fun validateIfLastPinned(newCards: List<CardDB>, index: Int): Boolean {
        // The final card is never marked last pinned, so for F,F,F no card gets the marker.
        val isLastCard = index == newCards.size - 1
        val isFavorited = newCards[index].isFavorited
        val isNextCardFavorited = if (!isLastCard) newCards[index + 1].isFavorited else false
        if (!isLastCard && isFavorited && !isNextCardFavorited) {
            newCards[index].isLastPinned = true
            return true
        }
        return false
    }

    private fun clearPinStatus(card: CardDB) {
        card.isFirstPinned = false
        card.isLastPinned = false
    }
}
