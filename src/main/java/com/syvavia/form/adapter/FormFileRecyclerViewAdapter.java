/*
 * Shows a form's attached files, one row each, with an icon, name, status text and controls that
 * depend on the upload state. Taps on remove, cancel, retry or the row itself go to AttachmentView
 * with the row's current adapter position. The caller supplies the list through updateFileList and
 * calls updateFileAtPosition to rebind one row from its model, for example after its percent
 * changes. Unless showAll is set, only the first three files are shown, and in preview mode every
 * upload control is hidden.
 */
package com.syvavia.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.form.model.FormFileModel;
import com.google.common.collect.Lists;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.List;

public class FormFileRecyclerViewAdapter extends RecyclerView.Adapter<FormFileRecyclerViewAdapter.FileHolder> {
    Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before the first updateFileList.
     */
    private List<FormFileModel> formFileModels = Lists.newArrayList();
    private AttachmentView attachmentView;
    /**
     * Set only by the three-argument constructor. The two-argument one leaves it false, which
     * means full upload controls.
     */
    private boolean isPreview;
    /**
     * False by default, which caps the row count at three.
     */
    private boolean showAll;

    public FormFileRecyclerViewAdapter(Context context, AttachmentView attachmentView) {
        this.context = context;
        this.attachmentView = attachmentView;
    }

    public FormFileRecyclerViewAdapter(Context context, AttachmentView attachmentView, boolean isPreview) {
        this.context = context;
        this.attachmentView = attachmentView;
        this.isPreview = isPreview;
    }

    public void showAllData(boolean isShowAll) {
        this.showAll = isShowAll;
        notifyDataSetChanged();
    }

    /**
     * Rebinds just this row from its model, without redrawing the others.
     */
    public void updateFileAtPosition(int position) {
        notifyItemChanged(position);
    }

    public void updateFileList(List<FormFileModel> formFileModels) {
        this.formFileModels = formFileModels;
        notifyDataSetChanged();
    }

    @Override
    public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_form_file, parent, false);
        return new FileHolder(view);
    }

    @Override
    public void onBindViewHolder(final FileHolder holder, int position) {
        FormFileModel formFileModel = formFileModels.get(position);
        String fileName = formFileModel.getFileName();
        int fileSize = formFileModel.getFileSize();
        int percent = formFileModel.getPercent();
        boolean isUploaded = formFileModel.isUploaded();
        boolean isUploadFailed = formFileModel.isUploadFailed();
        String iconKey = formFileModel.getIconKey();

        if (!isPreview) {
            // Example: percent 0 and not yet uploaded shows only the waiting spinner. Percent 40
            // shows the circular progress with its cancel icon. An uploaded file shows only the
            // remove button. A failed file shows remove, the fail icon and retry.
            holder.progressBar.setVisibility(percent <= 0 && !isUploaded && !isUploadFailed ? View.VISIBLE : View.GONE);
            holder.circularProgress.setProgress(percent);
            holder.uploadProgress.setVisibility(percent != 0 && !isUploaded && !isUploadFailed ? View.VISIBLE : View.GONE);
            holder.imgRemoveFile.setVisibility(isUploaded || isUploadFailed ? View.VISIBLE : View.GONE);
            holder.ivStatusFail.setVisibility(isUploadFailed ? View.VISIBLE : View.GONE);
            holder.imgRetryFile.setVisibility(isUploadFailed ? View.VISIBLE : View.GONE);
        } else {
            // Every upload control is hidden, including the circular progress container, so its
            // progress value is left unchanged.
            holder.progressBar.setVisibility(View.GONE);
            holder.uploadProgress.setVisibility(View.GONE);
            holder.imgRemoveFile.setVisibility(View.GONE);
            holder.ivStatusFail.setVisibility(View.GONE);
            holder.imgRetryFile.setVisibility(View.GONE);
        }

        // A missing or unloadable icon falls back to the default file drawable, both while loading
        // and on error.
        GlideUtil.load(context, iconKey)
                .placeholder(R.drawable.ic_default_file)
                .error(R.drawable.ic_default_file)
                .into(holder.ivImgFile);
        holder.tvFileName.setText(fileName);

        String status;
        // Checked in this order, so an uploaded file shows its size even if it is also flagged as
        // failed. The size uses integer division by 1024: 1500 gives 1, and anything under 1024
        // gives 0.
        if (isUploaded) {
            status = context.getString(R.string.forms_d_kb, (fileSize / 1024));
        } else if (isUploadFailed) {
            status = context.getString(R.string.general_upload_fail);
        } else if (percent > 0) {
            status = context.getString(R.string.general_uploading);
        } else {
            status = context.getString(R.string.general_processing);
        }
        holder.tvFileSize.setText(status);

        // The tint is reapplied on every bind, so recycled rows keep the same gray.
        Colorizer.apply(context.getResources().getColor(R.color.form_light_gray_a3))
              .on(holder.imgRemoveFile);

        // The position is read when the tap happens, not captured at bind time, so it stays
        // correct after rows move. It can be RecyclerView.NO_POSITION while the row is being
        // removed.
        holder.imgRemoveFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attachmentView.onClickRemoveFile(holder.getAdapterPosition());
            }
        });
        holder.cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attachmentView.onClickCancelFile(holder.getAdapterPosition());
            }
        });
        holder.fileContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attachmentView.onClickItemFile(holder.getAdapterPosition());
            }
        });

        holder.imgRetryFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attachmentView.onClickRetry(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (!showAll) {
            // Example: 5 files with showAll false gives 3 rows, and 2 files gives 2.
            return formFileModels.size() < 3 ? formFileModels.size() : 3;
        } else {
            return formFileModels.size();
        }
    }

    class FileHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_file)
        ImageView ivImgFile;

        @BindView(R.id.file_name)
        TextView tvFileName;

        @BindView(R.id.file_size)
        TextView tvFileSize;

        @BindView(R.id.img_remove_file)
        ImageView imgRemoveFile;

        @BindView(R.id.view_form_upload_progress)
        RelativeLayout uploadProgress;

        @BindView(R.id.view_form_upload_progress_circular_progress)
        CircularProgressBar circularProgress;

        @BindView(R.id.view_form_upload_progress_cancel_icon)
        ImageView cancelIcon;

        @BindView(R.id.file_container)
        RelativeLayout fileContainer;

        @BindView(R.id.ic_status_fail)
        ImageView ivStatusFail;

        @BindView(R.id.img_retry_file)
        ImageView imgRetryFile;

        @BindView(R.id.view_form_waiting_upload)
        ProgressBar progressBar;

        public FileHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives an adapter position, which indexes the list last given to
     * updateFileList.
     */
    public interface AttachmentView {
        void onClickRemoveFile(int position);

        void onClickItemFile(int position);

        void onClickCancelFile(int position);

        void onClickRetry(int position);
    }

}
