/*
 * Lists the contacts shared on a card and relays whether each query's results are empty. Setters
 * store the card id, creator id, action listener and checkbox flag. newRendererAdapter reads them
 * per query to build a shared-user renderer and a card-scoped adapter. It then converts the
 * adapter's RxJava 1 empty-result stream to RxJava 2 and forwards each value into a PublishSubject
 * that subscribeEmptyResult exposes. The match count container is hidden whenever a total is set.
 */
package com.syvavia.card.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.syvavia.card.adapter.CardSharedUserSearchRendererAdapter;
import com.syvavia.card.renderer.CardSearchSharedUserRenderer;
import com.syvavia.chatv2.renderer.UserPickerRenderer;
import com.syvavia.contacts.model.Contact;
import com.syvavia.eko.R;
import com.syvavia.rx.BaseObserver;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.view.SearchResultsView;
import com.pedrogomez.renderers.RendererBuilder;

import rx.subjects.PublishSubject;
import hu.akarnokd.rxjava.interop.RxJavaInterop;

public class CardSharedUserSearchResultsView extends SearchResultsView {

    private CardSharedUserSearchRendererAdapter userPickerSearchRendererAdapter;
    private String creatorId;
    private UserPickerRenderer.UserAction userAction;
    /**
     * Defaults to true, so rows show a checkbox unless setShowCheckbox(false) is called before the
     * next query.
     */
    private boolean showCheckbox = true;
    private String cardId;
    /**
     * Served to getRendererBuilder callers only; newRendererAdapter builds its own builder and
     * never reads this field.
     */
    private RendererBuilder<Contact> rendererBuilder;
    /**
     * Created with the view, so one subscriber receives the empty-result flags of every later
     * query, though not flags emitted before it subscribed.
     */
    private PublishSubject<Boolean> subject = PublishSubject.create();
    /**
     * Assigned by the generated binding class and used by setTotalMatching to hide the count.
     */
    @BindView(R.id.search_count_container)
    View searchCountContainer;

    public CardSharedUserSearchResultsView(Context context) {
        super(context);
    }

    public CardSharedUserSearchResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardSharedUserSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CardSharedUserSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setUserActionListener(UserPickerRenderer.UserAction userAction) {
        this.userAction = userAction;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public RendererBuilder<Contact> getRendererBuilder() {
        return rendererBuilder;
    }

    public void setRendererBuilder(RendererBuilder<Contact> rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    protected SearchRendererAdapter<?> newRendererAdapter(String query) {

        RendererBuilder<Contact> rendererRendererBuilder = createRendererBuilder(query);
        // Replaces the previous query's adapter in the field.
        userPickerSearchRendererAdapter = new CardSharedUserSearchRendererAdapter(cardId, rendererRendererBuilder, query);
        // Each query adds a new subscription to its adapter's stream. Every value passes through
        // BaseObserver's onNext before it is republished on the subject.
        RxJavaInterop.toV2Observable(userPickerSearchRendererAdapter.subscribeEmptyResult())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        super.onNext(result);
                        subject.onNext(result);
                    }
                });
        return userPickerSearchRendererAdapter;
    }

    private RendererBuilder<Contact> createRendererBuilder(String query) {
        // The creator id, listener and checkbox flag are copied into the renderer now, so later
        // setter calls only affect future queries.
        CardSearchSharedUserRenderer cardSearchSharedUserRenderer = new CardSearchSharedUserRenderer(creatorId, userAction, query);
        cardSearchSharedUserRenderer.setShowCheckbox(showCheckbox);
        return new RendererBuilder<>(cardSearchSharedUserRenderer);
    }

    @Override
    protected void setTotalMatching(int totalMatching) {
        // The parent updates the count first, and the container is then hidden, so the count never
        // shows in this view.
        super.setTotalMatching(totalMatching);
        searchCountContainer.setVisibility(GONE);
    }

    public PublishSubject<Boolean> subscribeEmptyResult() {
        return subject;
    }
}
