/*
 * Renders a card's file attachment component and serves as the view side of a FilePresenter. The
 * presenter is created on first use and drives the renderer: render and onViewVisible forward to
 * it, and it calls back into presentFileView, presentSyncStatus, presentUploadProgress,
 * requestFile and openFile to update the layout. A click on the file acts only after a permission
 * check, the clear icon asks for delete confirmation, and the retry icon restarts a failed upload.
 * Edit mode shows or hides the delete icon.
 */
package com.syvavia.card.component.renderer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.card.component.presenter.FilePresenter;
import com.syvavia.card.component.view.FileView;
import com.syvavia.card.data.realm.ComponentDB;
import com.syvavia.card.model.AttachmentModel;
import com.syvavia.card.model.SyncState;
import com.syvavia.card.model.UploadState;
import com.syvavia.cards.domain.permission.CardPermissionUC;
import com.syvavia.cards.model.permission.model.Action;
import com.syvavia.cards.model.permission.model.Possession;
import com.syvavia.cards.model.permission.model.Resource;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.file.FileAction;
import com.syvavia.file.FileManager;
import com.syvavia.file.MediaType;
import com.syvavia.rxlifecycle.extension.ViewKt;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FileComponentRenderer extends ComponentRenderer<AttachmentModel> implements FileView {
    @BindView(R.id.view_upload_progress_circular_progress_small)
    CircularProgressBar circularProgress;
    @BindView(R.id.file_component_upload_error_imageview)
    View errorImageView;
    @BindView(R.id.file_component_retry_imageview)
    View retryImageView;
    @BindView(R.id.file_component_upload_progressbar_container)
    View uploadProgressContainer;
    @BindView(R.id.file_component_container)
    View fileContainer;
    @BindView(R.id.file_component_name_textview)
    TextView nameTextView;
    @BindView(R.id.file_component_status_textview)
    TextView statusTextView;
    @BindView(R.id.file_component_file_imageview)
    ImageView fileIcon;
    @BindView(R.id.file_component_clear_imageview)
    View deleteView;

    private FilePresenter presenter;
    private CardPermissionUC cardPermission = new CardPermissionUC();

    @OnClick(R.id.file_component_container)
    protected void onFileClick() {
        // Checks that the user may update their own card before passing the click to the
        // presenter. The result is handled on the main thread, the subscription ends with the root
        // view's lifecycle, and a false result does nothing.
        cardPermission
                .execute(getCardId(), Resource.CARD, Action.UPDATE, Possession.OWN)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(cardUpdatable -> {
                    if (cardUpdatable) {
                        presenter.onFileClick();
                    }
                })
                .compose(SingleExtension.untilLifecycleEnd(getRootView()))
                .subscribe();
    }

    @OnClick(R.id.file_component_clear_imageview)
    protected void onClearClick() {
        presentContextMenu(deleteView, R.string.card_delete_file_confirmation_title);
    }

    @OnClick(R.id.file_component_retry_imageview)
    protected void onRetryClick() {
        getPresenter().retryUpload();
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_file_component, parent, false);
    }

    @Override
    public void onCreate(ComponentDB content, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super.onCreate(content, layoutInflater, viewGroup);
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        // The presenter is told only after the base class has handled the visibility change.
        getPresenter().onAttached();
    }

    @Override
    public void render() {
        getPresenter().onRender();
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

    @Override
    public void presentUploadProgress(int uploadProgress) {
        circularProgress.setProgress(uploadProgress);
    }

    @Override
    public void presentFileView(String fileKey, AttachmentModel attachmentModel) {
        fileContainer.setVisibility(View.VISIBLE);

        // With no file key, only the default icon is set and the status text keeps its previous
        // value. With a key, the icon loads with the default as placeholder and the status shows
        // the human-readable size. The name changes only when the model has one, so a null name
        // leaves the old text.
        if (TextUtils.isEmpty(fileKey)) {
            fileIcon.setImageResource(R.drawable.ic_default_file);
        } else {
            GlideUtil.load(getContext(), attachmentModel.getIcon()).placeholder(R.drawable.ic_default_file).centerCrop().into(fileIcon);
            statusTextView.setText(String.format(getContext().getString(R.string.general_file_size), FileManager.humanReadableByteCount(attachmentModel.getSize())));
        }
        if (attachmentModel.getFileName() != null) {
            nameTextView.setText(attachmentModel.getFileName());

        }
    }

    @Override
    public void requestFile() {
        getCardContext().requestFile(getComponentId());
    }

    @Override
    public void presentSyncStatus(SyncState syncState, UploadState uploadState) {
        // Every part is hidden first, so only the branch taken below decides what shows. Synced or
        // uploaded wins over failure, and failure wins over uploading; for example SYNCED with
        // FAILED_UPLOAD shows as synced. Any other combination leaves everything hidden, the file
        // container included.
        resetView();

        if (syncState == SyncState.SYNCED
                || uploadState == UploadState.UPLOADED) {
            presentSynced();

        } else if (uploadState == UploadState.FAILED_UPLOAD
                || syncState == SyncState.FAILED_CREATE) {
            presentFailed();

        } else if (uploadState == UploadState.UPLOADING) {
            presentSyncing();
        }
    }

    @Override
    public void presentFileName(String fileName) {
        nameTextView.setText(fileName);
    }

    @Override
    public void openFile() {
        // The view request carries the component id, the file name from the metadata and the
        // component value as its data, with the card's fragment manager passed to FileManager.
        FileManager fileManager = new FileManager(getContext(), getCardContext().getCardFragmentManager());
        FileAction fileAction = new FileAction.Builder()
                .setId(getComponentId())
                .setAction(Intent.ACTION_VIEW)
                .setFileName(getMetaData().getFileName())
                .setMediaType(MediaType.FILE)
                .setData(getValue()).build();

        fileManager.performAction(fileAction);
    }

    @Override
    public void delete() {
        // The presenter is told first, and then the base class carries out the delete.
        getPresenter().onDelete();
        super.delete();
    }

    private FilePresenter getPresenter() {
        // Created on the first call and reused afterwards, with its lifecycle provider taken from
        // the root view.
        if (presenter == null) {
            presenter = new FilePresenter(this, ViewKt.lifecycleProviderFromView(getRootView()));
        }
        return presenter;
    }

    private void resetView() {
        fileContainer.setVisibility(View.GONE);
        errorImageView.setVisibility(View.GONE);
        retryImageView.setVisibility(View.GONE);
        uploadProgressContainer.setVisibility(View.GONE);
    }

    /**
     * The retry icon shown here triggers retryUpload when clicked, and the status text switches to
     * the upload failure message.
     */
    private void presentFailed() {
        fileContainer.setVisibility(View.VISIBLE);
        errorImageView.setVisibility(View.VISIBLE);
        retryImageView.setVisibility(View.VISIBLE);
        statusTextView.setText(R.string.general_upload_fail);
    }

    private void presentSyncing() {
        // Shows the progress container that presentUploadProgress fills.
        fileContainer.setVisibility(View.VISIBLE);
        uploadProgressContainer.setVisibility(View.VISIBLE);
        statusTextView.setText(R.string.general_uploading);
    }

    private void presentSynced() {
        fileContainer.setVisibility(View.VISIBLE);
    }
}
