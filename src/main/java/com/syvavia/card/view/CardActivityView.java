package com.syvavia.card.view;

import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.common.view.BaseView;

import java.util.List;

/**
 * The screen that lists a card's activity log.
 */
public interface CardActivityView extends BaseView {

    void updateView(List<CardActivityDB> logs);
}
