package com.syvavia.card.view;

/**
 * The screen of a card that is saved as it is edited: its lock, read and share states.
 */
public interface CardAutoSaveView extends CardBasedView {

    void enableEditMode();

    void presentLockCard();

    void presentLockCard(String userName);

    void unlockCard();

    void showCommentUnread();

    void hideCommentUnread();

    void presentSnackBar(int stringRes);

    void presentFavoriteSnackBar(boolean isFavorite);

    void presentCloseStatusSnackBar(boolean isClosed);

    void openAddPeoplePage();

    void openSharePeoplePage();

    void presentUpdateErrorDialog();
}
