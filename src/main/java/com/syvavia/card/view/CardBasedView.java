/*
 * Screen contract that a card presenter calls to show the card, errors, loading and dialogs, to
 * focus a component by id, and to close the screen.
 */
package com.syvavia.card.view;

import com.syvavia.card.data.realm.CardDB;
import com.syvavia.common.model.EkoErrorType;
import com.syvavia.common.view.BaseView;

/**
 * What a card presenter asks of the card screen.
 */
public interface CardBasedView extends BaseView {

    void presentCardData(CardDB cardDB);

    void presentErrorDialog(EkoErrorType ekoErrorType);

    /**
     * Takes a literal title and message instead of an error type.
     */
    void presentErrorDialog(String title, String message);

    void presentLoadingView(boolean show);

    void presentExitConfirmDialog();

    void presentImageExceedLimitDialog();

    void requestComponentFocus(String componentId);

    void terminateView();

    void finishActivity();
}
