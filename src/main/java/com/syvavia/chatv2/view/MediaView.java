/*
 * The media screen implements this. The presenter sets up the media list for a chat, a thread and
 * a MediaType, shows thread and group media counts and the thread name, and opens the thread
 * picker at the current thread's position.
 */
package com.syvavia.chatv2.view;

import com.syvavia.chatv2.model.MediaType;
import com.syvavia.common.view.BaseView;

public interface MediaView extends BaseView {

    void setupMediaListView(String chatId, String threadId, MediaType mediaType);
    void setThreadMediaCount(int messageCount);
    void setGroupMediaCount(int messageCount);
    void setThreadName(String name);
    void presentThreadInfoList(String chatId, MediaType mediaType, String currentThreadId, int currentThreadPosition);
}
