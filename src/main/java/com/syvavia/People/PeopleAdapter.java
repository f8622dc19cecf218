/*
 * Adapter contract for the People screen's sticky-header list: filtering, plus a callback for row
 * icon taps carrying the user id and a possibly null progress view.
 */
package com.syvavia.People;

import android.view.View;

import com.syvavia.Models.UserDB;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public interface PeopleAdapter extends StickyListHeadersAdapter {
    void setIconClickListener(IconClickListener listener);

    void showFilteredResults(List<UserDB> userResults);

    interface IconClickListener {
        void onIconClick(String userId, View progressView);
    }
}
