/*
 * Tabs of the home search screen, chats and messages, each holding the string resource id of its
 * title.
 */
package com.syvavia.search.model;

import com.syvavia.eko.R;

public enum HomeSearchPage {

    CHATS(R.string.chat_search_tab_title_chats),
    MESSAGES(R.string.chat_search_tab_title_messages);

    final int title;

    HomeSearchPage(final int titleTextResId) {
        title = titleTextResId;
    }

    public int getTitle() {
        return title;
    }
}
