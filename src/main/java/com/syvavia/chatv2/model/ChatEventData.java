package com.syvavia.chatv2.model;

/**
 * One realtime event of the chat event bar (ChatEventBarView.updateRealtimeBarText): the text it
 * shows and the topic that a tap on it opens.
 */
public class ChatEventData {

    private final String topicId;
    private final String text;

    public ChatEventData(String topicId, String text) {
        this.topicId = topicId;
        this.text = text;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getText() {
        return text;
    }
}
