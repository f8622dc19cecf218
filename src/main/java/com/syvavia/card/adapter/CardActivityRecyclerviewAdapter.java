/*
 * Displays a card's activity log in a RecyclerView, one row per CardActivityDB record. For each
 * row, the record's action picks a function that turns the record into CardActivityData
 * asynchronously; the result is delivered on the main thread and drawn into the holder. If the
 * holder has since been rebound, the result is dropped. Dates are ISO-8601 strings, formatted with
 * the short date format, and shown as a range when an edit time differs.
 */
package com.syvavia.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.model.CardActivityAction;
import com.syvavia.card.model.CardActivityData;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatterV2;
import com.syvavia.eko.Utils.EkoViewHolder;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.rx.BaseObserver;
import com.google.common.base.Objects;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.joda.time.Instant;

import rx.Observable;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import rx.android.schedulers.AndroidSchedulers;

public class CardActivityRecyclerviewAdapter extends RecyclerView.Adapter<CardActivityRecyclerviewAdapter.CardActivityHolder> {

  private Context context;
  private List<CardActivityDB> cardActivityDB;

  public CardActivityRecyclerviewAdapter(Context context, List<CardActivityDB> cardActivityDB) {
    this.context = context;
    this.cardActivityDB = cardActivityDB;
  }

  /**
   * Only swaps the list reference; getItemCount and later binds read the new list.
   */
  public void updateData(List<CardActivityDB> cardActivityDB) {
    this.cardActivityDB = cardActivityDB;
  }

  @Override
  public CardActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.card_log_recyclerview_item, parent, false);
    return new CardActivityHolder(view);
  }

  @Override
  public void onBindViewHolder(final CardActivityHolder holder, int position) {
    final CardActivityDB cardActivity = cardActivityDB.get(position);
    // Recording the bound record before starting the async lookup lets the callback recognise
    // results that arrive after the holder was recycled.
    holder.boundActivity = cardActivity;
    CardActivityAction cardActivityAction = CardActivityAction
            .fromAction(cardActivity.getAction());
    // An unknown action has no strategy to show it by, so its row is left blank.
    if (cardActivityAction.getFunction() == null) {
      holder.dataTextView.setText("");
      holder.dateTextView.setText("");
      holder.avatar.setImageResource(R.drawable.ic_default_user);
      return;
    }

    // The action's function turns the record into a stream of CardActivityData. The RxJava 1 chain
    // is switched to the main thread, because present touches views, and then converted to RxJava
    // 2 for the observer.
    RxJavaInterop.toV2Observable(Observable.just(cardActivity).flatMap(cardActivityAction.getFunction())
            .observeOn(AndroidSchedulers.mainThread()))
            .subscribe(
                    new BaseObserver<CardActivityData>() {
                      @Override
                      public void onNext(CardActivityData cardActivityData) {
                        // Identity check: if the holder was rebound to another record while the
                        // lookup ran, this result belongs to an old row and is ignored.
                        if (holder.boundActivity == cardActivity) {
                          present(holder, cardActivityData);
                        }
                      }
                    }
            );

  }

  /**
   * Colours and backgrounds are reset on each present because holders are recycled between rows.
   */
  private void present(CardActivityHolder holder, CardActivityData cardActivityData) {
    holder.dataTextView.setBackgroundResource(0);
    holder.dateTextView.setBackgroundResource(0);
    holder.dataTextView.setTextColor(context.getResources().getColor(R.color.primary_text));
    holder.dateTextView.setTextColor(context.getResources().getColor(R.color.secondary_text));

    holder.dataTextView.setText(cardActivityData.getDetails());
    presentDate(holder, cardActivityData);

    // The default-user drawable shows while the avatar loads.
    GlideUtil.load(context, cardActivityData.getAvatar())
            .placeholder(context.getResources().getDrawable(R.drawable.ic_default_user))
            .fitCenter().into(holder.avatar);
  }

  private void presentDate(CardActivityHolder holder, CardActivityData cardActivityData) {
    String dateToSet;
    // A range is shown only when lastEdited is set and differs from date; for example, date A and
    // lastEdited B give "A' - B'", while equal or null lastEdited gives just A'.
    boolean isLastEditedDatePresent = cardActivityData.getLastEdited() != null
            && !Objects.equal(cardActivityData.getDate(), cardActivityData.getLastEdited());
    if (isLastEditedDatePresent) {
      dateToSet = formatDate(cardActivityData.getDate()) + " - " +
              formatDate(cardActivityData.getLastEdited());
    } else {
      dateToSet = formatDate(cardActivityData.getDate());
    }
    holder.dateTextView.setText(dateToSet);
  }

  private String formatDate(String dueDate) {
    // Joda's Instant.parse expects an ISO-8601 instant and throws on text it cannot parse.
    Instant parsed = Instant.parse(dueDate);
    return DateFormatterV2.DATE_SHORT.format(parsed.getMillis());
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return cardActivityDB != null ? cardActivityDB.size() : 0;
  }

  class CardActivityHolder extends EkoViewHolder {

    @BindView(R.id.card_log_avatar_imageview)
    RoundedImageView avatar;
    @BindView(R.id.card_log_data_textview)
    TextView dataTextView;
    @BindView(R.id.card_log_date_textview)
    TextView dateTextView;

    /**
     * The record this holder was last bound to, compared by reference in the async callback.
     */
    CardActivityDB boundActivity;

    public CardActivityHolder(View itemView) {
      super(itemView);
    }
  }
}
