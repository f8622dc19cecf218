/*
 * Shows the comment chat for one card, identified by the id stored in its arguments. query() finds
 * that card in Realm, and setGroupId maps it to a ChatCommentDataModel carrying the comment group
 * id and user count. onResume takes the first model from loadData on the main thread to start the
 * chat room, mark comments read and tell the presenter the data is ready. Subscriptions end with
 * the fragment's lifecycle.
 */
package com.syvavia.card.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.syvavia.Models.ChatCommentDataModel;
import com.syvavia.card.data.realm.CardDB;
import com.syvavia.card.data.repository.Cards;
import com.syvavia.card.util.EkoRealmQueryFactory;
import com.syvavia.eko.Fragments.CommentFragment;
import com.syvavia.eko.R;
import com.syvavia.form.views.CommentChatRoomView;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.realm.RealmObject;

public class CardCommentFragment extends CommentFragment {

    /**
     * query() and markCommentAsRead() read the card id back under this key, so the fragment must
     * be built through newInstance or given this argument.
     */
    public static final String CARD_ID_KEY = "card_id";

    @BindView(R.id.chat_room)
    public CommentChatRoomView chatRoom;

    @BindView(R.id.card_comment_loading_view)
    View loadingView;

    public static CardCommentFragment newInstance(String cardId) {
        Bundle args = new Bundle();
        args.putString(CARD_ID_KEY, cardId);

        CardCommentFragment fragment = new CardCommentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscriber changes views, so results go to the main thread. firstOrError keeps only
        // the first model and turns an empty stream into an error.
        loadData()
            .observeOn(AndroidSchedulers.mainThread())
                .firstOrError()
                .compose(SingleExtension.untilLifecycleEnd(this))
                .subscribe(model -> {
                    loadingView.setVisibility(View.GONE);
                    tid = model.getTid();
                    chatRoom.isCommentTab = true;
                    chatRoom.subscribe(tid);
                    markCommentAsRead();
                    presenter.setHackyUserCount(model.getUserCount());
                    presenter.onDataReady();
                });
    }

    @Override
    protected Flowable<CardDB> query() {
        String cardId = getArguments().getString(CARD_ID_KEY);

        // Empty results are dropped before get(0), so indexing never meets an empty list. take(1)
        // completes after the first matching card.
        return new EkoRealmQueryFactory<CardDB>()
            .createFlowable(realm -> realm.where(CardDB.class).equalTo("_id", cardId))
            .filter(cards -> !cards.isEmpty())
            .map(cards -> cards.get(0))
            .take(1);
    }

    @Override
    protected Function<RealmObject, ChatCommentDataModel> setGroupId() {
        return cardDB -> {
            ChatCommentDataModel model = new ChatCommentDataModel();

            // The cast relies on the object being the CardDB that query() emits; any other
            // RealmObject would throw ClassCastException.
            CardDB card = (CardDB) cardDB;
            model.setUserCount(card.getUserCount());

            return model.setGid(card.getCommentGroupId());
        };
    }

    private void markCommentAsRead() {
        String cardId = getArguments().getString(CARD_ID_KEY);
        // Not awaited: the outcome goes to a BaseCompletableObserver, and the call is disposed if
        // the lifecycle ends first.
        Cards.INSTANCE.markCommentRead(cardId)
            .compose(CompletableExtension.untilLifecycleEnd(this))
                .subscribe(new BaseCompletableObserver());
    }

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_card_comment;
    }

}
