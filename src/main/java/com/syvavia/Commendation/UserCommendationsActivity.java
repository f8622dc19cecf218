/*
 * Lists every commendation a user received. onCreate builds a list with a header, and load asks
 * the server for the "received" commendations of the id in the intent. The result is sorted newest
 * first, counted into the header and handed to the adapter. Row taps open the detail dialog;
 * avatar taps come back through onClick and open the sender's profile. The Realm opened here is
 * shared with the adapter and closed in onDestroy.
 */
package com.syvavia.Commendation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Commendation.domain.GetAllForUserLegacyUC;
import com.syvavia.Models.CommendationDB;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityUserCommendationsBinding;
import com.syvavia.eko.databinding.FragmentUserCommendationsBinding;
import com.syvavia.eko.databinding.HeaderUserCommendationsBinding;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;

import java.util.ArrayList;

/**
 * All commendations a user received (activity_user_commendations; the profile and the settings
 * screen open it with the user's id in com.syvavia.eko.USER_ID): a header with how many there are,
 * then one row each, newest first. A row opens the commendation, its avatar the sender's profile.
 */
public class UserCommendationsActivity extends BaseActivity<ActivityUserCommendationsBinding>
    implements UserCommendationsViewAdapter.AvatarClickDelegate {

    /**
     * The same key string as CommendationActivity.EXTRA_USER_ID.
     */
    private static final String EXTRA_USER_ID = "com.syvavia.eko.USER_ID";

    /** The server's key for the commendations a user received. */
    private static final String RECEIVED = "received";

    private Realm realm;
    private UserCommendationsViewAdapter adapter;
    private HeaderUserCommendationsBinding header;

    @Override
    protected ActivityUserCommendationsBinding getViewBinding() {
        return ActivityUserCommendationsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = RealmLogger.getInstance();
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated straight into framelayout, and attached there.
        FragmentUserCommendationsBinding list = FragmentUserCommendationsBinding.inflate(inflater, binding.framelayout, true);
        header = HeaderUserCommendationsBinding.inflate(inflater, list.listView, false);
        // The header is added before setAdapter and is not selectable, so a tap on it is not
        // delivered as an item click.
        list.listView.addHeaderView(header.getRoot(), null, false);
        adapter = new UserCommendationsViewAdapter(this, realm);
        adapter.setAvatarClickDelegate(this);
        list.listView.setAdapter(adapter);
        list.listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // ListView offsets positions for the header, so getItemAtPosition returns the
            // commendation for row taps; position 0 is the header.
            CommendationDB commendation = (CommendationDB) parent.getItemAtPosition(position);
            CommendationDetailDialogFragment.startInstance(commendation.get_id(), getSupportFragmentManager());
        });
        load(getIntent().getStringExtra(EXTRA_USER_ID));
    }

    private void load(String userId) {
        // With no user id, no request is made and the list stays empty.
        if (userId == null) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        GetAllForUserLegacyUC.INSTANCE.execute(userId, RECEIVED)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SingleExtension.untilLifecycleEnd(this))
            .subscribe(new BaseSingleObserver<ArrayList<CommendationDB>>() {
                @Override
                public void onSuccess(ArrayList<CommendationDB> commendations) {
                    binding.progressBar.setVisibility(View.GONE);
                    // Sorted by created, descending: commendations created at 200 and 100 are
                    // shown in that order.
                    commendations.sort((a, b) -> Long.compare(b.getCreated(), a.getCreated()));
                    // The header shows how many commendations came back, e.g. 7 for seven rows.
                    header.totalScore.setText(String.valueOf(commendations.size()));
                    adapter.setData(commendations);
                }

                @Override
                public void onError(Throwable e) {
                    // The progress bar is hidden before BaseSingleObserver handles the error.
                    binding.progressBar.setVisibility(View.GONE);
                    super.onError(e);
                }
            });
    }

    @Override
    public void onClick(String userId) {
        ContactProfileActivity.startInstance(this, userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter reads senders through this Realm, so it is closed only when the screen goes
        // away.
        RealmLogger.close(realm);
    }
}
