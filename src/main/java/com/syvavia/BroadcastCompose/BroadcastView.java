/*
 * Lists the calls the presenter makes on the group picker screen: setup, replacing the list,
 * fine-grained range updates, the enabled and loading states, and handing off the chosen groups
 * for sending.
 */
package com.syvavia.BroadcastCompose;

import com.syvavia.BroadcastCompose.model.BroadcastGroup;
import com.syvavia.common.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface BroadcastView extends BaseView {

    void notifyDataSetChanged(List<BroadcastGroup> list);

    void rangeChanged(int from, int count, Object paypload);

    void rangeInserted(int from, int count);

    void rangeRemoved(int from, int count);

    void moved(int from, int count);

    /**
     * The presenter passes group names first and their ids second, aligned by index.
     */
    void send(ArrayList<CharSequence> users, ArrayList<CharSequence> list);

    void initToolbar();

    void initRecyclerView();

    void setChanged();

    void setEnabled(boolean enabled);

    void showLoadingState(boolean show);
}
