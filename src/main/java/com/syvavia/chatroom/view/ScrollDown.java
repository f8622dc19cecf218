/*
 * Floating button over a chat's message list that pops in and out and scrolls the attached
 * RecyclerView to its newest item. Clicks are passed to ScrollDownPresenter, built with this view
 * and a lifecycle provider, and the view implements ScrollDownView so the presenter can inflate
 * it, query visibility, flag new messages and request scrolling. attachToRecyclerView must be
 * called before any scroll has effect. show and hide share one animation field, so a running
 * animation is cancelled before the opposite one starts. Long distances are shortened by a jump
 * near the end, then a delayed smooth scroll.
 */
package com.syvavia.chatroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.chatroom.presenter.ScrollDownPresenter;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.R;
import com.syvavia.perform.common.model.Uber;
import com.syvavia.rxlifecycle.extension.ViewKt;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleTimer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ScrollDown extends LinearLayout implements ScrollDownView, View.OnClickListener {

  private final static long DURATION = 300;
  /**
   * Distance from the end, as computed by getLastVisiblePosition, below which a plain smooth
   * scroll is used.
   */
  private final static int LAST_VISIBLE_ITEM_TRESHOLD = 8;
  /**
   * Number of items before the end that a long scroll first jumps to without animation.
   */
  private final static int SKIP_SCROLLING_TRESHOLD = 15;

  /**
   * Created during field initialization, which runs after the LinearLayout super constructor and
   * before init(), so the presenter exists when init calls it.
   */
  private final ScrollDownPresenter presenter = new ScrollDownPresenter(this, ViewKt.lifecycleProviderFromView(this));

  @BindView(R.id.view_scroll_down_new_message_icon) ImageView newMessageIcon;
  @BindView(R.id.view_scroll_down_icon) ImageView scrollDownIcon;

  private RecyclerView recyclerView;
  private Animation animation;

  public ScrollDown(Context context) {
    super(context);
    init();
  }

  public ScrollDown(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ScrollDown(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public void init() {
    presenter.init();
  }

  public void attachToRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  public void attachToThread(String groupId) {
    presenter.attachToThread(groupId);
  }

  @SuppressWarnings("WeakerAccess")
  public void show() {
    // A running animation is cancelled and replaced; with none running, a view that is already
    // visible is left alone.
    if (animation != null) {
      animation.cancel();
    } else if (getVisibility() == VISIBLE) {
      return;
    }

    animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_in);
    animation.setDuration(DURATION);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        // Visibility is set when the animation starts so the pop-in is actually seen.
        setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Clearing the field marks that no animation is running, which the guards in show and hide
        // check.
        ScrollDown.this.animation = null;
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });

    startAnimation(animation);
  }

  @SuppressWarnings("WeakerAccess")
  public void hide() {
    // Same guard as show, but the early return applies when the view is already gone.
    if (animation != null) {
      animation.cancel();
    } else if (getVisibility() == GONE) {
      return;
    }

    animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_out);
    animation.setDuration(DURATION);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Icons are reset after hiding so the next show displays the plain scroll-down icon
        // instead of the new-message one.
        scrollDownIcon.setVisibility(VISIBLE);
        newMessageIcon.setVisibility(GONE);
        setVisibility(GONE);
        ScrollDown.this.animation = null;
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });

    startAnimation(animation);
  }

  @Override
  public void inflateView() {
    // The layout must be inflated before Butter Knife binds the two icons, and the action-color
    // tint is applied only once they are bound.
    inflate(getContext(), R.layout.view_scroll_down, this);
    ButterKnife.bind(this);
    setOnClickListener(this);
    Colorizer.apply(ColorType.ACTION_COLOR).toColorFilter().on(newMessageIcon);
    Colorizer.apply(ColorType.ACTION_COLOR).toColorFilter().on(scrollDownIcon);
  }

  @Override
  public boolean isShow() {
    return getVisibility() == VISIBLE;
  }

  @Override
  public void notifyNewMessage() {
    scrollDownIcon.setVisibility(GONE);
    newMessageIcon.setVisibility(VISIBLE);
  }

  @Override
  public void smoothScrollToLastMessage() {
    // Nothing happens until a RecyclerView has been attached.
    if (recyclerView == null) {
      return;
    }

    int itemCount = getItemCount();
    int lastItemViewIndex = getLastVisiblePosition();

    // Close to the end a smooth scroll is used directly; farther away the fast path first shortens
    // the distance.
    if (lastItemViewIndex < LAST_VISIBLE_ITEM_TRESHOLD) {
      scrollToLastPosition(itemCount);
    } else {
      fastScrollToLastPosition(itemCount, lastItemViewIndex);
    }
  }

  @Override
  public void onClick(View view) {
    presenter.onClick();
  }

  private int getLastVisiblePosition() {
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    int lastItemViewIndex = linearLayoutManager != null ? linearLayoutManager.findLastVisibleItemPosition() : 0;
    // Returns the distance from the end rather than a position: with 50 items and item 40 last
    // visible this is 50 - 40 + 1 = 11, so the fast path is taken without a jump; with item 20
    // last visible it is 31, above 15, so a jump is made. Without a layout manager it is itemCount
    // + 1.
    return getItemCount() - lastItemViewIndex + 1;
  }

  private int getItemCount() {
    return recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0;
  }

  private void scrollToLastPosition(int itemCount) {
    // Adapter positions are zero-based, so the last item is at itemCount - 1.
    recyclerView.smoothScrollToPosition(itemCount - 1);
  }

  /**
   * The final smooth scroll is delayed by 60 ms on the computation scheduler and then run on the
   * main thread, where view calls must be made; errors go to BaseErrorConsumer.
   */
  private void fastScrollToLastPosition(int itemCount, int lastItemViewIndex) {
    // Only when more than 15 items remain does it jump without animation to 15 before the end,
    // e.g. to 35 of 50, leaving a short smooth scroll.
    if (lastItemViewIndex > SKIP_SCROLLING_TRESHOLD) {
      recyclerView.scrollToPosition(itemCount - SKIP_SCROLLING_TRESHOLD);
    }

    (new SingleTimer(60, TimeUnit.MILLISECONDS, Schedulers.computation()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((aLong) -> scrollToLastPosition(itemCount), new BaseErrorConsumer());
  }

  @Override
  public Uber getUber() {
    // No Uber is supplied, and the two progress dialog methods below do nothing.
    return null;
  }

  @Override
  public void showProgressDialog() {

  }

  @Override
  public void dismissProgressDialog() {

  }
}
