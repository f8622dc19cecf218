/*
 * Drives the broadcast group picker. init sets up the toolbar and list and then loads groups, with
 * input disabled and a loading state shown until the query result arrives on the main thread. Each
 * tap toggles a group in a map from id to name, and sending is enabled only while that map is not
 * empty. onSelected works on the list stored by a successful load. The range callbacks only
 * forward list diff events to the view.
 */
package com.syvavia.BroadcastCompose;

import com.syvavia.BroadcastCompose.model.BroadcastGroup;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

public class BroadcastPresenter extends BasePresenter<BroadcastView, ActivityEvent> {

    /**
     * Maps group id to group name; reading keySet and values from the same unchanged map gives
     * lists in matching order.
     */
    private Map<CharSequence, CharSequence> selectedGroups = Maps.newHashMap();
    private List<BroadcastGroup> allGroups;

    public BroadcastPresenter(BroadcastView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
    }

    public void init() {
        getView().initToolbar();
        getView().initRecyclerView();
        load();
    }

    private void load() {
        // Nothing re-enables input after the load, so send stays disabled until the first group is
        // selected.
        getView().setEnabled(false);
        getView().showLoadingState(true);
        BroadcastData.INSTANCE.query()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(new BaseSingleObserver<List<BroadcastGroup>>() {
                    @Override
                    public void onSuccess(List<BroadcastGroup> s) {
                        // The stored list is the one onSelected later changes in place, element by
                        // element.
                        allGroups = s;
                        getView().notifyDataSetChanged(s);
                        getView().showLoadingState(false);
                    }
                });
    }

    public void onInserted(int from, int count) {
        getView().rangeInserted(from, count);
    }

    public void onRemoved(int from, int count) {
        getView().rangeRemoved(from, count);
    }

    public void onMoved(int from, int count) {
        getView().moved(from, count);
    }

    public void onChanged(int start, int count, Object payload) {
        getView().rangeChanged(start, count, payload);
    }

    public void onSelected(String id) {
        for (int i = 0; i < allGroups.size(); i++) {
            BroadcastGroup broadcastGroup = allGroups.get(i);
            if (Objects.equal(id, broadcastGroup.get_id())) {
                // Replace with a deep copy so the list diff sees a changed item
                BroadcastGroup changeGroup = new Gson().fromJson(new Gson().toJson(broadcastGroup), BroadcastGroup.class);
                // The flag is toggled only on the copy, so the old item still differs from the new
                // one when the lists are compared.
                changeGroup.setSelected(!broadcastGroup.isSelected());
                allGroups.set(i, changeGroup);
                getView().notifyDataSetChanged(allGroups);
                if (changeGroup.isSelected()) {
                    selectedGroups.put(changeGroup.get_id(), changeGroup.getName());
                } else {
                    selectedGroups.remove(changeGroup.get_id());
                }
                // For example, selecting A and B and then deselecting A leaves one entry, so
                // sending stays enabled.
                getView().setEnabled(selectedGroups.size() > 0);
                // Only the first group with a matching id is toggled.
                break;
            }
        }
    }

    public void onSendClicked() {
        // With {a1: "Staff", b2: "Ops"}, names and ids are passed index-aligned, for example
        // ["Staff","Ops"] and ["a1","b2"].
        getView().send(Lists.newArrayList(selectedGroups.values()),
                Lists.newArrayList(selectedGroups.keySet()));
    }
}
