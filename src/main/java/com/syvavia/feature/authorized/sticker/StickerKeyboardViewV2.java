/*
 * The same sticker picker as StickerKeyboardView, built as a RelativeLayout. It shares the layout,
 * the two view model streams and the cleanup on detach. Unlike that view, it leaves pager sizing
 * to the layout, forwards long presses and releases as well as taps, and exposes its tab strip to
 * callers.
 */
package com.syvavia.feature.authorized.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.common.rx.NoAction;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.sticker.StickerRecyclerAdapter.OnStickerClickListener;
import com.syvavia.feature.authorized.sticker.viewmodel.StickerKeyboardViewModel;
import com.syvavia.model.StickerDB;
import com.syvavia.model.StickerPackDB;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;

public class StickerKeyboardViewV2 extends RelativeLayout implements OnStickerClickListener {
  @BindView(R.id.view_sticker_pager_view_pager)
  ViewPager viewPager;
  @BindView(R.id.view_sticker_pager_tab_strip)
  PagerSlidingTabStrip tabStrip;

  /**
   * Held so onDetachedFromWindow can cancel the fetch and query streams started in init.
   */
  private Disposable fetchDisposable;
  private Disposable queryDisposable;
  private OnStickerClickListener listener;

  public StickerKeyboardViewV2(Context context) {
    super(context);
    init();
  }

  public StickerKeyboardViewV2(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public StickerKeyboardViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public StickerKeyboardViewV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_sticker_pager_v2, this);
    ButterKnife.bind(this);
    setupView();

    final StickerKeyboardViewModel viewModel = new StickerKeyboardViewModel();
    fetchDisposable = viewModel.fetchStickerPackIfNeed()
        .subscribe(new NoAction(), new BaseErrorConsumer());
    // When packs arrive they replace the pager's adapter, and this view becomes the sticker
    // listener for every page.
    queryDisposable = viewModel.getAllStickerPack(it -> this.onStickerPackFound(it))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(this))
        .subscribe(new NoAction(), new BaseErrorConsumer());
  }

  /**
   * No pager height or padding is set here, so the page size comes from the inflated layout alone.
   */
  private void setupView() {
    tabStrip.setUnderlineColorResource(R.color.app_bg);
  }

  private Unit onStickerPackFound(List<? extends StickerPackDB> stickerPackDBS) {
    viewPager.setAdapter(new StickerPagerAdapter(getContext(), stickerPackDBS, this));
    tabStrip.setViewPager(viewPager);
    return Unit.INSTANCE;
  }

  public void setListener(OnStickerClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onStickerClick(String packageId, StickerDB sticker) {
    if (listener != null) {
      listener.onStickerClick(packageId, sticker);
    }
  }

  /**
   * Long press and release both reach the listener, so it sees the whole press from hold to lift;
   * with a null listener they are dropped.
   */
  @Override
  public void onStickerLongPress(String packageId, StickerDB sticker) {
    if (listener != null) {
      listener.onStickerLongPress(packageId, sticker);
    }
  }

  @Override
  public void onStickerRelease(String packageId, StickerDB sticker) {
    if (listener != null) {
      listener.onStickerRelease(packageId, sticker);
    }
  }

  /**
   * Streams stopped here are not restarted if the view is attached again, because init runs only
   * from the constructors.
   */
  @Override
  protected void onDetachedFromWindow() {
    if (fetchDisposable != null && !fetchDisposable.isDisposed()) {
      fetchDisposable.dispose();
    }

    if (queryDisposable != null && !queryDisposable.isDisposed()) {
      queryDisposable.dispose();
    }

    super.onDetachedFromWindow();
  }

  /**
   * Returns the strip bound in init, so callers can adjust tabs beyond the underline colour set
   * here.
   */
  public PagerSlidingTabStrip getTabStrip() {
    return tabStrip;
  }
}
