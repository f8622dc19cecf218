/*
 * Shows the comment thread of one form by reusing CommentFragment. The form id travels in the
 * fragment arguments, query() watches the stored form with that id, and setGroupId() turns it into
 * a ChatCommentDataModel carrying the form's comment group id. Once data arrives, the thread id is
 * taken, the chat room is subscribed and the presenter is told the data is ready.
 */
package com.syvavia.form.fragments;

import android.os.Bundle;
import android.view.View;

import com.syvavia.Models.ChatCommentDataModel;
import com.syvavia.Models.FormDBv2;
import com.syvavia.card.util.EkoRealmQueryFactory;
import com.syvavia.common.CommonLogger;
import com.syvavia.common.rx.BaseSingleObserver;
import com.syvavia.eko.Fragments.CommentFragment;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.realm.RealmObject;

public class FormCommentFragment extends CommentFragment {
  public static FormCommentFragment newInstance(String formId) {

    Bundle args = new Bundle();
    // Stored under the key "id", which query() reads back.
    args.putString("id", formId);

    FormCommentFragment fragment = new FormCommentFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // firstOrError keeps a single value; if the stream completes without one, the observer gets an
    // error instead of onSuccess. Results are handled on the main thread, and the work stops when
    // the fragment's lifecycle ends.
    loadData()
        .firstOrError()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(SingleExtension.untilLifecycleEnd(this))
        .subscribe(setupViews());
  }

  @Override
  protected Flowable<FormDBv2> query() {

    // Looks up the form by id and takes just the first result; an id with no match waits until
    // the form is stored.
    return new EkoRealmQueryFactory<FormDBv2>()
        .createFlowable(realm -> realm.where(FormDBv2.class).equalTo("id", getArguments().getString("id")))

        .filter(formDBs -> !formDBs.isEmpty())
        .map(formDBs -> formDBs.get(0))
        .take(1);
  }

  @Override
  protected Function<RealmObject, ChatCommentDataModel> setGroupId() {
    return realmObject ->
        new ChatCommentDataModel().setGid((((FormDBv2) realmObject).getCommentGroupId()));
  }

  private BaseSingleObserver<ChatCommentDataModel> setupViews() {
    return new BaseSingleObserver<ChatCommentDataModel>(new CommonLogger()) {
      @Override
      public void onSuccess(ChatCommentDataModel chatCommentDataModel) {
        tid = chatCommentDataModel.getTid();
        chatRoom.subscribe(tid);
        presenter.onDataReady();
      }
    };
  }
}
