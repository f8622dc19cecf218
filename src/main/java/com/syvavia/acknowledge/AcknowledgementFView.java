/*
 * A view contract for a paged list of users who acknowledged a message, covering setup, queries by
 * page and limit, and updates.
 */
package com.syvavia.acknowledge;

import com.syvavia.acknowledge.model.AcknowledgeUserDB;
import com.syvavia.common.view.BaseView;

import java.util.List;

public interface AcknowledgementFView extends BaseView {
    void queryAcknowledgment(String messageId, int page, int limit);

    void updateAcknowledgementList(List<AcknowledgeUserDB> users, int page);

    void setupAcknowledgementList();
}
