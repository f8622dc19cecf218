/*
 * List fragment that shows a group's members through GroupUserViewAdapter and forwards row taps
 * and icon taps to its host activity, which must implement OnUserSelectListener. The adapter is
 * built in onViewCreated, so setCollection and clearProgressBar need the view to exist first. Once
 * a collection is set, the fragment also receives its query state and shows a spinner footer while
 * a query runs.
 */
package com.syvavia.Group.Users;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.ListFragment;

import com.syvavia.Collections.GroupUserCollection;
import com.syvavia.EventBus.QueryState;
import com.syvavia.Models.UserDB;
import com.syvavia.eko.R;

/**
 * Fragment for Adding or Deleting Users from a team
 *
 *
 * Pre-requisites
 * @see GroupUserViewAdapter
 * @see OnUserSelectListener
 *      saperate delegate for adding or removing users
 */
public class GroupEditMembersFragment extends ListFragment
        implements GroupUserViewAdapter.IconClickListener,
        GroupUserCollection.GroupUserQueryStateDelegate {

    private static final String TAG = "TEAM_EDIT_MEMBERS_FRAGMENT";
    private OnUserSelectListener delegate;
    private GroupUserViewAdapter adapter;
    private boolean onlyDisplay = false;
    private ProgressBar progressBar;

    /**
     * selectTeamUser receives plain row taps and taps on a non-actionable icon. selectTeamUserOpt
     * receives a confirmed icon action.
     */
    public interface OnUserSelectListener {
        void selectTeamUser(UserDB user);
        void selectTeamUserOpt(UserDB user);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Verify that the host activity implements the callback interface
        try {
            // Keep the host as the listener so we can send events to it
            delegate = (OnUserSelectListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement OnUserSelectListener");
        }
    }

    public void setOnlyDisplay(boolean value){
        // The value is stored so that an adapter created later in setListAdapter picks it up, and
        // it is pushed to any existing adapter right away.
        onlyDisplay = value;
        if(adapter != null)
            adapter.setOnlyDisplay(value);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_group_members, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Indicator
        ListView lv = getListView();
        View footerView= LayoutInflater.from(getActivity()).inflate(R.layout.footer_progress, null);
        progressBar = (ProgressBar) footerView.findViewById(R.id.progressBar);
        // The footer is added as not selectable, so taps on the spinner never reach
        // onListItemClick.
        lv.addFooterView(footerView, null, false);
        setListAdapter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setListAdapter() {
        // The previous adapter's Realm instance is closed before the adapter is replaced.
        if (adapter != null)
            adapter.cleanUp();
        adapter = new GroupUserViewAdapter(getActivity());
        adapter.setIconClickListener(this);
        adapter.setOnlyDisplay(onlyDisplay);
        setListAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.cleanUp();
    }

    @Override
    public void onListItemClick(ListView l, View v, int pos, long id) {
        UserDB user = (UserDB)l.getItemAtPosition(pos);
        delegate.selectTeamUser(user);
    }

    public void clearProgressBar() {
        // After onIconClick has run hideConfirmingIcon, the adapter tracks no confirming row, so
        // setProgressBarVisible does nothing. The rebind from notifyDataSetChanged is what hides
        // the row spinner, because getView resets every progress area to gone.
        adapter.setProgressBarVisible(false);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onIconClick(UserDB user) {
        // Users without an id are ignored, and their row keeps showing its confirmation label.
        if(user.get_id() == null)
            return;

        // Reverts the confirming row to its icon and shows that row's spinner until
        // clearProgressBar rebinds the list.
        adapter.hideConfirmingIcon(true);

        delegate.selectTeamUserOpt(user);
    }

    @Override
    public void onUnactionableIconClick(UserDB user) {
        delegate.selectTeamUser(user);
    }

    public void setCollection(GroupUserCollection collection){
        adapter.setCollection(collection);
        // Registers this fragment for query state so setQueryState can toggle the footer spinner.
        // The footer exists only after onViewCreated.
        collection.setQueryStateDelegate(this);
    }

    @Override
    public void setQueryState(QueryState queryState) {
        if (queryState == QueryState.Querying) {
            progressBar.setVisibility(View.VISIBLE);
        }else{
            progressBar.setVisibility(View.GONE);
        }
    }
}
