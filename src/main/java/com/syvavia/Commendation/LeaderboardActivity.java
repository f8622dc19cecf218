package com.syvavia.Commendation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import com.syvavia.Commendation.domain.GetLeaderBoardLegacyUC;
import com.syvavia.Models.AccountDB;
import com.syvavia.Stream.requests.RequestSingleObserverWithErrorDialog;
import com.syvavia.common.intent.OpenSecureWebView;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityLeaderboardBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Stand-alone leaderboard screen; the ranking is loaded once per activity instance, and again only
 * after a failure.
 */
public class LeaderboardActivity extends BaseActivity<ActivityLeaderboardBinding> {
    private static final String TAG = LeaderboardActivity.class.getSimpleName();
    private ProgressBar progressBar;
    private boolean queried;
    private LeaderboardViewAdapter adapter;
    private ColoredToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_leaderboard);
        toolbar = findViewById(com.syvavia.workflow.R.id.toolbar);
        setSupportActionBar(toolbar);
        // The header holds the progress bar and is not selectable, so list positions include it
        // and getItemAtPosition does the offsetting.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_leaderboard, null);
        progressBar = headerView.findViewById(R.id.progressBar);
        ListView listView = findViewById(R.id.listView);
        listView.addHeaderView(headerView, null, false);
        AccountDB accountDB = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());
        adapter = new LeaderboardViewAdapter(this, accountDB);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Divider rows and rows without a user object are ignored, so only real leaders
                // open a profile.
                JSONObject item = (JSONObject) parent.getItemAtPosition(position);
                if (item == null) {
                    return;
                }
                JSONObject userJ = item.optJSONObject("user");
                if (userJ == null) {
                    return;
                }

                Intent i = new Intent(LeaderboardActivity.this, ContactProfileActivity.class);
                i.putExtra("com.syvavia.eko.USER_ID", userJ.optString("_id"));
                startActivity(i);
            }
        });
    }

    @Override
    protected ActivityLeaderboardBinding getViewBinding() {
        return ActivityLeaderboardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // query() returns early once it has run, so repeated resumes do not fetch again;
        // refreshData just redraws the current rows.
        query();
        refreshData();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    }

    /**
     * After the socket reconnects, the fetch is retried only if no earlier fetch succeeded or is
     * still running.
     */
    @Override
    public void onReconnected() {
        query();
    }

    public void refreshData() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The queried flag guards against overlapping requests and is reset only on error, so a
     * successful load is never repeated.
     */
    private void query() {
        if (queried) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        queried = true;
        // The subscription is tied to this activity's lifecycle, so no callback touches views
        // after it ends.
        GetLeaderBoardLegacyUC.INSTANCE.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(this, getClass().getSimpleName() + "_query"))
                .subscribe(new LeaderboardRequestObserver(getSupportFragmentManager()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.rewards) {
            startActivity(new OpenSecureWebView(this)
                    .withUrl(EkoSharedPreferencesSingleWrapper.INSTANCE.commendationRedeem())
                    .withEkoHeaders());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_leaderboard, menu);
        toolbar.colorizeIcons();
        return super.onCreateOptionsMenu(menu);
    }


    private class LeaderboardRequestObserver extends RequestSingleObserverWithErrorDialog<ArrayList<JSONObject>> {
        public LeaderboardRequestObserver(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Resetting the flag lets onReconnected or the next resume try the fetch again.
            queried = false;
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(ArrayList<JSONObject> response) {
            progressBar.setVisibility(View.GONE);
            adapter.reloadData(response);
        }
    }
}
