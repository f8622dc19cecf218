package com.syvavia.card.view;

import com.linkedin.android.spyglass.suggestions.SuggestionsResult;

/**
 * The screen of a card that is created in one step from a chat: where it goes and its create
 * errors.
 */
public interface CardExplicitSaveView extends CardBasedView {

    String getGroupId();

    String getThreadId();

    void enableCreateButton(boolean enable);

    void presentMention(SuggestionsResult result);

    void presentPendingUploadWarningDialog();

    void presentExceedUserLimitErrorDialog(int stringRes, int actualUserCount, int maxUserCount);

    void presentCreateErrorDialog();
}
