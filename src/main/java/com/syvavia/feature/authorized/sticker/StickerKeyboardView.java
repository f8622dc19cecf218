/*
 * Hosts a paged sticker picker with one tab per sticker pack and passes taps up to a single
 * listener. Construction inflates the layout, binds the pager and tab strip, and sizes them. It
 * then starts two streams from a new StickerKeyboardViewModel: one fetches packs when needed, and
 * the other hands all stored packs to onStickerPackFound, which installs a StickerPagerAdapter.
 * Detaching from the window disposes both streams. Only taps are forwarded; long press and release
 * are dropped.
 */
package com.syvavia.feature.authorized.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.App.EkoLinearLayout;
import com.syvavia.common.rx.NoAction;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.MeasureUtil;
import com.syvavia.eko.Utils.Res;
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

public class StickerKeyboardView extends EkoLinearLayout implements OnStickerClickListener {
  @BindView(R.id.view_sticker_pager_view_pager)
  ViewPager viewPager;
  @BindView(R.id.view_sticker_pager_tab_strip)
  PagerSlidingTabStrip tabStrip;

  /**
   * Both subscriptions start in init, at construction time, and are kept here so
   * onDetachedFromWindow can cancel them.
   */
  private Disposable fetchDisposable;
  private Disposable queryDisposable;
  private OnStickerClickListener listener;

  public StickerKeyboardView(Context context) {
    super(context);
    init();
  }

  public StickerKeyboardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public StickerKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public StickerKeyboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_sticker_pager_v2, this);
    // Binding must come after inflate, because the bound views are looked up among the inflated
    // children.
    ButterKnife.bind(this);
    setupView();

    final StickerKeyboardViewModel viewModel = new StickerKeyboardViewModel();
    fetchDisposable = viewModel.fetchStickerPackIfNeed()
        .subscribe(new NoAction(), new BaseErrorConsumer());
    // When the view model reports packs, the pager gets a new adapter built from that list, with
    // this view as the sticker listener. Errors in both streams go to BaseErrorConsumer.
    queryDisposable = viewModel.getAllStickerPack(it -> this.onStickerPackFound(it))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(this))
        .subscribe(new NoAction(), new BaseErrorConsumer());
  }

  private void setupView() {
    // Page height is half the screen width; for example, a 1080 px wide screen gives a 540 px tall
    // pager.
    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        MeasureUtil.getScreenWidth(getContext()) / 2);
    viewPager.setLayoutParams(params);
    viewPager.setPadding(
        Res.dpToPx(11),
        Res.dpToPx(7),
        Res.dpToPx(11),
        Res.dpToPx(7));
    tabStrip.setUnderlineColorResource(R.color.app_bg);
  }

  private Unit onStickerPackFound(List<? extends StickerPackDB> stickerPackDBS) {
    // The tab strip is attached only after the adapter is set, because it builds its tabs from the
    // pager's adapter.
    viewPager.setAdapter(new StickerPagerAdapter(getContext(), stickerPackDBS, this));
    tabStrip.setViewPager(viewPager);
    // Returns Unit to match the Kotlin function type of the view model's callback.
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

  @Override
  public void onStickerLongPress(String packageId, StickerDB sticker) {
    // not to handle
  }

  @Override
  public void onStickerRelease(String packageId, StickerDB sticker) {
    // not to handle
  }

  @Override
  protected void onDetachedFromWindow() {
    // Dispose is skipped for a stream that is missing or already disposed.
    if (fetchDisposable != null && !fetchDisposable.isDisposed()) {
      fetchDisposable.dispose();
    }

    if (queryDisposable != null && !queryDisposable.isDisposed()) {
      queryDisposable.dispose();
    }

    super.onDetachedFromWindow();
  }
}
