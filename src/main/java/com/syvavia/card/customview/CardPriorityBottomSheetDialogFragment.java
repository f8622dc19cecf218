/*
 * Shows a bottom sheet with one tinted row per card priority and reports the tapped priority
 * through an AsyncSubject. setupDialog inflates the container and adds the rows. A click emits
 * that priority, completes the subject and dismisses the sheet. AsyncSubject delivers its last
 * value only after completion, so result() may be subscribed before or after the tap. If the sheet
 * is closed without a tap, nothing is emitted.
 */
package com.syvavia.card.customview;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.syvavia.card.model.CardPriority;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class CardPriorityBottomSheetDialogFragment extends BottomSheetDialogFragment {
  private AsyncSubject<CardPriority> subject;

  public CardPriorityBottomSheetDialogFragment() {
    subject = AsyncSubject.create();
  }

  @Override
  public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    LinearLayout layout = (LinearLayout) View.inflate(getContext(), R.layout.view_card_priority_bottom_sheet_dialog, null);
    dialog.setContentView(layout);

    for (CardPriority cardPriority : CardPriority.getPriorities()) {
      // The priority's status colour becomes a packed colour int that is used only to tint the row
      // icon through a colour filter.
      int color = getContext().getResources().getColor(cardPriority.getStatusColorRes());

      View view = View.inflate(getContext(), R.layout.view_card_priority_bottom_sheet_item, null);
      TextView text = (TextView) view.findViewById(R.id.card_bottom_sheet_priority__item_text);
      ImageView icon = (ImageView) view.findViewById(R.id.card_bottom_sheet_priority_item_icon);
      text.setText(cardPriority.getTitleStringId());
      Colorizer.apply(color).toColorFilter().on(icon);

      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          subject.onNext(cardPriority);
          subject.onCompleted();
          dismiss();
        }
      });

      layout.addView(view);
    }
  }

  public Observable<CardPriority> result() {
    return subject.asObservable();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Uses the class name as the fragment tag and returns this, so a caller can chain
   * builder().build().show(fm).result().
   */
  public CardPriorityBottomSheetDialogFragment show(FragmentManager fragmentManager) {
    this.show(fragmentManager, CardPriorityBottomSheetDialogFragment.class.getName());

    return this;
  }

  public static class Builder {
    private Builder() {

    }

    /**
     * The builder takes no options, and each build call makes a fresh fragment with its own
     * subject.
     */
    public CardPriorityBottomSheetDialogFragment build() {
      CardPriorityBottomSheetDialogFragment frag = new CardPriorityBottomSheetDialogFragment();

      return frag;
    }
  }
}
