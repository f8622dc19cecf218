/*
 * The thread picker inside the media screen implements this. The list is bound once to a
 * ThreadInfoCollection and MediaType, and updateList refreshes it afterwards. The title shows
 * either a thread name or "all", along with a position.
 */
package com.syvavia.chatv2.view;

import com.syvavia.chatv2.collection.ThreadInfoCollection;
import com.syvavia.chatv2.model.MediaType;
import com.syvavia.common.view.BaseView;

public interface ThreadInfoListView extends BaseView {
    void setupList(ThreadInfoCollection threadInfoCollection, MediaType mediaType);
    void setThreadTitleText(String name, int position);
    void setAllTitleText(int position);
    void updateList();

}
