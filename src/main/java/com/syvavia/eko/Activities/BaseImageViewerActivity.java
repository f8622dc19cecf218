package com.syvavia.eko.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.syvavia.Models.MessageType;
import com.syvavia.common.OnSwipeListener;
import com.syvavia.eko.Utils.HackyViewPager;
import com.syvavia.eko.adapter.ImageViewerPagerAdapter;
import com.syvavia.eko.databinding.ActivityImageViewer2Binding;
import com.syvavia.eko.intent.ImageViewerIntent;

import java.util.Collections;
import java.util.List;

/**
 * Pager of images, ids and types read from an ImageViewerIntent, with an optional close icon and
 * swipe to dismiss.
 */
abstract class BaseImageViewerActivity extends BaseActivity<ActivityImageViewer2Binding> {
  private static final String TAG = "BaseImageViewerActivity";

  @BindView(com.syvavia.workflow.R.id.toolbar)
  Toolbar mToolbar;

  @BindView(com.syvavia.eko.R.id.image_viewpager)
  ViewPager mViewPager;

  /**
   * Empty lists by default so the getters never return null before onCreate fills them.
   */
  private List<String> mImageUrls = Collections.emptyList();
  private List<String> mIds = Collections.emptyList();
  private List<String> mTypes = Collections.emptyList();
  boolean viewOnly = false;
  private boolean dismissOnSwipe = false;

  @Override protected void onCreate(final Bundle savedState) {
    super.onCreate(savedState);
    setContentView(com.syvavia.eko.R.layout.activity_image_viewer_2);
    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    final Intent intent = getIntent();
    mImageUrls = ImageViewerIntent.getImageUrls(intent);
    mIds = ImageViewerIntent.getIds(intent);
    mTypes = ImageViewerIntent.getTypes(intent);
    viewOnly = ImageViewerIntent.getViewOnly(intent);
    dismissOnSwipe = ImageViewerIntent.getDismissOnSwipe(intent);
    final int startPosition = ImageViewerIntent.getStartPosition(intent);
    setImageUrls(mImageUrls, mIds, mTypes, startPosition);

    if (viewOnly) {
      // View-only mode swaps the up arrow for a close icon.
      getSupportActionBar().setHomeAsUpIndicator(com.syvavia.eko.R.drawable.ic_cross_v2_white);
    }

    if (dismissOnSwipe) {
      ((HackyViewPager) mViewPager).addSwipeListener(new GestureDetector(this, new OnSwipeListener() {
        @Override public void swipeRight() {
          onBackPressed();
        }
      }));
    }
  }

  @Override
  protected ActivityImageViewer2Binding getViewBinding() {
    return ActivityImageViewer2Binding.inflate(this.getLayoutInflater());
  }

  protected ViewPager getViewPager() {
    return mViewPager;
  }

  protected List<String> getImageUrls() {
    return mImageUrls;
  }

  /**
   * Throws if the current page lies beyond the URL list.
   */
  protected String getCurrentImageUrl() {
    final int position = mViewPager.getCurrentItem();
    return mImageUrls.get(position);
  }

  /**
   * Types may be shorter than the URLs; missing entries count as images.
   */
  protected String getCurrentType() {
    final int position = mViewPager.getCurrentItem();
    return position < mTypes.size() ? mTypes.get(position) : MessageType.IMAGE.getApiKey();
  }

  protected void setImageUrls(List<String> imageUrls, List<String> ids, List<String> types, final int startPosition) {
    setImageUrls(imageUrls, ids, types, startPosition, true);
  }

  protected void setImageUrls(List<String> imageUrls, List<String> ids, List<String> types, final int startPosition,
                              final boolean showThumbnail) {
    final FragmentManager fragmentManager = getSupportFragmentManager();
    final ImageViewerPagerAdapter imageViewerPagerAdapter =
        new ImageViewerPagerAdapter(fragmentManager, imageUrls, ids, types, showThumbnail);

    mViewPager.setAdapter(imageViewerPagerAdapter);
    mViewPager.setCurrentItem(startPosition);

    // Called by hand because setCurrentItem does not report selection for the page already
    // current, e.g. position 0.
    onPageSelected(startPosition);
  }

  @OnPageChange(value = com.syvavia.eko.R.id.image_viewpager, callback = OnPageChange.Callback.PAGE_SELECTED) public void onPageSelected(
      final int position) {
    // The "3/10" style counter is set and then at once replaced with an empty title, so no title
    // shows.
    setTitle(position + 1 + "/" + mImageUrls.size());
    setTitle("");
  }

  @Override public void setTitle(CharSequence title) {
    super.setTitle(title);
    mToolbar.setTitle(title);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
