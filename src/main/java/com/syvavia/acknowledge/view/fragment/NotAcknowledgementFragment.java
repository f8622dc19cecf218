/*
 * Shows the users who have not acknowledged a message, in a recycler list loaded in blocks of 15
 * rows. When the view exists it creates a presenter. The methods here build the list and pass
 * scroll offsets to that presenter. They also start the query use case and apply incoming results.
 * Each result also updates the not-acknowledged count in the host activity's second tab title.
 */
package com.syvavia.acknowledge.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.acknowledge.NotAcknowledgementFView;
import com.syvavia.acknowledge.domain.GetMessageNotAckLegacyUC;
import com.syvavia.acknowledge.model.AcknowledgeUserDB;
import com.syvavia.acknowledge.presenter.NotAcknowledgementFPresenter;
import com.syvavia.acknowledge.view.activity.AcknowledgementActivity;
import com.syvavia.acknowledge.view.adapter.AcknowledgementAdapter;
import com.syvavia.acknowledge.view.adapter.AcknowledgementCollection;
import com.syvavia.acknowledge.view.renderer.builder.NotAcknowledgedRenderBuilder;
import com.syvavia.eko.R;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class NotAcknowledgementFragment extends BaseAcknowledgementFragment implements NotAcknowledgementFView {

    @BindView(R.id.fragment_not_acknowledgement_recycler_view)
    RecyclerView recyclerView;

    private NotAcknowledgementFPresenter presenter;
    private AcknowledgementAdapter adapter;
    private AcknowledgementCollection collection;
    /**
     * Offset of the last block reported to the presenter; because it starts at 0, scrolling within
     * rows 0 to 14 sends nothing.
     */
    private int pivot;

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_not_acknowledgement;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        presenter = new NotAcknowledgementFPresenter(this, this);
        presenter.init();
    }

    @Override
    public void setupNotAcknowledgementList() {
        // The collection and adapter exist only after this runs, so updateNotAcknowledgementList
        // must not come earlier.
        collection = new AcknowledgementCollection();
        // Shares the adapter and collection types with the acknowledged list; only the render
        // builder differs.
        adapter = new AcknowledgementAdapter(new NotAcknowledgedRenderBuilder(), collection);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Integer division rounds the last visible position down to a block start:
                // position 52 gives 52 / 15 = 3, so offset 45. An empty list returns -1, which
                // also yields 0.
                int page = (layoutManager.findLastVisibleItemPosition() / 15) * 15;
                // Reporting only when the offset differs from pivot sends one call per block
                // change, not one per scroll event.
                if (page != pivot) {
                    presenter.onPageChanged(page);
                    pivot = page;
                }
            }
        });
    }

    /**
     * The cast requires the host to be AcknowledgementActivity and throws otherwise; the tab count
     * changes before the list does.
     */
    @Override
    public void updateNotAcknowledgementList(List<AcknowledgeUserDB> acknowledgeUserList, int totalNotAcknowledgement) {
        ((AcknowledgementActivity) getActivity()).updateNotAcknowledgementTotal(totalNotAcknowledgement);
        // The total becomes the row count, so rows beyond the loaded users render as placeholders.
        collection.update(acknowledgeUserList, totalNotAcknowledgement);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void queryNotAcknowledgment(String messageId, int skip, int limit) {
        // The Completable emits no users, so data arrives through updateNotAcknowledgementList.
        // Its completion and errors are delivered on the main thread. The lifecycle tag here is
        // only the class's simple name.
        GetMessageNotAckLegacyUC.INSTANCE.execute(messageId, skip, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(CompletableExtension.untilLifecycleEnd(NotAcknowledgementFragment.this, NotAcknowledgementFragment.this.getClass().getSimpleName()))
                .subscribe(new BaseCompletableObserver());
    }

    public static NotAcknowledgementFragment newInstance(String messageId) {
        NotAcknowledgementFragment fragment = new NotAcknowledgementFragment();
        Bundle bundle = new Bundle();
        // Stores the message id in the arguments bundle under the same key as the acknowledged
        // fragment.
        bundle.putString("com.syvavia.eko.MESSAGE_ID", messageId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
