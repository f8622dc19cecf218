/*
 * Feeds a RecyclerView grid of task image thumbnails, showing at most six, each with an optional
 * delete button and a progress bar. The list holds TaskImageObject entries built from stored
 * attachments or appended while an upload is in progress. addImageId always updates the last
 * entry, so it pairs with the most recent addLoadingImage call. Clicking a thumbnail opens an
 * image viewer over all image ids. Clicking delete either removes the row or only reports it, and
 * in both cases the image is published on deleteImageSubject.
 */
package com.syvavia.task.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.intent.ImageViewerIntent;
import com.syvavia.eko.intent.OpenImageViewerIntent;
import com.syvavia.eko.views.RoundedSquareImageView;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.task.model.TaskImageObject;
import com.syvavia.task.model.v2.TaskAttachmentDB;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class TaskAddImageRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Backing list; its size can exceed what getItemCount reports, because only the first six
     * entries are shown.
     */
    private ArrayList<TaskImageObject> images = new ArrayList<>();
    /**
     * Adapter-wide switch; a delete button shows only when this flag and the image's own
     * isDeletable are both true.
     */
    private boolean deletable = true;
    private String userId;
    private boolean isCreateMode = false;

    /**
     * Emits each image the user deletes; because it is a PublishSubject, subscribers see only
     * deletions made after they subscribe.
     */
    private PublishSubject<TaskImageObject> deleteImageSubject = PublishSubject.create();

    public TaskAddImageRecyclerviewAdapter(Context context) {
        this.context=context;
    }

    /**
     * The last argument is true only when the attachment's assigner id equals the current user's
     * id, and Objects.equal also treats two null ids as equal.
     */
    public TaskAddImageRecyclerviewAdapter(Context context,@NonNull List<TaskAttachmentDB> taskAttachmentList) {
        this.context=context;
        ArrayList<TaskImageObject> images = Lists.newArrayList();
        for (TaskAttachmentDB taskAttachment : taskAttachmentList) {
            images.add(new TaskImageObject(taskAttachment.getData(),
                    taskAttachment.get_id(), false,
                    Objects.equal(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId(),
                            taskAttachment.getAssignerId())));
        }
        this.images = images;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public void setCreateMode(boolean createMode) {
        isCreateMode = createMode;
    }

    /**
     * Clears and refills the same list object, so a list reference previously returned by
     * getImages also sees the change.
     */
    public void setTaskAttachments(@NonNull List<TaskAttachmentDB> taskAttachmentList){
        images.clear();
        for (TaskAttachmentDB taskAttachment : taskAttachmentList) {
            TaskImageObject taskImage = new TaskImageObject(taskAttachment.getData(),
                    taskAttachment.get_id(), -1, false,
                    Objects.equal(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId(),
                            taskAttachment.getAssignerId()),taskAttachment.getAssignerId());
            images.add(taskImage);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a placeholder entry at the end and redraws all rows. If six or more images already
     * exist, the new entry lies beyond getItemCount and is not shown.
     */
    public void addLoadingImage(final String imageUri, final boolean isLoading) {
        images.add(new TaskImageObject("TASK_IMAGE_OBJECT_NO_TASK_ID",
                imageUri, isLoading, true));
        notifyDataSetChanged();
    }

    /**
     * Completes the most recently added entry: it receives the uploaded id and stops loading. On
     * an empty list nothing happens, and any earlier entry that is still loading is left
     * untouched.
     */
    public void addImageId(final String imageId) {
        if (this.images.size() > 0) {
            this.images.get(images.size() - 1).setImageId(imageId);
            this.images.get(images.size() - 1).setLoading(false);
            notifyDataSetChanged();
        }
    }

    /**
     * The position indexes the full list, and notifyItemRemoved lets RecyclerView shift the later
     * rows. An out-of-range position throws IndexOutOfBoundsException from ArrayList.
     */
    public void removeItem(int position) {
        images.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Returns the live list, not a copy, so changes made by callers bypass the adapter's notify
     * calls.
     */
    public ArrayList<TaskImageObject> getImages() {
        return images;
    }

    public Observable<TaskImageObject> deleteImageObservable() {
        return deleteImageSubject;
    }

    /**
     * Collects the id of every image in order, including images past the six shown and null or
     * empty ids, so index i here matches adapter position i.
     */
    public ArrayList<String> getImageIds() {
        ArrayList<String> result = new ArrayList<>();
        if(images.size() > 0) {
            for(TaskImageObject image : images) {
                result.add(image.getImageId());
            }
        }
        return result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.profile_gallery_recylcerview_item,
                parent, false);
        return new GalleryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof GalleryHolder) {
            GalleryHolder galleryHolder = (GalleryHolder) holder;

            TaskImageObject taskImageObject = images.get(position);

            // Example: with deletable true but an image whose isDeletable is false, the button is
            // GONE.
            galleryHolder.deleteButton.setVisibility(deletable && taskImageObject.isDeletable()
                    ? View.VISIBLE : View.GONE);

            // Both loads can run for one entry: when it has both a uri and an image id, the uri
            // request is issued first and the id request second, into the same view.
            if (images.get(position).getUri() != null) {
                loadImageFromUri(taskImageObject, galleryHolder);
            }

            if (!TextUtils.isEmpty(taskImageObject.getImageId())) {
                loadImageFromImageId(taskImageObject, galleryHolder);
            }

            // Sets the progress bar again after the loads, with the same result as the setting in
            // loadImageFromUri.
            galleryHolder.progressBar.setVisibility(taskImageObject.isLoading() ? View.VISIBLE : View.GONE);
        }

    }

    private void loadImageFromUri(TaskImageObject taskImageObject, GalleryHolder galleryHolder) {

        // Clears a recycled bitmap so an old thumbnail does not show behind the spinner.
        if (taskImageObject.isLoading()) {
            galleryHolder.imageView.setImageBitmap(null);
        }

        galleryHolder.progressBar.setVisibility(taskImageObject.isLoading() ?
                View.VISIBLE : View.GONE);
        // This hides the delete button while loading and otherwise keeps the same deletable
        // checks as onBindViewHolder.
        galleryHolder.deleteButton.setVisibility(taskImageObject.isLoading()
                || !(deletable && taskImageObject.isDeletable()) ? View.GONE : View.VISIBLE);

        ImageLoader.of(context)
                .loadBitmap(taskImageObject.getUri())
                .centerCrop()
                .into(galleryHolder.imageView);
    }

    private void loadImageFromImageId(TaskImageObject taskImageObject, GalleryHolder galleryHolder) {
        // Builds a URL from the image id through ImageUtil and loads it center-cropped into the
        // thumbnail.
        ImageLoader.of(context)
                .loadBitmap(ImageUtil.getImageUrlFromId(taskImageObject.getImageId()))
                .centerCrop()
                .into(galleryHolder.imageView);
    }

    @Override
    public int getItemCount() {
        if (images == null) {
            return 0;
        }
        // Caps the grid at six rows: with eight images, min(8, 6) gives 6, and positions 6 and 7
        // are never bound.
        return Math.min(images.size(), 6);
    }

    class GalleryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_preview)
        RoundedSquareImageView imageView;

        @OnClick(R.id.image_preview)
        protected void onImageClick() {
            // Opens the viewer on all image ids, starting at this row; this lines up because
            // getImageIds keeps list order.
            ImageViewerIntent imageViewIntent = new OpenImageViewerIntent(context)
                    .add(getImageIds())
                    .startAt(getAdapterPosition());

            context.startActivity(imageViewIntent);
        }

        @BindView(R.id.image_delete_button)
        ImageView deleteButton;

        @OnClick(R.id.image_delete_button)
        protected void onDeleteButtonClick() {
            // NO_POSITION occurs while the row is being removed or is not yet laid out, and
            // indexing the list with it would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            TaskImageObject image =
                    getImages().get(getAdapterPosition());

            // In create mode the list is not changed here and the image is only published. An
            // image with an attachment id first gets its current position stored on it.
            if (isCreateMode) {
                if (TextUtils.isEmpty(image.getAttachmentId())) {
                    deleteImageSubject.onNext(image);
                } else {
                    image.setPosition(getAdapterPosition());
                    deleteImageSubject.onNext(image);
                }
            } else {
                // Outside create mode the row is removed before publishing, so subscribers already
                // see the list without it.
                removeItem(getAdapterPosition());
                deleteImageSubject.onNext(image);
            }
        }

        @BindView(com.syvavia.pdf.R.id.container)
        ViewGroup container;

        @BindView(R.id.image_progressbar)
        TintedProgressBar progressBar;

        public GalleryHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and wires the @OnClick handlers through the matching
            // binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
