/*
 * Binds the discover-rank layout to a DiscoverRankViewModel. It pushes four LiveData values into
 * the views: isRankingVisible and isLoadingRanking set the visibility of the ranking container and
 * the progress bar, and score and rank fill two text views. Each LiveData change sets one bit in
 * mDirtyFlags through onFieldChange. setViewModel sets 0x10 and invalidateAll sets 0x20, and both
 * bits are part of every mask. executeBindings takes and clears the bits under the lock, re-reads
 * and re-observes only what changed, then updates just those views.
 */
package com.syvavia.eko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;

public class FragmentProfileDiscoverRankBindingImpl extends FragmentProfileDiscoverRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views not written by any expression are found by id into slots 5 and 6; tagged views use slots
   * 0 to 4.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rank_icon_imageview, 5);
    sViewsWithIds.put(R.id.cpoint_view, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentProfileDiscoverRankBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentProfileDiscoverRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows the base constructor: cpointView is bindings[6], rankIconImageview 5,
    // rankProgressbar 4, rankingContainer 1, userPointsTextview 3 and userRankingTextview 2. The 4
    // matches the LiveData slots 0 to 3.
    super(bindingComponent, root, 4
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.syvavia.eko.views.TintedProgressBar) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rankProgressbar.setTag(null);
    this.rankingContainer.setTag(null);
    this.userPointsTextview.setTag(null);
    this.userRankingTextview.setTag(null);
    setRootTag(root);
    // Makes the first pass read every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 appears in every mask (0x31, 0x32, 0x34, 0x38), so this single bit makes every
        // block run.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 62 is the id of the viewModel variable
    if (62 == variableId) {
      setViewModel((com.syvavia.presentation.profile.discoverrank.DiscoverRankViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.syvavia.presentation.profile.discoverrank.DiscoverRankViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is also in every mask, so the next pass re-reads all four LiveData from the new model
      // and moves the observers off the old one.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n maps to dirty bit 1 << n, so isRankingVisible is 0x1, rank 0x2, isLoadingRanking 0x4
    // and score 0x8; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsRankingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelRank((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsLoadingRanking((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsRankingVisible(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRankingVisible, int fieldId) {
    // Only the whole-value change (fieldId 0) marks the binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRank(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRank, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadingRanking(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingRanking, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelScore(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScore, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes that arrive during the pass lead to another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsRankingVisibleGetValue = null;
    boolean viewModelIsRankingVisibleBoxed = false;
    int viewModelIsRankingVisibleViewVISIBLEViewGONE = 0;
    java.lang.String viewModelRankGetValue = null;
    java.lang.String viewModelScoreGetValue = null;
    int viewModelIsLoadingRankingViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewModelIsLoadingRankingGetValue = null;
    boolean viewModelIsLoadingRankingBoxed = false;
    com.syvavia.presentation.profile.discoverrank.DiscoverRankViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScore = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRankingVisible = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRank = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingRanking = null;

    // 0x3f covers input bits 0 to 5; later bits are set only inside this block.
    if ((dirtyFlags & 0x3fL) != 0) {


      // A null model, null LiveData or null value unboxes to false, so rankingContainer becomes
      // GONE. For example, a value of true gives VISIBLE.
      if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
              // read viewModel.isRankingVisible
              viewModelIsRankingVisible = viewModel.isRankingVisible();
            }
            // Called with null too, which drops any observer left on a previous model's LiveData
            // in slot 0.
            updateLiveDataRegistration(0, viewModelIsRankingVisible);


            if (viewModelIsRankingVisible != null) {
              // read viewModel.isRankingVisible.getValue()
              viewModelIsRankingVisibleGetValue = viewModelIsRankingVisible.getValue();
            }


            // read safeUnbox(viewModel.isRankingVisible.getValue())
            viewModelIsRankingVisibleBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRankingVisibleGetValue);
        if((dirtyFlags & 0x31L) != 0) {
          if(viewModelIsRankingVisibleBoxed) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        // read viewModel.isRankingVisible.getValue() ? View.VISIBLE : View.GONE
        viewModelIsRankingVisibleViewVISIBLEViewGONE = ((viewModelIsRankingVisibleBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
              // read viewModel.rank
              viewModelRank = viewModel.getRank();
            }
            updateLiveDataRegistration(1, viewModelRank);


            if (viewModelRank != null) {
              // read viewModel.rank.getValue()
              viewModelRankGetValue = viewModelRank.getValue();
            }
      }
      // isLoadingRanking true shows rankProgressbar; false or null hides it.
      if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
              // read viewModel.isLoadingRanking
              viewModelIsLoadingRanking = viewModel.isLoadingRanking();
            }
            updateLiveDataRegistration(2, viewModelIsLoadingRanking);


            if (viewModelIsLoadingRanking != null) {
              // read viewModel.isLoadingRanking.getValue()
              viewModelIsLoadingRankingGetValue = viewModelIsLoadingRanking.getValue();
            }


            // read safeUnbox(viewModel.isLoadingRanking.getValue())
            viewModelIsLoadingRankingBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingRankingGetValue);
        if((dirtyFlags & 0x34L) != 0) {
          if(viewModelIsLoadingRankingBoxed) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }


        // read viewModel.isLoadingRanking.getValue() ? View.VISIBLE : View.GONE
        viewModelIsLoadingRankingViewVISIBLEViewGONE = ((viewModelIsLoadingRankingBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // A missing score leaves the text null.
      if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
              // read viewModel.score
              viewModelScore = viewModel.getScore();
            }
            updateLiveDataRegistration(3, viewModelScore);


            if (viewModelScore != null) {
              // read viewModel.score.getValue()
              viewModelScoreGetValue = viewModelScore.getValue();
            }
      }
    }
    // Each view write uses the same mask as its read, so unchanged views are not touched.
    if ((dirtyFlags & 0x34L) != 0) {

      this.rankProgressbar.setVisibility(viewModelIsLoadingRankingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.rankingContainer.setVisibility(viewModelIsRankingVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPointsTextview, viewModelScoreGetValue);
    }
    // rank feeds userRankingTextview, while score went to userPointsTextview above.
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRankingTextview, viewModelRankGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isRankingVisible
      flag 1 (0x2L): viewModel.rank
      flag 2 (0x4L): viewModel.isLoadingRanking
      flag 3 (0x8L): viewModel.score
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.isRankingVisible.getValue() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.isRankingVisible.getValue() ? View.VISIBLE : View.GONE
      flag 8 (0x100L): viewModel.isLoadingRanking.getValue() ? View.VISIBLE : View.GONE
      flag 9 (0x200L): viewModel.isLoadingRanking.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
