/*
 * Carries the user's card list filter and sort, plus an archived flag. Two shared presets describe
 * the normal list and the archive list. isDefault and isArchiveDefault tell whether an option
 * matches a preset, comparing the names of its filter and sort rather than object identity.
 */
package com.syvavia.card.model;

import com.syvavia.card.model.cardquery.CardQueryFilter;
import com.syvavia.card.model.cardquery.CardQuerySort;
import com.google.common.base.Objects;

public class CardSortFilterOption {
    /**
     * These preset instances have setters like any other option. isDefault and isArchiveDefault
     * read whatever filter and sort these instances hold at the time of the call.
     */
    public final static CardSortFilterOption DEFAULT = new CardSortFilterOption(CardQueryFilter.ACTIVE, CardQuerySort.PINNED);
    public final static CardSortFilterOption ARCHIVE_DEFAULT = new CardSortFilterOption(CardQueryFilter.ALL, CardQuerySort.LAST_UPDATED);

    private CardQueryFilter cardQueryFilter;

    public CardQueryFilter getCardQueryFilter() {
        return cardQueryFilter;
    }

    private CardQuerySort cardQuerySort;

    public CardSortFilterOption(CardQueryFilter cardQueryFilter, CardQuerySort cardQuerySort) {
        this.cardQueryFilter = cardQueryFilter;
        this.cardQuerySort = cardQuerySort;
    }

    public void setCardQueryFilter(CardQueryFilter cardQueryFilter) {
        this.cardQueryFilter = cardQueryFilter;
    }

    public CardQuerySort getCardQuerySort() {
        return cardQuerySort;
    }

    public void setCardQuerySort(CardQuerySort cardQuerySort) {
        this.cardQuerySort = cardQuerySort;
    }

    /**
     * Only the setter changes this flag; neither default check reads it, so an archived option can
     * still count as default.
     */
    private boolean isArchived;

    public void setArchived(boolean archived) {
        isArchived = archived;
    }

    public boolean isArchived() {
        return isArchived;
    }

    /**
     * Both filter and sort names must match DEFAULT. Objects.equal treats two null names as equal,
     * but a null argument, filter or sort throws a NullPointerException.
     */
    public static boolean isDefault(CardSortFilterOption preferences) {
        return Objects.equal(preferences.getCardQueryFilter().getName(), DEFAULT.cardQueryFilter.getName()) &&
                Objects.equal(preferences.getCardQuerySort().getName(), DEFAULT.cardQuerySort.getName());
    }

    /**
     * This is the same name comparison as isDefault, made against ARCHIVE_DEFAULT (ALL with
     * LAST_UPDATED).
     */
    public static boolean isArchiveDefault(CardSortFilterOption preferences) {
        return Objects.equal(preferences.getCardQueryFilter().getName(), ARCHIVE_DEFAULT.cardQueryFilter.getName()) &&
                Objects.equal(preferences.getCardQuerySort().getName(), ARCHIVE_DEFAULT.cardQuerySort.getName());
    }
}
