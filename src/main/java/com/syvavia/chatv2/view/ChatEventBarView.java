/*
 * The screen behind a chat's event bar implements this. The presenter fills a persistent bar from
 * five counts, updates or hides a realtime bar from ChatEventData, and opens a topic by its id.
 */
package com.syvavia.chatv2.view;

import androidx.annotation.NonNull;

import com.syvavia.chatv2.model.ChatEventData;
import com.syvavia.common.view.BaseView;

public interface ChatEventBarView extends BaseView {

    void updatePersistentBarText(int allRecord, int yourRecord, int isCheckInId, int numberOfDelegate, int numberOfShare);
    void updateRealtimeBarText(ChatEventData chatEventData);
    void hideRealtimeBar();
    void navigateToTopic(@NonNull String topicId);
}
