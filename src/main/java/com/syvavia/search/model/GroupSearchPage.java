/*
 * Tabs of the group search screen, each holding the string resource id used as its title.
 */
package com.syvavia.search.model;

import com.syvavia.eko.R;

public enum GroupSearchPage {

    TOPICS(R.string.workspace_topic),
    MESSAGES(R.string.general_messages),
    ;

    final int title;

    GroupSearchPage(final int titleTextResId) {
        title = titleTextResId;
    }

    public int getTitle() {
        return title;
    }
}
