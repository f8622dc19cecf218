/*
 * Shows one row of an image gallery as up to three image slots (left, middle, right) and passes
 * the presenter's per-slot updates to them by index. A lazily built ImageGalleryPresenter drives
 * loading and uploads. When an image finishes uploading, the view it returns goes through an
 * asynchronous card-update permission check. The result sets cardUpdatable, shows or hides that
 * view together with its popup menu, and decides the edit header. Only first rows ask the
 * presenter to validate the header; other rows hide it. Popup menu items save the image, remove
 * it, or insert a text component below the gallery.
 */
package com.syvavia.card.component.renderer;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.syvavia.card.component.presenter.ImageGalleryPresenter;
import com.syvavia.card.component.view.ImageGalleryView;
import com.syvavia.card.customview.CardGalleryImageView;
import com.syvavia.card.intent.CardEditGalleryIntent;
import com.syvavia.card.model.ComponentType;
import com.syvavia.card.model.ImageGalleryModel;
import com.syvavia.cards.domain.permission.CardPermissionUC;
import com.syvavia.cards.model.permission.model.Action;
import com.syvavia.cards.model.permission.model.Possession;
import com.syvavia.cards.model.permission.model.Resource;
import com.syvavia.common.view.PopupMenus;
import com.syvavia.eko.R;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.ViewKt;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ImageGalleryComponentRenderer extends ComponentRenderer<ImageGalleryModel> implements ImageGalleryView {

    /**
     * Slots addressed by index 0, 1 and 2 in the present* and update* methods; ButterKnife fills
     * them from the inflated layout.
     */
    @BindView(R.id.image_preview1)
    CardGalleryImageView leftImageView;
    @BindView(R.id.image_preview2)
    CardGalleryImageView middleImageView;
    @BindView(R.id.image_preview3)
    CardGalleryImageView rightImageView;

    /**
     * Edit header and the spacer above the images; presentHeader always toggles both together.
     */
    @BindView(R.id.photo_component_header_view) View headerView;
    @BindView(R.id.photo_component_padding_top_view) View paddingTopView;
    /**
     * Created on first use by getPresenter; onEditModeEnabled, presentImageUploaded and the popup
     * menu read this field directly.
     */
    private ImageGalleryPresenter presenter;
    /**
     * Header visibility depends on cardUpdatable, which stays false until a permission check in
     * initContextMenu succeeds. Until then presentHeader hides the header whatever the caller
     * passes; the check's result shows it at once on the first row.
     */
    private CardPermissionUC cardPermission = new CardPermissionUC();
    private boolean cardUpdatable = false;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.image_gallery_component_view, parent, false);
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        getPresenter().onViewVisible();
    }

    @Override
    public void render() {
        // The presenter renders first, then the header gets its listener; a click opens the
        // gallery editor for this card and the gallery's parent component.
        getPresenter().onRender();
        // 5 dp converted with the system display density, e.g. density 2.75 gives 13.75, truncated
        // to 13 px.
        ViewCompat.setElevation(headerView, dpToPx(5));
        headerView.setOnClickListener(v -> {
            CardEditGalleryIntent intent = new CardEditGalleryIntent(getContext(), getCardId(), getComponent().getParentComponentId());
            getContext().startActivity(intent);
        });
    }

    @Override
    public void onEditModeEnabled() {
        super.onEditModeEnabled();
        // Only a first row may show the header, and there the presenter decides; every other row
        // hides it at once.
        if (isFirstRow()) {
            presenter.validateHeaderVisibility();
        } else {
            presentHeader(false);
        }
    }

    @Override
    public void onEditModeDisabled() {
        super.onEditModeDisabled();
        // Leaving edit mode always hides the header and its spacer.
        presentHeader(false);
    }

    @Override
    public void delete() {
        super.delete();
    }

    @Override
    public void updateUploadProgress(int index, int percent) {
        // Any index other than 0 and 1, including negatives, falls through to the right slot;
        // every per-index method below uses the same mapping.
        if(index == 0) {
            leftImageView.presentUploading(percent);
        } else if (index == 1) {
            middleImageView.presentUploading(percent);
        } else {
            rightImageView.presentUploading(percent);
        }
    }

    @Override
    public void presentImageUploaded(String parentComponentId, String subCardComponentId, int index) {
        // A null view from presentUploaded skips both the permission check and the menu setup.
        View view;
        if(index == 0) {
            view = leftImageView.presentUploaded(getCardId(), parentComponentId, subCardComponentId);
        } else if (index == 1) {
            view = middleImageView.presentUploaded(getCardId(), parentComponentId, subCardComponentId);
        } else {
            view = rightImageView.presentUploaded(getCardId(), parentComponentId, subCardComponentId);
        }
        if (view != null) {
            initContextMenu(view, parentComponentId, subCardComponentId);
        }

        // Rechecked after every upload; until the asynchronous permission check above answers,
        // cardUpdatable may still be false and keep the header hidden.
        if (isFirstRow()) {
            presenter.validateHeaderVisibility();
        } else {
            presentHeader(false);
        }
    }

    /**
     * Asks whether the user may update their own card, handles the answer on the main thread and
     * drops it once the root view's lifecycle ends. With permission the view is shown and opens
     * the item menu on click; without it the view is hidden and its listener removed.
     * cardUpdatable is stored before presentHeader runs, because presentHeader combines its
     * argument with that field.
     */
    private void initContextMenu(View view, String parentComponentId,  String subComponentId)  {
        cardPermission.execute(getCardId(), Resource.CARD, Action.UPDATE, Possession.OWN)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(hasPermssion -> {
                    if (hasPermssion) {
                        view.setVisibility(View.VISIBLE);
                        view.setOnClickListener((v) -> {
                            validatePopupMenuRes(view, parentComponentId, subComponentId);
                        });
                    } else {
                        view.setVisibility(View.GONE);
                        view.setOnClickListener(null);
                    }
                    cardUpdatable = hasPermssion;
                    // Only the first row of a gallery may show the edit header.
                    presentHeader(hasPermssion && isFirstRow());
                })
                .compose(SingleExtension.untilLifecycleEnd(getRootView()))
                .subscribe();
    }

    /**
     * Chooses the menu by whether a text component follows the gallery's parent. The last-row menu
     * is used only when the row is last and no text lies below; e.g. a last row with hasText false
     * gives menu_image_gallery_last_row_item, and any other mix gives the normal menu. Each
     * emission while the root view lives presents a menu, and errors go to ErrorConsumer.
     */
    private void validatePopupMenuRes(View view, String parentComponentId, String subComponentId) {
        getCardContext().hasTextComponentBelow(getParentComponentId())
                .compose(FlowableExtension.untilLifecycleEnd(getRootView()))
                .subscribe(hasText -> {
                    int menuRes = !hasText && isLastRow() ? R.menu.menu_image_gallery_last_row_item : R.menu.menu_image_gallery_item;
                    presentPopupMenu(view, menuRes, parentComponentId, subComponentId);
                }, new ErrorConsumer());
    }

    /**
     * Download saves the sub-component's image and delete removes it from its parent. Insert-below
     * adds an empty TEXT component under the parent, but only when a card context and a parent id
     * exist. Returning true marks every click handled.
     */
    private void presentPopupMenu(View view, int menuRes, String parentComponentId, String subComponentId) {
        PopupMenus.create(getContext(), view, menuRes).setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_image_gallery_download) {
                presenter.saveImage(subComponentId);
            } else if (item.getItemId() == R.id.menu_image_gallery_delete) {
                presenter.removeImage(parentComponentId, subComponentId);
            } else if (item.getItemId() == R.id.menu_image_gallery_insert_below && getCardContext() != null && getParentComponentId() != null) {
                insert(ComponentType.TEXT, "",null,getParentComponentId());
            }

            return true;
        });
    }

    /**
     * Each failed slot gets a retry listener that sends its sub-component id back to the
     * presenter.
     */
    @Override
    public void presentImageError(String cardSubComponentId, int index) {
        if(index == 0){
            leftImageView.presentError(cardSubComponentId,getImageRetryClickListener());
        }else if (index == 1){
            middleImageView.presentError(cardSubComponentId,getImageRetryClickListener());
        }else {
            rightImageView.presentError(cardSubComponentId,getImageRetryClickListener());
        }
    }

    @Override
    public void presentImagesVisibility(int imageCount) {
        clearImageVisibility();
        if (imageCount == 1) {
            leftImageView.setVisibility(View.VISIBLE);
            if (isFirstRow()) {
                middleImageView.setVisibility(View.GONE);
                rightImageView.setVisibility(View.GONE);
                leftImageView.square(false);
            }
        } else if (imageCount == 2) {
            leftImageView.setVisibility(View.VISIBLE);
            middleImageView.setVisibility(View.VISIBLE);
        } else {
            leftImageView.setVisibility(View.VISIBLE);
            middleImageView.setVisibility(View.VISIBLE);
            rightImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void presentImageFromPath(String componentId, String imagePath, int index) {
        if (index == 0) {
            leftImageView.loadImageFromPath(imagePath);
        } else if (index == 1) {
            middleImageView.loadImageFromPath(imagePath);
        } else {
            rightImageView.loadImageFromPath(imagePath);
        }
    }

    @Override
    public void presentImageFromImageKey(String componentId, String imageKey, int index) {
        if (index == 0) {
            leftImageView.loadImageFromUrl(imageKey);
        } else if (index == 1) {
            middleImageView.loadImageFromUrl(imageKey);
        } else {
            rightImageView.loadImageFromUrl(imageKey);
        }
    }

    @Override
    public void presentPlaceHolder(String cardChildComponentId, int index) {
        if (index == 0){
            leftImageView.presentPlaceHolder();
        } else if (index == 1) {
            middleImageView.presentPlaceHolder();
        }else {
            rightImageView.presentPlaceHolder();
        }
    }

    @Override
    public void presentHeader(boolean isEditable) {
        headerView.setVisibility(ViewVisibilitys.fromBoolean(isEditable && cardUpdatable));
        paddingTopView.setVisibility(ViewVisibilitys.fromBoolean(isEditable && cardUpdatable));
    }

    private void clearImageVisibility() {
        // INVISIBLE rather than GONE keeps each slot's space until presentImagesVisibility decides
        // otherwise.
        leftImageView.setVisibility(View.INVISIBLE);
        middleImageView.setVisibility(View.INVISIBLE);
        rightImageView.setVisibility(View.INVISIBLE);
        leftImageView.square(true);
        middleImageView.square(true);
        rightImageView.square(true);
    }

    private boolean isFirstRow() {
        // A missing component or a null flag counts as false; the Boolean is unboxed only after
        // both null checks.
        return getComponent()!= null && getComponent().isFirstRow() != null ? getComponent().isFirstRow() : false;
    }

    private boolean isLastRow() {
        return getComponent() != null && getComponent().isLastRow() != null ? getComponent().isLastRow() : false;
    }

    @Override
    public Context context() {
        return getContext();
    }

    /**
     * Built once against the root view's lifecycle provider and reused for every later call.
     */
    private ImageGalleryPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ImageGalleryPresenter(this, ViewKt.lifecycleProviderFromView(getRootView()));
        }
        return presenter;
    }

    private int dpToPx(int dp) {
        // Uses the system-wide density rather than this view's context, and the cast truncates
        // toward zero.
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private String getParentComponentId() {
        // Null when no component is bound; the insert-below menu action checks for that.
        return getComponent() != null ? getComponent().getParentComponentId() : null;
    }

    private CardGalleryImageView.OnRetryClickListener getImageRetryClickListener() {
        // A new listener on each call; it routes the failed sub-component id to the presenter's
        // retryUpload.
        return cardSubComponentId -> {
            getPresenter().retryUpload(cardSubComponentId);
        };
    }
}
