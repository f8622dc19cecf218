/*
 * Each constructor inflates the binding, sets a vertical linear layout and shows the empty-query
 * text through setTotalMatching. setQuery installs an adapter from newRendererAdapter and
 * subscribes totalMatchingObserver to its count. Each count that arrives reruns setTotalMatching,
 * which shows or hides the list and writes the count line. That one subscription sits in a
 * CompositeSubscription, cleared on a new query and when the view leaves its window.
 */
package com.syvavia.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvavia.eko.databinding.ViewSearchResultsV2Binding;
import com.syvavia.search.adapter.MessageSearchRendererAdapter;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.renderer.SearchV2Renderer;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.pedrogomez.renderers.RendererBuilder;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * A page of the home search (HomeSearchPagerAdapter): the results list of view_search_results_v2
 * for the current query, with its count line. The count line tells an empty query (the page's
 * emptyQueryStageRes) and a query that matched nothing apart; subclasses pick the rows through
 * newRendererAdapter, as SearchResultsView's do.
 */
public class SearchResultsV2View extends FrameLayout {

    private static final int ZERO_TOTAL = 0;

    protected ViewSearchResultsV2Binding binding;

    /**
     * Null until the first setQuery, which stores it lower-cased. TextUtils.isEmpty treats null
     * and empty alike.
     */
    protected String query;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /** The adapters count their matches on an RxJava 1 subject (SearchRendererAdapter.totalMatching). */
    private final rx.Observer<Integer> totalMatchingObserver = new rx.Observer<Integer>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(Integer totalMatching) {
            setTotalMatching(totalMatching);
        }

        @Override
        public void onError(Throwable e) {
            // An error ends the count stream, so the line keeps the error text until a new query
            // subscribes again. The list visibility is left as it was.
            binding.viewSearchResultsCountTextview.setText(errorQueryStageRes());
            Timber.e(e);
        }
    };

    public SearchResultsV2View(Context context) {
        super(context);
        initView();
    }

    public SearchResultsV2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchResultsV2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SearchResultsV2View(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    protected void initView() {
        binding = ViewSearchResultsV2Binding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setTotalMatching(ZERO_TOTAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() rather than unsubscribe() keeps the composite open for later adds, so a setQuery
        // after reattaching still subscribes. The adapter stays set, but its counts no longer
        // reach the text.
        subscriptions.clear();
    }

    /**
     * The default rows are message results; the renderer and the adapter both get the same
     * lower-cased query.
     */
    protected SearchRendererAdapter<?> newRendererAdapter(String query) {
        RendererBuilder builder = new RendererBuilder<>(new SearchV2Renderer(query));
        return new MessageSearchRendererAdapter(builder, query);
    }

    /**
     * As SearchResultsView.setQuery: the query is folded to lower case, and only a new one builds a
     * new adapter (and drops the old adapter's count).
     */
    public final void setQuery(String newQuery) {
        // Folding before the comparison means "Foo" after "foo" keeps the current adapter.
        newQuery = Strings.nullToEmpty(newQuery).toLowerCase();
        if (!Objects.equal(query, newQuery)) {
            // The old adapter's count is dropped before the new one subscribes, so a late count
            // cannot overwrite the new query's line.
            subscriptions.clear();
            query = newQuery;
            SearchRendererAdapter<?> adapter = newRendererAdapter(newQuery);
            subscriptions.add(adapter.totalMatching().subscribe(totalMatchingObserver));
            binding.recyclerView.setAdapter(adapter);
        }
        // This runs on every call, even when the query is unchanged. An empty query resets the
        // line to the empty-query text, whatever the adapter reported.
        if (TextUtils.isEmpty(query)) {
            setTotalMatching(ZERO_TOTAL);
        }
    }

    protected void setTotalMatching(int totalMatching) {
        boolean isQueryEmpty = TextUtils.isEmpty(query);
        // Example: query "ab" with 3 matches shows the list and the line for 3. With 0 matches the
        // list is hidden and the no-results text is shown. An empty query hides the list whatever
        // the count.
        boolean showResults = !isQueryEmpty && totalMatching > 0;
        binding.viewSearchResultsLayout.setVisibility(showResults ? VISIBLE : GONE);
        binding.recyclerView.setVisibility(showResults ? VISIBLE : GONE);
        if (isQueryEmpty) {
            binding.viewSearchResultsCountTextview.setText(emptyQueryStageRes());
        } else if (totalMatching <= 0) {
            binding.viewSearchResultsCountTextview.setText(com.syvavia.eko.R.string.message_search_no_results_found);
        } else {
            binding.viewSearchResultsCountTextview.setText(getContext().getString(com.syvavia.eko.R.string.home_search_results_x, String.valueOf(totalMatching)));
        }
    }

    public void showSearchCount(boolean show) {
        binding.searchCountContainer.setVisibility(show ? VISIBLE : GONE);
    }

    protected int emptyQueryStageRes() {
        return com.syvavia.eko.R.string.empty_stage_search;
    }

    protected int errorQueryStageRes() {
        return com.syvavia.eko.R.string.profile_photo_error_state;
    }
}
