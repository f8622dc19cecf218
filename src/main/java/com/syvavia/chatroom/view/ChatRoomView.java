/*
 * Contract a chat room view offers its presenter. It covers setup and sensor registration, range
 * and full-list updates with scrolling, dialogs, per-message actions such as retry, edit, delete,
 * translate, forward and open, and a few queries the presenter can ask.
 */
package com.syvavia.chatroom.view;

import com.syvavia.Models.ChatRoomMessage;
import com.syvavia.Models.ConferenceData;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.common.view.BaseView;

import java.util.List;

public interface ChatRoomView extends BaseView {

    void inflateView();

    void initRecyclerView();

    /**
     * Paired with unregisterSensorService. updateSpeakerPhoneAndScreen receives the distance
     * value.
     */
    void registerSensorService();

    void unregisterSensorService();

    void initScrollDownButton(String groupId);

    void showMaximumReachDialog();

    void showNoConnectionDialog();

    void showMessageActionDialog(MessageDB messageDB, MessageType messageType,
                                 final GroupType groupType, final Boolean isAdmin);

    void executeConferenceAction(ConferenceData conferenceData);

    void markAsRead(String groupId);

    /**
     * Range and full-list update methods the presenter calls after a message list changes.
     */
    void rangeChanged(int startIndex, int endIndex, Object payload);

    void rangeInserted(int startIndex, int endIndex);

    void rangeRemoved(int startIndex, int endIndex);

    void moved(int startIndex, int endIndex);

    void setChanged();

    void scrollToUnreadMessage();

    void scrollToLastItem();

    void scrollToItem(String messageId);

    /**
     * Takes a full ChatRoomMessage list. ChatRoomDiffCallback compares such lists by message id
     * and selected fields.
     */
    void notifyDataSetChanged(List<ChatRoomMessage> messageList);

    void scrollToPosition(int position);

    void updateForwardButton();

    void onJoinConferenceError();

    void hideMessageForwarding();

    void smoothScrollToLastItem();

    void hideScrollDown();

    void showScrollDown();

    void save(MessageDB messageDB);

    void retryMessage(String userId, String messageId);

    void showReplyToMessage(MessageDB messageDB);

    void openExtraActivity(MessageDB messageDB);

    void copyMessage(String messageId, String data);

    boolean isWifiConnected();

    void turnMessageToTask(MessageDB messageDB);

    void deleteMessage(final String groupId, final String messageId);

    void translate(String messageId, String languageCode, long timestampServer);

    void translateMore(String messageId);

    void showRetryDialog(final MessageDB messageDB);

    void showEmptyMessage();

    void editMessage(String comment, String groupId, String messageId);

    void showDeleteDialog(final MessageDB messageDB);

    void showEditDialog(final MessageDB messageDB);

    void openVideo(MessageDB messageDB);

    void openImages(MessageDB messageDB);

    void openFile(String messageId, String name, String type, String size);

    void shareFile(String type, String name, String size, String mimeType, String messageId);

    void openAcknowledgement(String groupId);

    void openTask(MessageDB messageDB);

    void openAssigneeSelector(MessageDB messageDB);

    void openCommendation(MessageDB messageDB);

    void clearPushHistory(String messageId);

    void openProfile(String userId);

    /**
     * Adding, removing, showing and opening forwarding work on message ids, which are collected
     * and then passed as a list to openMessageForwarding.
     */
    void addMessageToForwardList(String messageId);

    void removeMessageFromForwardList(String messageId);

    void showMessageForwarding(MessageDB message);

    void readMore(String messageId);

    void openConfirmationFile(MessageDB messageDB);

    void openCard(MessageDB messageDB);

    void updateSpeakerPhoneAndScreen(float distance);

    void fetchThread(String messageId);

    void openMessageForwarding(List<String> messageIds);

    /**
     * Boolean queries the presenter can use to choose an action, such as opening a file or
     * updating the scroll-down button.
     */
    boolean isFileDownloaded(MessageDB messageDB);

    boolean isScrollDownShow();

}
