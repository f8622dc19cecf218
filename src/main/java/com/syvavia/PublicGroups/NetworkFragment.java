/*
 * Shows the network header with its cover photo and, under one feature setting, a link to the
 * leaderboard. The view is inflated in onCreateView and wired in onViewCreated, where the cover
 * image height comes from WindowSize before any image loads. Each onStart gets the first stored
 * network record through a newly built account use case. It loads the record's cover only when the
 * result is not the not-found value from Accounts. Selecting the tab reports the Network screen to
 * analytics.
 */
package com.syvavia.PublicGroups;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvavia.App.EkoAnalytics;
import com.syvavia.Commendation.LeaderboardActivity;
import com.syvavia.Models.NetworkDB;
import com.syvavia.common.view.BaseFragment;
import com.syvavia.config.EkoFeature;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.domain.account.AccountNetworkObjectUC;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.CoverPhotos;
import com.syvavia.eko.Utils.WindowSize;
import com.syvavia.home.HomeActivity2;
import com.syvavia.realm.NetworkDBGetter;
import com.syvavia.util.Colors;
import com.syvavia.util.realm.Accounts;

public class NetworkFragment extends BaseFragment implements HomeActivity2.OnTabSelectedListener {
    private static final String SCREEN_LABEL = "Network";
    private ImageView coverPhoto;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_network, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View header = view.findViewById(R.id.fragment_network_header);

        coverPhoto = (ImageView) header.findViewById(R.id.coverPhoto);
        // The height is written into the existing layout params before any image is loaded, so the
        // header keeps the computed space for the cover.
        coverPhoto.getLayoutParams().height = WindowSize.getCoverPhotoHeight(getActivity());

        // The leaderboard link is shown only when commendation is enabled as a feature but has no
        // tab of its own; in every other case it keeps the visibility set in the layout.
        if (getConfig().isFeatureEnabled(EkoFeature.COMMENDATION) && !getConfig().isTabEnabled(EkoFeature.COMMENDATION)) {
            TextView leaderBoard = (TextView) header.findViewById(R.id.leaderboard);
            leaderBoard.setTextColor(Colors.INSTANCE.action());
            leaderBoard.setVisibility(View.VISIBLE);

            leaderBoard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent leaderboardIntent = new Intent(getActivity(), LeaderboardActivity.class);
                    startActivity(leaderboardIntent);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The repository and both data stores are created again on every start, and the use case
        // gets the first NetworkDB from the local getter.
        NetworkDB networkDB = new AccountNetworkObjectUC(
                new AccountRepositoryImpl(
                        new AccountLocalDataStoreImpl(),
                        new AccountRemoteDataStoreImpl()
                )
        ).execute(NetworkDBGetter.with()
                .first());

        // The record is compared by equals with the not-found value, so when no network is found
        // the cover photo is left as it was.
        if(!networkDB.equals(Accounts.INSTANCE.getNetworkNotFound())) {
            setNetworkData(networkDB);
        }
    }

    private void setNetworkData(NetworkDB networkDB) {
        CoverPhotos.loadCover(networkDB.getCover_photo(), coverPhoto);
    }

    @Override
    public void onTabSelect() {
        EkoAnalytics ekoAnalytics = EkoAnalytics.getInstance();
        ekoAnalytics.sendScreen(SCREEN_LABEL);
    }
}
