/*
 * Displays search results as a list with a match count, or, when the query is empty or matches
 * nothing, an empty-stage panel made of an icon and a message. Each constructor inflates the
 * layout and binds the child views. When setQuery receives a changed query, it builds a new
 * adapter through the overridable newRendererAdapter, subscribes totalMatchingObserver to that
 * adapter's total and attaches the adapter to the RecyclerView. Each total then goes to
 * setTotalMatching, which switches between the results and the empty stage; an error shows the
 * error stage instead. All subscriptions share one CompositeSubscription, which is cleared on each
 * new query and on detach. Subclasses change the layout, adapter, texts and empty-query policy
 * through the protected hooks.
 */
package com.syvavia.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.GroupUserDB;
import com.syvavia.common.util.Views;
import com.syvavia.home.EmptyStageInterface;
import com.syvavia.rx.BaseObserver;
import com.syvavia.search.adapter.MessageSearchRendererAdapter;
import com.syvavia.search.adapter.SearchMemberGroupRendererAdapter;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.dataclass.SearchGroupUserData;
import com.syvavia.search.renderer.SearchRenderer;
import com.ekocustom.ascender.R;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.pedrogomez.renderers.RendererBuilder;

import javax.annotation.Nullable;

import rx.subscriptions.CompositeSubscription;

public class SearchResultsView extends FrameLayout implements EmptyStageInterface {

    @BindView(com.syvavia.eko.R.id.view_search_results_layout)
    protected View resultsLayout;
    @BindView(com.syvavia.eko.R.id.empty_stage_layout)
    protected LinearLayout emptyStageLayout;
    @BindView(R.id.empty_stage_icon)
    protected ImageView emptyStageIcon;
    @BindView(R.id.empty_stage_msg)
    protected TextView emptyStageMessage;
    @BindView(com.syvavia.eko.R.id.view_search_results_count_textview)
    protected TextView resultsCountTextView;
    @BindView(com.syvavia.voip.R.id.recycler_view)
    protected RecyclerView recyclerView;
    @BindView(com.syvavia.eko.R.id.search_count_container)
    protected View searhCountView;
    @BindView(com.syvavia.eko.R.id.search_result_divider)
    protected View searhCountDividerView;
    @Nullable
    @BindView(com.syvavia.eko.R.id.empty_stage_msg2)
    protected TextView emptyStageMsg2;

    protected String query;

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final int ZERO_TOTAL = 0;

    /**
     * One observer is shared by every adapter that setQuery creates. A total updates the count and
     * the empty stage; an error shows the error stage before BaseObserver's own error handling
     * runs.
     */
    private final BaseObserver<Integer> totalMatchingObserver = new BaseObserver<Integer>() {
        @Override
        public void onNext(Integer totalMatching) {
            setTotalMatching(totalMatching);
        }

        @Override
        public void onError(Throwable e) {
            renderResultErrorView();
            super.onError(e);
        }
    };

    public SearchResultsView(Context context) {
        super(context);
        initView();
    }

    public SearchResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SearchResultsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Runs inside the superclass constructor, so any subclass overrides of the hooks called here
     * (getLayoutRes, isAcceptEmptyQuery, showResultCountDivider, setTotalMatching) run before the
     * subclass's own field initializers.
     */
    protected void initView() {
        inflate(getContext(), getLayoutRes(), this);
        // Binding must come after inflation, because the views are looked up in the inflated
        // hierarchy. ButterKnife chooses the binding class from this object's runtime class, so a
        // subclass's extra bound fields are also set here.
        ButterKnife.bind(this);

        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayout);

        // Query is still null at this point, so setTotalMatching treats it as empty and shows the
        // empty-query stage.
        if (!isAcceptEmptyQuery()) {
            setTotalMatching(ZERO_TOTAL);
        }
        searhCountDividerView.setVisibility(Views.INSTANCE.booleanToVisibility(showResultCountDivider()));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops totals from the current adapter from reaching the view after it leaves the window.
        // clear() keeps the composite usable for a later setQuery.
        subscriptions.clear();
    }

    /**
     * Default adapter searches messages. Subclasses override this to supply a different renderer
     * and adapter for the same query text.
     */
    protected SearchRendererAdapter<?> newRendererAdapter(String query) {
        RendererBuilder builder = new RendererBuilder<>(new SearchRenderer());
        return new MessageSearchRendererAdapter(builder, query);
    }


    /**
     * Null becomes "" and the text is lowercased, so setQuery("ABC") after "abc" counts as the
     * same query and keeps the current adapter and subscription.
     */
    public final void setQuery(String newQuery) {
        newQuery = Strings.nullToEmpty(newQuery).toLowerCase();
        if (!Objects.equal(query, newQuery)) {
            // Drop the old adapter's subscription first, so totals from the previous query can no
            // longer overwrite the view.
            subscriptions.clear();
            query = newQuery;
            SearchRendererAdapter<?> adapter = newRendererAdapter(newQuery);
            subscriptions.add(adapter.totalMatching().subscribe(totalMatchingObserver));
            recyclerView.setAdapter(adapter);
        }

        // Runs even when the query did not change, so passing an empty query again re-shows the
        // empty-query stage.
        if (TextUtils.isEmpty(query) && !isAcceptEmptyQuery()) {
            setTotalMatching(ZERO_TOTAL);
        }
    }

    /**
     * Uses an adapter and observer supplied by the caller. Its matches go to
     * searchMatchingObserver, not totalMatchingObserver, so setTotalMatching is not driven by this
     * stream. When groupId is null, neither the adapter nor the stored query changes.
     */
    public final void setQueryContactByGroupId(String newQuery,
                                               String groupId,
                                               SearchMemberGroupRendererAdapter<GroupUserDB> rendererAdapter,
                                               BaseObserver<SearchGroupUserData> searchMatchingObserver) {
        newQuery = Strings.nullToEmpty(newQuery).toLowerCase();
        if (!Objects.equal(query, newQuery) && groupId != null) {
            subscriptions.clear();
            query = newQuery;
            subscriptions.add(rendererAdapter.groupUserDataMatching().subscribe(searchMatchingObserver));
            recyclerView.setAdapter(rendererAdapter);
        }
        if (TextUtils.isEmpty(query) && !isAcceptEmptyQuery()) {
            setTotalMatching(ZERO_TOTAL);
        }
    }

    /**
     * The query is passed as the format argument of the string resource, so the message can quote
     * the searched text.
     */
    protected CharSequence getNoResultsText(Context context, String query) {
        return context.getString(com.syvavia.eko.R.string.empty_stage_no_results_v2, query);
    }

    /**
     * Example: query "ann" with total 3 shows "3" in the count text, hides the empty stage and
     * shows the results. A total of 0 or less shows the no-results stage with both messages. An
     * empty query shows the empty-query stage and hides the second message, whatever the total.
     */
    protected void setTotalMatching(final int totalMatching) {
        Context context = getContext();
        resultsCountTextView.setText(context.getString(com.syvavia.eko.R.string.home_search_results_x, String.valueOf(totalMatching)));
        boolean isQueryEmpty = TextUtils.isEmpty(query);
        boolean noResultsFound = totalMatching <= 0;

        boolean showEmptyState = isQueryEmpty || noResultsFound;
        emptyStageLayout.setVisibility(showEmptyState ? VISIBLE : GONE);
        resultsLayout.setVisibility(showEmptyState ? GONE : VISIBLE);

        if (isQueryEmpty) {
            // emptyStageMsg2 is optional in the layout, so every use is null-checked.
            if (emptyStageMsg2 != null)
                emptyStageMsg2.setVisibility(GONE);
            setEmptyStageLayout(com.syvavia.eko.R.drawable.ic_search_empty_query, emptyQueryStageRes(), VISIBLE);
        } else {
            if (noResultsFound) {
                setEmptyStageLayout(com.syvavia.eko.R.drawable.ic_no_search_result_v2, com.syvavia.eko.R.string.empty_stage_no_results, VISIBLE);
                // Replaces the message that setEmptyStageLayout just set, so the visible text is
                // message_search_no_results_found while the icon comes from the call above.
                emptyStageMessage.setText(getContext().getString(com.syvavia.eko.R.string.message_search_no_results_found));
                if (emptyStageMsg2 != null) {
                    emptyStageMsg2.setVisibility(VISIBLE);
                    emptyStageMsg2.setText(getNoResultsText(context, query));
                }
            }
        }
    }

    /**
     * Sets the count text to 0 and shows the empty stage with the icon used for an empty query and
     * the error text.
     */
    protected void renderResultErrorView() {
        resultsCountTextView.setText(getContext().getString(com.syvavia.eko.R.string.home_search_results_x, String.valueOf(ZERO_TOTAL)));
        setEmptyStageLayout(com.syvavia.eko.R.drawable.ic_search_empty_query, errorQueryStageRes(), VISIBLE);
    }

    @Override
    public void setEmptyStageLayout(int iconResId, int messageResId, int visibility) {
        emptyStageIcon.setImageResource(iconResId);
        emptyStageIcon.setVisibility(visibility);
        emptyStageMessage.setText(messageResId);
        emptyStageMessage.setVisibility(visibility);
        emptyStageLayout.setVisibility(visibility);
    }

    @Override
    public void setEmptyStageVisibility(int visibility) {
        emptyStageLayout.setVisibility(visibility);
        emptyStageMessage.setVisibility(visibility);
        emptyStageIcon.setVisibility(visibility);
    }

    public void showSearchCount(boolean show) {
        searhCountView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Read once in initView, so an override takes effect only at construction.
     */
    protected boolean showResultCountDivider() {
        return true;
    }

    protected int emptyQueryStageRes() {
        return com.syvavia.eko.R.string.empty_stage_search;
    }

    protected int errorQueryStageRes() {
        return com.syvavia.eko.R.string.profile_photo_error_state;
    }

    protected int getLayoutRes() {
        return com.syvavia.eko.R.layout.view_search_results;
    }

    /**
     * False means an empty query always shows the empty-query stage, both at construction and in
     * setQuery.
     */
    public boolean isAcceptEmptyQuery() {
        return false;
    }
}
