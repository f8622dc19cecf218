/*
 * Runs a search screen in which each edit of the text field calls search, which asks a
 * MessageSearchResults controller for matches and, through its progress callback, fills a
 * UniversalSearchViewAdapter shown in a sticky-header list. The adapter lives from onCreate to
 * onDestroy, while the controller is created in each onResume and cleaned up in onPause. A
 * background image switches between a translucent overlay, whose tap cancels the search through
 * the delegate, and the opaque app background once text exists. Tapping a row builds an Intent for
 * a chat thread, a workspace or a matched message and starts it.
 */
package com.syvavia.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.syvavia.App.EkoFragment;
import com.syvavia.App.RealmLogger;
import com.syvavia.Collections.MessageSearchResults;
import com.syvavia.Group.RenovatedWorkSpace.WorkspaceActivity;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Thread.SearchThreadResultActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.intent.OpenThreadIntent;
import com.google.common.base.Objects;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Hosts the search UI and forwards back-button and overlay taps to an optional
 * OnSearchResultDelegate; each forward checks the delegate for null first.
 */
public class MessageSearchFragment extends EkoFragment implements AdapterView.OnItemClickListener {

    public static final String FRAGMENT_TAG = "com.syvavia.eko.MESSAGE_SEARCH_FRAGMENT";
    private static final String TAG = "MESSAGE_SEARCH_FRAGMENT";
    protected EditText searchBar;
    private TextView emptyView;
    private ImageView backSearch;
    private ImageView searchBackground;
    private ImageView clearSearch;
    private StickyListHeadersListView stickyListHeadersListView;
    private View progressBar;
    /**
     * True once non-empty text has made the background opaque, so afterTextChanged does not
     * rebuild the background on every keystroke; reset when the text becomes empty.
     */
    private boolean alreadyChangedBackground;
    private UniversalSearchViewAdapter adapter;

    /**
     * Stays null until the first onResume, and search skips the request while it is null.
     */
    private MessageSearchResults searchController;

    private OnSearchResultDelegate delegate;

    public void setDelegate(OnSearchResultDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is built here, before any view exists, and it opens a Realm that only
        // onDestroy closes through adapter.cleanUp.
        adapter = new UniversalSearchViewAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_global, container, false);
        searchBar = (EditText) rootView.findViewById(R.id.searchBar);
        searchBar.setHint(R.string.home_search_default_input);
        backSearch = (ImageView) rootView.findViewById(R.id.backSearch);
        stickyListHeadersListView = (StickyListHeadersListView) rootView.findViewById(R.id.listHeaderView);

        backSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.cancelSearch();
                }
            }
        });

        emptyView = (TextView) rootView.findViewById(R.id.emptyView);

        searchBackground = (ImageView) rootView.findViewById(R.id.searchBackground);

        clearSearch = (ImageView) rootView.findViewById(R.id.clearSearch);
        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearch();
            }
        });

        progressBar = rootView.findViewById(R.id.progressBar);

        // onTextChanged fires before afterTextChanged, so for each edit the search starts first
        // and the clear button and background are updated after it.
        searchBar.requestFocus();
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field holds text.
                clearSearch.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);

                // When the text becomes empty, the translucent overlay returns, the flag resets
                // and any leftover "no results" text is hidden.
                if (s.length() == 0) {
                    setBackgroundTransparent(true);
                    alreadyChangedBackground = false;

                    if (getView() != null) {
                        TextView view = (TextView) getView().findViewById(R.id.emptyView);
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                    }
                } else if (!alreadyChangedBackground) {
                    alreadyChangedBackground = true;
                    setBackgroundTransparent(false);
                }
            }
        });

        stickyListHeadersListView.setAdapter(adapter);
        stickyListHeadersListView.setOnItemClickListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        Utilities.showKeyboard(searchBar);
        // Restores the background for text that survived the pause: translucent when empty, opaque
        // otherwise.
        setBackgroundTransparent(searchBar.getText().length() == 0);
        // A new controller on each resume replaces the one cleaned up in onPause; a search for
        // text entered before the first onResume is run here once the controller exists.
        searchController = new MessageSearchResults();
        search(searchBar.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Releases the controller created in onResume.
        searchController.cleanUp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        adapter.cleanUp();
    }

    /**
     * An empty query only empties the list and never reaches the controller; a non-empty query
     * shows the opaque background and the spinner, then waits for the callback.
     */
    private void search(String query) {
        if (query.length() == 0) {
            clearAdapter();
        }
        else if (searchController != null) {
            setBackgroundTransparent(false);
            progressBar.setVisibility(View.VISIBLE);
            // Each progress call replaces the whole list with the results it carries and hides the
            // spinner, whatever the finished flag says.
            searchController.performSearch(query, null, new MessageSearchResults.SearchResultCallback() {
                @Override
                public void progress(String query, ArrayList<MessageSearchResults.SearchResult> results, boolean finished) {
                    // A server reply that lands after the text was cleared is dropped, so the list
                    // stays empty.
                    if (searchBar.getText().length() == 0) {
                        return;
                    }
                    if (results.size() == 0) {
                        // The message is built from the current field text, e.g. typing "abc" with
                        // no matches fills the no-results format string with "abc".
                        emptyView.setText(String.format(getString(R.string.general_no_results), searchBar.getText()));
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }

                    progressBar.setVisibility(View.GONE);

                    setMessageResults(results);
                }
            });

        }
    }

    /**
     * The adapter stores the given list itself, so the list passed by the callback becomes the
     * adapter's backing list.
     */
    private void setMessageResults(List<MessageSearchResults.SearchResult> results) {

        adapter.clear();

        adapter.addAll(results);

        adapter.notifyDataSetChanged();
    }

    //this method is used to set whether the background is transparent
    //it immediately returns out of the search when the transparent background is clicked
    private void setBackgroundTransparent(final boolean transparent) {
        // The listener is replaced on each call and captures this call's flag, so a tap cancels
        // the search only while the overlay is translucent.
        searchBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (transparent && delegate != null) {
                    delegate.cancelSearch();
                }
            }
        });

        if (transparent) {
            searchBackground.setImageResource(R.color.dark_translucent);
        } else {
            searchBackground.setImageResource(R.color.app_bg);
        }
    }

    private void clearSearch() {
        // Clearing the Editable fires the TextWatcher, which runs search("") to empty the list and
        // restores the translucent overlay in afterTextChanged.
        searchBar.getText().clear();
    }

    /**
     * Used for empty queries; unlike setMessageResults it leaves the adapter with no list, which
     * getCount reports as zero rows.
     */
    protected void clearAdapter() {
        adapter.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
        MessageSearchResults.SearchResult searchResult = (MessageSearchResults.SearchResult) adapterView.getItemAtPosition(position);
        Intent intent;

        FragmentActivity activity = getActivity();
        // A result without a thread is a chat or workspace match and opens the group itself.
        if(searchResult.thread == null) {
            GroupDB group = searchResult.group;

            GroupType groupType = GroupType.fromApiString(group.getType());
            // Chat-type groups and announcements open their general discussion thread; any other
            // group type opens the workspace screen.
            boolean isGroupThread= GroupType.NEW_CHAT_GROUP_TYPES.contains(groupType) || Objects.equal(groupType, GroupType.ANNOUNCEMENT);

            // A local Realm is opened just for the thread lookup and closed after either branch
            // has built its Intent.
            Realm realmLocal = RealmLogger.getInstance();
            if (isGroupThread) {
                ThreadDB thread = Group.getGeneralDiscussionThread(realmLocal, group.get_id());

                OpenThreadIntent openThreadIntent = new OpenThreadIntent(activity, groupType)
                        .withThreadId(thread.get_id());

                if (GroupType.ANNOUNCEMENT.equals(groupType)) {
                    // Announcement threads open with replying turned off.
                    openThreadIntent.disableReply();
                }

                intent = openThreadIntent;
            } else {

                intent = new Intent(activity, WorkspaceActivity.class);
                intent.putExtra("com.syvavia.eko.GROUP_ID", group.get_id());
            }

            RealmLogger.close(realmLocal);
        }
        else {
            // Message and thread matches open the result screen with the thread id, plus the
            // message id when a specific message matched.
            intent = new Intent(activity, SearchThreadResultActivity.class);
            intent.putExtra("com.syvavia.eko.THREAD_ID", searchResult.thread.get_id());

            if(searchResult.message != null) {
                intent.putExtra("com.syvavia.eko.MESSAGE_ID", searchResult.message.get_id());
            }
        }

        getActivity().startActivity(intent);
    }

    /**
     * Implemented by the host to close the search screen; called from the back button and from
     * taps on the translucent overlay.
     */
    public interface OnSearchResultDelegate {
        void cancelSearch();
    }
}
