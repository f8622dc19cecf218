/*
 * Sets up the acknowledgement screen in a fixed order: toolbar, then tabs, then the pager. It
 * reads the message id from the launching intent through AcknowledgementIntent and passes it to
 * the pager.
 */
package com.syvavia.acknowledge.presenter;

import android.content.Intent;

import com.syvavia.acknowledge.AcknowledgementIntent;
import com.syvavia.acknowledge.AcknowledgementView;
import com.syvavia.common.presenter.BasePresenter;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class AcknowledgementPresenter extends BasePresenter<AcknowledgementView, ActivityEvent> {

    public AcknowledgementPresenter(AcknowledgementView view, LifecycleProvider<ActivityEvent> lifecycle) {
        super(view, lifecycle);
    }

    public void init() {
        Intent intent = getView().getUber().getIntent();
        getView().initToolbar();
        getView().initTab();
        // The pager is set up after the tabs because it is the only step here that takes the
        // message id.
        getView().initPager(AcknowledgementIntent.getMessageId(intent));
    }
}
