/*
 * Runs a live search screen for a group: every edit of the search bar starts a query through
 * MessageSearchResults, and its progress callback fills the SearchWorkSpaceAdapter list, shows or
 * hides the no-results text and hides the progress bar. A tap on a result opens a thread, a
 * fast-chat group's general discussion thread, or a workspace, depending on what the result holds.
 * While the field is empty the background is a translucent overlay whose tap cancels the search
 * through the delegate; once text is typed it turns opaque. setGroup supplies the group passed to
 * every search, and the search controller is cleaned up on pause and when the view is destroyed.
 */
package com.syvavia.eko.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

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
import com.syvavia.eko.adapter.SearchWorkSpaceAdapter;
import com.syvavia.eko.intent.OpenThreadIntent;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class MessageSearchWorkSpaceFragment extends ListFragment {

    public static final String FRAGMENT_TAG = "com.syvavia.eko.MESSAGE_SEARCH_WORKSPACE_FRAGMENT";
    private static final String TAG = "MESSAGE_SEARCH_WORKSPACE_FRAGMENT";

    private ImageView searchBackground, backSearch, clearSearch;
    private TextView emptyView;
    private View progressBar;
    protected EditText searchBar;

    private MessageSearchResults searchController;
    private SearchWorkSpaceAdapter adapter;
    private Group group;
    private OnSearchResultDelegate delegate;
    /**
     * Set on the first non-empty edit so the background is switched to opaque once rather than on
     * every keystroke; reset when the text is emptied.
     */
    private boolean alreadyChangedBackground;

    /**
     * Receives cancel requests from the back button and from taps on the translucent background;
     * both are skipped while no delegate is set.
     */
    public interface OnSearchResultDelegate {
        void cancelSearch();
    }

    public static MessageSearchWorkSpaceFragment newInstance() {
        return new MessageSearchWorkSpaceFragment();
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setDelegate(OnSearchResultDelegate delegate ) {
        this.delegate = delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance, not per view, so the same adapter is attached again
        // by setListAdapter whenever the view is rebuilt after onDestroyView.
        adapter = new SearchWorkSpaceAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_universal_search, container, false);

        searchBar = view.findViewById(R.id.searchBar);
        searchBar.setHint(String.format(getString(R.string.workspace_search_topic)));

        backSearch = view.findViewById(R.id.backSearch);

        emptyView = view.findViewById(R.id.emptyView);

        ImageView backSearch = view.findViewById(R.id.backSearch);
        backSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.cancelSearch();
                }
            }
        });

        // A new controller per view; onPause and onDestroyView both call cleanUp on it.
        searchController = new MessageSearchResults();

        searchBackground = view.findViewById(R.id.searchBackground);

        clearSearch = view.findViewById(R.id.clearSearch);

        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearch();
            }
        });

        progressBar = view.findViewById(R.id.progressBar);

        searchBar.requestFocus();

        // onTextChanged searches on every edit, including the one that empties the field, which
        // search turns into clearing the list.
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the field holds text.
                clearSearch.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);

                if (s.length() == 0) {
                    setBackgroundTransparent(true);

                    alreadyChangedBackground = false;

                    // getView returns null when the fragment has no view, so the lookup is
                    // guarded.
                    if (getView() != null) {
                        TextView emptyView = getView().findViewById(R.id.emptyView);

                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                } else if (!alreadyChangedBackground){
                    alreadyChangedBackground = true;

                    setBackgroundTransparent(false);
                }
            }
        });

        setListAdapter(adapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Utilities.showKeyboard(searchBar);

        // Restores the state on return: translucent and cancellable if the field is empty, opaque
        // otherwise.
        setBackgroundTransparent(searchBar.getText().length() == 0);
    }

    @Override
    public void onPause() {
        super.onPause();

        Utilities.hideKeyboard(searchBar);
        searchController.cleanUp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        searchController.cleanUp();
        adapter.cleanUp();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The list only ever receives SearchResult items from setMessageResults, which the cast
        // depends on.
        final MessageSearchResults.SearchResult result = (MessageSearchResults.SearchResult) l.getItemAtPosition(position);

        Intent intent;

        FragmentActivity activity = getActivity();

        // A result without a thread is a group hit: fast-chat group types open their general
        // discussion thread directly, other types open WorkspaceActivity with the group id.
        if (result.thread == null) {
            GroupDB group = result.group;

            GroupType type = GroupType.fromApiString(result.group.getType());

            if (GroupType.FAST_CHAT_GROUP_TYPES.contains(type)) {
                // Open Fast Chat.
                Realm realm = RealmLogger.getInstance();

                // The thread id is read here, before the Realm is closed two lines below.
                ThreadDB thread = Group.getGeneralDiscussionThread(realm, group.get_id());

                intent = new OpenThreadIntent(activity, type).withThreadId(thread.get_id());

                RealmLogger.close(realm);
            } else {
                intent = new Intent(activity, WorkspaceActivity.class);
                intent.putExtra("com.syvavia.eko.GROUP_ID", group.get_id());
            }
        } else {
            // Thread hits always pass THREAD_ID, and MESSAGE_ID only when the hit was a specific
            // message.
            intent = new Intent(activity, SearchThreadResultActivity.class);
            intent.putExtra("com.syvavia.eko.THREAD_ID", result.thread.get_id());

            if (result.message != null) {
                intent.putExtra("com.syvavia.eko.MESSAGE_ID", result.message.get_id());
            }
        }

        getActivity().startActivity(intent);
    }

    /**
     * Empty text clears the list and starts no request; otherwise each progress call replaces the
     * whole list with the results it carries.
     */
    private void search(String searchText) {
        if (searchText.length() == 0) {
            clearAdapter();
            return;
        }

        setBackgroundTransparent(false);

        progressBar.setVisibility(View.VISIBLE);

        searchController.performSearch(searchText, group, new MessageSearchResults.SearchResultCallback() {
            @Override
            public void progress(String status, ArrayList<MessageSearchResults.SearchResult> results, boolean finished) {
                // A server reply that lands after the text was cleared is dropped, so the list
                // stays empty.
                if (searchBar.getText().length() == 0) {
                    return;
                }

                if (results.size() == 0) {
                    // For example, typing abc with no hits shows the no-results string formatted
                    // with abc.
                    emptyView.setText(String.format(getString(R.string.general_no_results), searchBar.getText()));
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }

                // The spinner is hidden on every progress call, whatever the finished flag says.
                progressBar.setVisibility(View.GONE);

                // show the new items
                setMessageResults(results);
            }
        });
    }

    private void setMessageResults(List<MessageSearchResults.SearchResult> results) {
        // Change notifications are paused while clearing and adding, so the list redraws once in
        // notifyDataSetChanged rather than per change.
        adapter.setNotifyOnChange(false);
        adapter.clear();
        adapter.addAll(results);
        adapter.notifyDataSetChanged();
    }

    /**
     * The click listener is re-registered on every call so it captures the current state: taps
     * cancel the search only when translucent and do nothing when opaque.
     */
    private void setBackgroundTransparent(final boolean isTransparent) {
        searchBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTransparent && delegate != null) {
                    delegate.cancelSearch();
                }
            }
        });

        if (isTransparent) {
            searchBackground.setImageResource(R.color.dark_translucent);
        } else {
            searchBackground.setImageResource(R.color.app_bg);
        }
    }

    private void clearSearch() {
        // Clearing the Editable fires the text watcher, which searches on the empty string, clears
        // the list, hides the no-results text and restores the translucent background.
        searchBar.getText().clear();
    }

    protected void clearAdapter() {
        adapter.clear();
        adapter.notifyDataSetChanged();
    }
}
