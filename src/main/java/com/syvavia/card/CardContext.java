/*
 * Declares the calls a card's component views make on the screen that holds them, naming
 * components by componentId strings, carrying their data as ComponentDataDB and their kinds as
 * ComponentType. hasTextComponentBelow is the only method that answers as a stream, a Flowable of
 * booleans. getCardFragmentManager and getSuggestionsVisibilityManager hand back objects; every
 * other method returns nothing.
 */
package com.syvavia.card;

import androidx.fragment.app.FragmentManager;

import com.syvavia.card.component.view.CardAttachmentListener;
import com.syvavia.card.component.view.TextFieldView;
import com.syvavia.card.data.realm.ComponentDataDB;
import com.syvavia.card.model.ComponentType;
import com.syvavia.card.model.SyncState;
import com.syvavia.card.model.UploadState;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager;
import com.linkedin.android.spyglass.tokenization.QueryToken;

import java.util.List;

import io.reactivex.Flowable;

/**
 * What a card's component views ask of the card screen that holds them: to add, change and
 * remove components, to pick images and files, and to look up mentions.
 */
public interface CardContext {

    FragmentManager getCardFragmentManager();

    void updateSyncState(String componentId, SyncState syncState);

    void updateUploadState(String componentId, UploadState uploadState);

    void setActiveComponent(String componentId);

    void insert(ComponentType componentType, String previousComponentId, ComponentDataDB componentData);

    /**
     * Overload that takes a ComponentType besides the data; the two-argument form below passes no
     * type.
     */
    void updateComponent(String componentId, ComponentDataDB componentData, ComponentType newType);

    void updateComponent(String componentId, ComponentDataDB componentData);

    void updateComponentLocally(String componentId, ComponentDataDB componentData);

    void deleteComponent(String componentId);

    void requestImage(String componentId, CardAttachmentListener listener);

    void requestFile(String componentId);

    Flowable<Boolean> hasTextComponentBelow(String componentId);

    void onComponentEdit();

    SuggestionsVisibilityManager getSuggestionsVisibilityManager();

    /**
     * The asking TextFieldView is passed along with the card id and the typed query token.
     */
    void requestMentions(TextFieldView view, String cardId, QueryToken token);

    void saveImage(String imageKey);

    void removeSubComponents(String parentComponentId, List<String> subComponentIds);
}
