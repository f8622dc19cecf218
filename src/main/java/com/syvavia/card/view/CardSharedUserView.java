package com.syvavia.card.view;

import com.syvavia.card.data.realm.CardUserDB;
import com.syvavia.common.view.BaseView;

import java.util.List;

/**
 * The screen that lists a card's members and removes them.
 */
public interface CardSharedUserView extends BaseView {

    void presentSharedUsers(List<CardUserDB> cardUsers);

    void addOrRemoveUser(String userId);

    void setMemberEditable(boolean editable);

    void terminateView();
}
