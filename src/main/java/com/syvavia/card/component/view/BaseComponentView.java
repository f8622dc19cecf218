/*
 * Declares what a card component view offers, generic over its metadata type META: inserting,
 * updating and deleting the component, applying upload and sync state, showing a context menu
 * anchored to a view, and exposing the component's id, value, stored record, metadata, card
 * context and card id.
 */
package com.syvavia.card.component.view;

import android.view.View;

import com.syvavia.card.CardContext;
import com.syvavia.card.data.realm.ComponentDB;
import com.syvavia.card.model.ComponentType;
import com.syvavia.card.model.SyncState;
import com.syvavia.card.model.UploadState;

public interface BaseComponentView<META> {
    void presentContextMenu(final View anchor, final int stringRes);

    void insert(ComponentType componentType, String fileId, META meta);

    void insert(
            ComponentType componentType,
            String fileId,
            META meta,
            String previousComponentId
    );

    void update(String fileId, META meta);

    void update(ComponentType componentType, String fileId, META meta);

    void updateUploadState(final UploadState uploadState);

    void updateLocally(String fileId, META metaData);

    void updateSyncState(SyncState syncState);

    void delete();

    META getMetaData();

    ComponentDB getComponent();

    String getComponentId();

    String getValue();

    CardContext getCardContext();

    String getCardId();
}
