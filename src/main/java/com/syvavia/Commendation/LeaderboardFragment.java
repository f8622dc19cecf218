package com.syvavia.Commendation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.syvavia.App.EkoFragment;
import com.syvavia.Commendation.domain.GetLeaderBoardLegacyUC;
import com.syvavia.Models.AccountDB;
import com.syvavia.Stream.requests.RequestSingleObserverWithErrorDialog;
import com.syvavia.common.intent.OpenSecureWebView;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.eko.R;
import com.syvavia.network.s.RxSocketConnectionState;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Leaderboard as a fragment; unlike the activity it loads when resumed with an empty list and a
 * live socket connection.
 */
public class LeaderboardFragment extends EkoFragment {
    @BindView(R.id.listView)
    ListView listView;
    private LeaderboardViewAdapter adapter;
    private boolean querying;
    private ProgressBar progress;


    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated against listView without attaching, so the header gets the list's layout
        // params; it is added as a non-selectable header.
        View header = inflater.inflate(R.layout.header_leaderboard, listView, false);
        listView.addHeaderView(header, null, false);
        progress = header.findViewById(R.id.progressBar);
        AccountDB accountDB = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());
        adapter = new LeaderboardViewAdapter(activity, accountDB);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONObject item = (JSONObject) parent.getItemAtPosition(position);
                if (item == null) {
                    return;
                }
                JSONObject userJ = item.optJSONObject("user");
                if (userJ == null) {
                    return;
                }

                Intent i = new Intent(getActivity(), ContactProfileActivity.class);
                i.putExtra("com.syvavia.eko.USER_ID", userJ.optString("_id"));
                startActivity(i);
            }
        });
    }

    public void onResume() {
        super.onResume();
        // Only fetches while the list is empty and the socket is connected, so revisiting a loaded
        // tab does not refetch.
        if (adapter != null && adapter.getCount() <= 0 && RxSocketConnectionState.INSTANCE.isConnected()) {
            query();
        }
    }

    /**
     * Reconnection always tries a fetch, limited only by the querying flag.
     */
    @Override
    public void onReconnected() {
        query();
    }

    /**
     * The querying flag stays true after a success, so later calls never start a second request.
     */
    private void query() {
        if (querying) {
            return;
        }
        progress.setVisibility(View.VISIBLE);
        querying = true;
        // The request is disposed when the fragment's lifecycle ends.
        GetLeaderBoardLegacyUC.INSTANCE.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(this, getClass().getSimpleName() + "_query"))
                .subscribe(new LeaderboardRequestObserver(getFragmentManager()));
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_leaderboard, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Context context = getContext();
        if (R.id.rewards == item.getItemId()) {
            startActivity(new OpenSecureWebView(context)
                    .withUrl(EkoSharedPreferencesSingleWrapper.INSTANCE.commendationRedeem())
                    .withEkoHeaders());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_leaderboard;
    }

    @Override
    protected boolean hasOptionMenu() {
        return true;
    }

    private class LeaderboardRequestObserver extends RequestSingleObserverWithErrorDialog<ArrayList<JSONObject>> {
        public LeaderboardRequestObserver(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only errors clear the flag, which allows a retry.
            querying = false;
            progress.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(ArrayList<JSONObject> response) {
            progress.setVisibility(View.GONE);
            adapter.reloadData(response);
        }
    }
}
