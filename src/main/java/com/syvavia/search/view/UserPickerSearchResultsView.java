/*
 * Contact-picker search. For each new query it builds an adapter around a UserPickerRenderer,
 * either by reusing a RendererBuilder the caller injected or by creating one from userAction and
 * showCheckbox. Each adapter's result counts are forwarded into one PublishSubject, exposed by
 * subscribeResults, so callers keep a single stream across queries. After the base logic,
 * setTotalMatching also hides the count container. Setters should be called before setQuery,
 * because they are read only when an adapter is built.
 */
package com.syvavia.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.syvavia.chatv2.renderer.UserPickerRenderer;
import com.syvavia.common.view.TextViews;
import com.syvavia.contacts.model.Contact;
import com.syvavia.eko.R;
import com.syvavia.rx.BaseObserver;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.adapter.UserPickerSearchRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class UserPickerSearchResultsView extends SearchResultsView {

    private UserPickerRenderer.UserAction userAction;
    private RendererBuilder<Contact> rendererBuilder;
    /**
     * Used only when no RendererBuilder is injected; an injected builder keeps its renderers' own
     * settings.
     */
    private boolean showCheckbox = true;
    private UserPickerSearchRendererAdapter userPickerSearchRendererAdapter;
    /**
     * Created after the superclass constructor has finished, but nothing during construction uses
     * it, since no adapter is built in initView.
     */
    private PublishSubject<Integer> subject = PublishSubject.create();

    /**
     * Bound to the same id as the base class's searhCountView, so both fields refer to the same
     * view.
     */
    @BindView(R.id.search_count_container)
    View searchCountContainer;

    public UserPickerSearchResultsView(Context context) {
        super(context);
    }

    public UserPickerSearchResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserPickerSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UserPickerSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setUserActionListener(UserPickerRenderer.UserAction action) {
        this.userAction = action;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    public RendererBuilder<Contact> getRendererBuilder() {
        return rendererBuilder;
    }

    public void setRendererBuilder(RendererBuilder<Contact> rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
    }

    @Override
    protected SearchRendererAdapter<?> newRendererAdapter(String query) {
        RendererBuilder<Contact> rendererBuilder = createRendererBuilder(query);
        userPickerSearchRendererAdapter = new UserPickerSearchRendererAdapter(rendererBuilder, query);

        // Every count the adapter emits is pushed to subject, in addition to the base class's
        // totalMatching subscription.
        userPickerSearchRendererAdapter.subscribeResults().subscribe(new BaseObserver<Integer>() {
            @Override
            public void onNext(Integer numOfResults) {
                subject.onNext(numOfResults);
            }
        });
        return userPickerSearchRendererAdapter;
    }

    /**
     * An injected builder is reused as is: only its UserPickerRenderer prototypes get new
     * highlight terms, made by splitting termsCommand on whitespace. Other prototypes, userAction
     * and showCheckbox are not touched in that branch.
     */
    private RendererBuilder<Contact> createRendererBuilder(final String termsCommand) {
        RendererBuilder<Contact> rendererBuilder;
        if (getRendererBuilder() != null) {
            rendererBuilder = getRendererBuilder();
            List<Renderer<? extends Contact>> prototypes = getRendererBuilder().getPrototypes();
            for (Renderer<? extends Contact> prototype : prototypes) {
                if (prototype instanceof UserPickerRenderer) {
                    UserPickerRenderer userPickerRenderer = (UserPickerRenderer) prototype;
                    userPickerRenderer.setHighlightTerms(TextViews.splitOnWhitespace(termsCommand));
                }
            }
        } else {
            UserPickerRenderer searchListRenderer = new UserPickerRenderer(userAction, termsCommand);
            searchListRenderer.setShowCheckbox(showCheckbox);
            rendererBuilder = new RendererBuilder<>(searchListRenderer);
        }
        return rendererBuilder;
    }

    /**
     * Shows the panel with the icon and message hidden, leaving a blank area. The next
     * setTotalMatching or setEmptyStageLayout makes them visible again.
     */
    public void showLoading() {
        emptyStageLayout.setVisibility(View.VISIBLE);
        emptyStageIcon.setVisibility(View.GONE);
        emptyStageMessage.setVisibility(View.GONE);
    }

    /**
     * Also runs from the base initView during construction; searchCountContainer is already bound
     * by then. Because it is the same view as searhCountView, this undoes any earlier
     * showSearchCount(true).
     */
    @Override
    protected void setTotalMatching(int totalMatching) {
        super.setTotalMatching(totalMatching);

        searchCountContainer.setVisibility(GONE);
    }

    public PublishSubject<Integer> subscribeResults() {
        return subject;
    }
}
