/*
 * Abstract no-op base for TextFieldView. Every BaseComponentView method has an empty body or
 * returns null, so a subclass overrides only what it needs but must still supply onMentionChosen.
 */
package com.syvavia.card.component.view;

import android.view.View;

import com.syvavia.card.CardContext;
import com.syvavia.card.data.realm.ComponentDB;
import com.syvavia.card.model.ComponentType;
import com.syvavia.card.model.SyncState;
import com.syvavia.card.model.TextFieldModel;
import com.syvavia.card.model.UploadState;

public abstract class ProxyTextFieldView implements TextFieldView {

    /**
     * Presentation and mutation calls here are silently ignored unless a subclass overrides them.
     */
    @Override
    public void presentContextMenu(View view, int stringRes) {

    }

    @Override
    public void insert(ComponentType type, String value, TextFieldModel updatedData) {

    }

    @Override
    public void insert(ComponentType type, String value, TextFieldModel updatedData, String previousComponentId) {

    }

    @Override
    public void update(String value, TextFieldModel updatedData) {

    }

    @Override
    public void update(ComponentType type, String value, TextFieldModel updatedData) {

    }

    @Override
    public void updateUploadState(UploadState uploadState) {

    }

    @Override
    public void updateLocally(String value, TextFieldModel updatedData) {

    }

    @Override
    public void updateSyncState(SyncState syncState) {

    }

    @Override
    public void delete() {

    }

    /**
     * Every getter here returns null, so a subclass that doesn't override them hands callers a
     * null metadata, component, id, value, card context and card id.
     */
    @Override
    public TextFieldModel getMetaData() {
        return null;
    }

    @Override
    public ComponentDB getComponent() {
        return null;
    }

    @Override
    public String getComponentId() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public CardContext getCardContext() {
        return null;
    }

    @Override
    public String getCardId() {
        return null;
    }
}
