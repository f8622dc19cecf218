/*
 * Shows the users who acknowledged a message in a recycler list that is loaded in blocks of 15
 * rows. A presenter is created when the view exists. The methods here build the list and pass
 * scroll offsets to that presenter. They also run the query use case and apply incoming results,
 * which also updates the count in the host activity's tab title.
 */
package com.syvavia.acknowledge.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.acknowledge.AcknowledgementFView;
import com.syvavia.acknowledge.domain.GetMessageAckLegacyUC;
import com.syvavia.acknowledge.model.AcknowledgeUserDB;
import com.syvavia.acknowledge.presenter.AcknowledgementFPresenter;
import com.syvavia.acknowledge.view.activity.AcknowledgementActivity;
import com.syvavia.acknowledge.view.adapter.AcknowledgementAdapter;
import com.syvavia.acknowledge.view.adapter.AcknowledgementCollection;
import com.syvavia.acknowledge.view.renderer.builder.AcknowledgedRenderBuilder;
import com.syvavia.eko.R;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;

import java.util.List;

public class AcknowledgementFragment extends BaseAcknowledgementFragment implements AcknowledgementFView {

    @BindView(R.id.fragment_acknowledgement_recycler_view)
    RecyclerView recyclerView;

    private AcknowledgementFPresenter presenter;
    private AcknowledgementAdapter adapter;
    private AcknowledgementCollection collection;

    /**
     * Offset of the last block reported to the presenter; it starts at 0, so scrolling within rows
     * 0 to 14 reports nothing.
     */
    private int pivot;

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_acknowledgement;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        presenter = new AcknowledgementFPresenter(this, this);
        presenter.init();
    }

    @Override
    public void setupAcknowledgementList() {
        // collection and adapter are created only here, so updateAcknowledgementList depends on
        // this having run.
        collection = new AcknowledgementCollection();
        adapter = new AcknowledgementAdapter(new AcknowledgedRenderBuilder(), collection);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Rounds the last visible position down to a multiple of 15: position 37 gives 37
                // / 15 = 2, so offset 30. An empty list yields -1, which also gives 0; only a
                // change from pivot is reported.
                int page = (layoutManager.findLastVisibleItemPosition() / 15) * 15;
                if (page != pivot) {
                    presenter.onPageChanged(page);
                    pivot = page;
                }
            }
        });
    }

    /**
     * The host activity must be AcknowledgementActivity, or the cast throws; the tab count is
     * updated before the list.
     */
    @Override
    public void updateAcknowledgementList(List<AcknowledgeUserDB> acknowledgeUserList, int totalAcknowledgement) {
        ((AcknowledgementActivity) getActivity()).updateAcknowledgementTotal(totalAcknowledgement);
        // The total becomes the list size, so rows past the loaded users show placeholders.
        collection.update(acknowledgeUserList, totalAcknowledgement);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void queryAcknowledgment(String messageId, int skip, int limit) {
        // The Completable carries no items, so users reach the screen through
        // updateAcknowledgementList. The subscription is tied to this fragment's lifecycle under a
        // tag made from the class name plus a suffix.
        GetMessageAckLegacyUC.INSTANCE.execute(messageId, skip, limit)
                .compose(CompletableExtension.untilLifecycleEnd(AcknowledgementFragment.this,
                        AcknowledgementFragment.this.getClass().getSimpleName() + "_queryAcknowledgment"))
                .subscribe(new BaseCompletableObserver());
    }

    public static AcknowledgementFragment newInstance(String messageId) {
        AcknowledgementFragment fragment = new AcknowledgementFragment();
        Bundle bundle = new Bundle();
        // The message id is stored in the arguments bundle, which the fragment manager keeps when
        // it recreates the fragment.
        bundle.putString("com.syvavia.eko.MESSAGE_ID", messageId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
