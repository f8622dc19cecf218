/*
 * Shows one photo attachment together with its upload state. A lazily built PhotoPresenter
 * receives the renderer's visibility and render events, attachment lists, and cancel or retry
 * clicks. It calls back to show a local image, a remote image by key, upload progress or the sync
 * status. presentSyncStatus hides the image, gradient, error and progress views first, then shows
 * only the group that matches the state. Deleting the component also stops its upload through
 * UploadService, keyed by the component id.
 */
package com.syvavia.card.component.renderer;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.card.component.presenter.PhotoPresenter;
import com.syvavia.card.component.view.CardAttachmentListener;
import com.syvavia.card.component.view.PhotoView;
import com.syvavia.card.intent.CardImagePreviewIntent;
import com.syvavia.card.model.AttachmentModel;
import com.syvavia.card.model.SyncState;
import com.syvavia.card.model.UploadState;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.rxlifecycle.extension.ViewKt;
import com.syvavia.service.image.loader.ImageLoader;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.File;
import java.util.ArrayList;

import net.gotevcustom.uploadservice.UploadService;

public class PhotoComponentRenderer extends ComponentRenderer<AttachmentModel>
    implements PhotoView, CardAttachmentListener {

  @BindView(R.id.photo_component_imageview)
  ImageView imageView;

  @BindView(R.id.photo_component_gradient_view)
  View gradientView;

  @BindView(R.id.photo_component_upload_failed_view)
  View uploadErrorContainer;

  @BindView(R.id.photo_component_upload_progressbar_container)
  View uploadProgressContainer;

  @BindView(R.id.text_component_clear_imageview)
  View deleteView;

  @BindView(R.id.view_upload_progress_circular_progress)
  CircularProgressBar circularProgress;

  @BindView(R.id.view_upload_progress_percent)
  TextView percentText;

  /**
   * Created once by getPresenter and bound to the root view's lifecycle.
   */
  private PhotoPresenter presenter;

  @OnClick(R.id.text_component_clear_imageview)
  protected void onClearClick() {
    presentContextMenu(deleteView, R.string.card_delete_photo_confirmation_title);
  }

  @OnClick(R.id.photo_component_imageview)
  protected void onPhotoClick() {
    // Opens the preview for this card and component; the last argument is an empty string.
    CardImagePreviewIntent intent = new CardImagePreviewIntent(getContext(), getCardId(), getComponentId(), "");
    getContext().startActivity(intent);
  }

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.photo_component_view, parent, false);
  }

  @Override
  public Context context() {
    return getContext();
  }

  @Override
  public void onViewVisible() {
    super.onViewVisible();
    // Tells the presenter it is attached each time the view becomes visible.
    getPresenter().onAttached();
  }

  @Override public void render() {
    getPresenter().onRender();
  }

  @Override
  public void onAttachmentAdded(ArrayList<AttachmentModel> attachmentList) {
    // The card context calls this back after requestImage passes this renderer as listener; the
    // list goes straight to the presenter.
    getPresenter().onPathReceive(attachmentList);
  }

  @Override
  public void onEditModeEnabled() {
    super.onEditModeEnabled();
    deleteView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onEditModeDisabled() {
    super.onEditModeDisabled();
    deleteView.setVisibility(View.GONE);
  }

  @Override public void presentLocalImage(String imagePath) {
    // A null or empty path clears the drawable and hides the image instead of loading; a loaded
    // local image keeps the gradient invisible rather than gone.
    if (!TextUtils.isEmpty(imagePath)) {
      File file = new File(imagePath);
      Uri uri = Uri.fromFile(file);
      ImageLoader.of(getContext())
          .loadBitmap(uri)
          .into(imageView);
      imageView.setVisibility(View.VISIBLE);
      gradientView.setVisibility(View.INVISIBLE);
    } else {
      imageView.setImageDrawable(null);
      imageView.setVisibility(View.GONE);
    }
  }

  @Override public void presentSyncStatus(SyncState syncState, UploadState uploadState) {
    resetView();
    // Success takes precedence: SYNCED or UPLOADED shows the synced look even if the other state
    // reports a failure, e.g. FAILED_CREATE with UPLOADED. Any combination not matched here leaves
    // all four views hidden after resetView.
    if (syncState == SyncState.SYNCED || uploadState == UploadState.UPLOADED) {
      presentSynced();
    } else if (uploadState == UploadState.FAILED_UPLOAD || syncState == SyncState.FAILED_CREATE) {
      presentFailed();
      // Only the failed state forces the whole root view visible.
      getRootView().setVisibility(View.VISIBLE);
    } else if (uploadState == UploadState.UPLOADING) {
      presentUploading();
    }
  }

  @Override public void updateUploadProgress(int progress) {
    // Only the circular bar moves; the value is passed through unchanged.
    circularProgress.setProgress(progress);
  }

  @OnClick(R.id.view_upload_progress_cancel_btn)
  void onUploadCancel() {
    getPresenter().delete();
  }

  @OnClick(R.id.photo_component_try_again_btn)
  void onRetryClick() {
    getPresenter().retryUpload();
  }

  @Override public void requestImage() {
    getCardContext().requestImage(getComponentId(), this);
  }

  @Override public void presentImageFromImageKey(String imageKey) {
    // ImageUtil turns the key into a URL; a sticker placeholder shows while it loads, and the
    // image is scaled with fitCenter.
    ImageLoader.of(getContext()).loadBitmap(ImageUtil.getImageUrlFromId(imageKey))
        .fitCenter()
        .placeholder(com.syvavia.eko.R.drawable.sticker_preview_placeholder)
        .into(imageView);
    imageView.setVisibility(View.VISIBLE);
  }

  @Override
  public void delete() {
    super.delete();
    // The base delete runs first, then the upload registered under this component id is stopped.
    UploadService.stopUpload(getComponentId());
  }

  private PhotoPresenter getPresenter() {
    if (presenter == null) {
      presenter = new PhotoPresenter(this, ViewKt.lifecycleProviderFromView(getRootView()));
    }
    return presenter;
  }

  /**
   * Hides everything so each status branch starts from a blank state.
   */
  private void resetView() {
    imageView.setVisibility(View.GONE);
    gradientView.setVisibility(View.GONE);
    uploadErrorContainer.setVisibility(View.GONE);
    uploadProgressContainer.setVisibility(View.GONE);
  }

  /**
   * The image view stays in place but empty behind the error container.
   */
  private void presentFailed() {
    imageView.setVisibility(View.VISIBLE);
    imageView.setImageDrawable(null);
    uploadErrorContainer.setVisibility(View.VISIBLE);
  }

  private void presentUploading() {
    imageView.setVisibility(View.VISIBLE);
    gradientView.setVisibility(View.VISIBLE);
    uploadProgressContainer.setVisibility(View.VISIBLE);
  }

  private void presentSynced() {
    imageView.setVisibility(View.VISIBLE);
    gradientView.setVisibility(View.VISIBLE);
    uploadErrorContainer.setVisibility(View.GONE);
    uploadProgressContainer.setVisibility(View.GONE);
  }
}
