package com.syvavia.feature.authorized.more.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread;
import com.syvavia.common.view.BaseFragment;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Utils.Res;
import com.syvavia.feature.authorized.more.adapter.MoreItemAdapter;
import com.syvavia.feature.authorized.more.supplier.DefaultMoreIntentSupplier;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.voip.R;
import com.google.common.collect.Lists;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Grid of feature shortcuts built from three parallel lists passed as arguments; index i of
 * titles, featureIds and icons describes one item.
 */
public class MoreFragment extends BaseFragment implements MoreItemAdapter.MoreItemClickListener, MoreItemAdapter.Listener {
    private static final int MORE_ITEM_REQUEST_CODE = 1505;

    /**
     * The lists are copied into ArrayLists because Bundle only stores ArrayList; callers must pass
     * lists of equal length.
     */
    public static MoreFragment newInstance(List<String> titles, List<String> featureIds, List<String> icons) {
        Bundle args = new Bundle();
        args.putStringArrayList("titles", Lists.newArrayList(titles));
        args.putStringArrayList("featureIds", Lists.newArrayList(featureIds));
        args.putStringArrayList("icons", Lists.newArrayList(icons));
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    CheckIONotificationsHasUnread checkIOHasUnread;

    private MoreItemAdapter moreItemAdapter;
    private List<String> titles;
    private List<String> featureIds;
    private List<String> icons;
    private boolean hasOpenMoreItem;

    @Override
    protected int getFragmentLayoutRes() {
        return com.syvavia.eko.R.layout.fragment_more;
    }

    @Override
    public boolean isEnableEnterAnimation() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here rather than in onCreate, so the lists are re-read each time the
        // view is recreated.
        titles = getArguments().getStringArrayList("titles");
        featureIds = getArguments().getStringArrayList("featureIds");

        icons = getArguments().getStringArrayList("icons");

        List<Integer> resIcons = new ArrayList<>();
        // A null icons list throws here; each icon string is turned into a resource id in order,
        // keeping positions aligned with titles.
        for (String icon : icons) {
            resIcons.add(Res.uriToId(icon));
        }

        // Two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        moreItemAdapter = new MoreItemAdapter(getContext(), titles, featureIds, resIcons, this, this);
        recyclerView.setAdapter(moreItemAdapter);
    }

    @Override
    public void injectDependencies() {
        DaggerMoreFragmentScope_Component.factory().create(requireActivity().getApplication()).inject(this);
    }

    public FragmentManager getSupportFragmentManager() {
        return ((BaseActivity) getContext()).getSupportFragmentManager();
    }

    @Override
    public void onItemClicked(String title, String featureId) {
        // Guards against double taps: only one feature activity is launched until a result comes
        // back.
        if (hasOpenMoreItem) {
            return;
        }
        hasOpenMoreItem = true;
        startActivityForResult(getMoreIntent(title, featureId), MORE_ITEM_REQUEST_CODE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Badge listening is tied to the resumed state and removed again in onPause, so updates
        // stop while the fragment is not visible.
        moreItemAdapter.addOnBadgeChangeListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        moreItemAdapter.removeOnBadgeChangeListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset on any result, whatever the request code, so the next tap can open an item again.
        hasOpenMoreItem = false;
    }

    private Intent getMoreIntent(String title, String featureId) {
        return new DefaultMoreIntentSupplier().getIntent(getActivity(), title, featureId);
    }

    @Override
    public void subscribeToCheckIOUnread(Consumer<Boolean> onSuccess) {
        // The unread check runs on the io scheduler and delivers on the main thread; the
        // subscription ends with the fragment lifecycle so the callback never reaches a destroyed
        // view.
        checkIOHasUnread.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SingleExtension.untilLifecycleEnd(this))
            .subscribe(onSuccess, new ErrorConsumer());
    }
}
