/*
 * A view contract for the acknowledgement screen, covering its tabs, its toolbar and a pager keyed
 * by message id.
 */
package com.syvavia.acknowledge;

import com.syvavia.common.view.BaseView;

public interface AcknowledgementView extends BaseView {

    void initTab();

    void initPager(String messageId);

    void initToolbar();
}
