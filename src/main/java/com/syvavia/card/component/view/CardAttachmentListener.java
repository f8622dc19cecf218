/*
 * Callback that receives the list of attachment models added to a card.
 */
package com.syvavia.card.component.view;

import com.syvavia.card.model.AttachmentModel;

import java.util.ArrayList;

public interface CardAttachmentListener {
    void onAttachmentAdded(ArrayList<AttachmentModel> attachmentModelList);
}
