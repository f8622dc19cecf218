/*
 * Shows one image answer in a form: an empty placeholder that opens a camera/gallery picker, or a
 * container holding the picked or stored image with a close button. The shown image's URL is kept
 * in imgUrl, which getResult reports back. setFieldData fills it from stored field data, and
 * setImageFile fills it from a picker result passed in from the host activity. setRequestCode
 * should be called before the placeholder is tapped, since the picker dialog is opened with the
 * stored code.
 */
package com.syvavia.form.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.FormFieldDB;
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.eko.Utils.NetUtil;
import com.syvavia.form.model.FormFieldType;
import com.syvavia.pdf.R;
import com.google.common.base.Objects;

import timber.log.Timber;

public class FormImageView2 extends FormBaseView {
    @BindView(R.id.image)
    ImageView image;
    @BindView(com.ekocustom.ascender.R.id.close)
    ImageView imgClose;
    @BindView(com.syvavia.eko.R.id.empty_container)
    LinearLayout emptyContainer;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(com.syvavia.eko.R.id.image_size)
    TextView imageSize;
    @BindView(com.syvavia.eko.R.id.image_name)
    TextView imageName;


    /**
     * URL of the image now shown; an empty string means no image, and getResult reports this value
     * as-is.
     */
    String imgUrl = "";

    /**
     * Request code handed to the camera/gallery dialog, already offset by setRequestCode; it stays
     * 0 until that method is called.
     */
    int requestCode;

    public FormImageView2(Context context) {
        super(context);
    }

    public FormImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormImageView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutRes() {
        return com.syvavia.eko.R.layout.item_form_image_view2;
    }

    /**
     * Stores the caller's code plus 100 (for example 5 becomes 105) and puts the same offset code
     * on the view's tag, so the tag and the dialog's code match.
     */
    public FormImageView2 setRequestCode(int requestCode) {
        this.requestCode = requestCode + 100;
        setTag(this.requestCode);
        return this;
    }

    @Override
    public void setFieldData(FormFieldDB fieldData) {
        super.setFieldData(fieldData);
        // Only IMAGE fields with a non-empty value change the views; otherwise the layout's
        // default visibility and the current imgUrl are kept.
        FormFieldType type = FormFieldType.fromKeyString(fieldData.getType());
        if (Objects.equal(FormFieldType.IMAGE, type)) {
            String value = fieldData.getValue();
            if (!TextUtils.isEmpty(value)) {
                emptyContainer.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                // The stored value is only a URL, so fixed placeholder text is shown for name and
                // size.
                imageName.setText("NoName");
                imageSize.setText("NoSize");
                imgUrl = value;
                GlideUtil.load(getContext(), value)
                        .placeholder(com.syvavia.eko.R.drawable.ic_workspace_camera)
                        .error(com.syvavia.eko.R.drawable.ic_workspace_camera).into(image);
            }
        }
    }

    @Override
    public String getResult() {
        return imgUrl;
    }

    public void showProgressBar(boolean show) {
    }

    public void setImageFile(Activity activity, int requestCode, int resultCode, Intent data) {
        // The requestCode argument is passed through here, not the field. Only the file-picker
        // callback with a non-null url updates imgUrl and switches to the filled container.
        ImageService.onImageResult(requestCode, resultCode, data, new ImageService.FilePickerCallback() {
                    @Override
                    public void run() {

                        showProgressBar(false);
                        if (url != null) {
                            Timber.d("form ImageService.FilePickerCallback image id %s", url);
                            imgUrl = url;
                            emptyContainer.setVisibility(View.GONE);
                            container.setVisibility(View.VISIBLE);
                            GlideUtil.load(getContext(), url)
                                    .placeholder(com.syvavia.eko.R.drawable.ic_workspace_camera)
                                    .error(com.syvavia.eko.R.drawable.ic_workspace_camera).into(image);
                        }
                    }
                },
                new ImageService.ThumbnailCallback() {
                    @Override
                    public void run() {
                        // The thumbnail callback only swaps the displayed picture from a local
                        // path and leaves imgUrl and the containers unchanged.
                        Timber.d("form ImageService.ThumbnailCallback image id %s", thumbnail.getPath());
                        GlideUtil.load(getContext(), thumbnail.getPath())
                                .placeholder(com.syvavia.eko.R.drawable.ic_workspace_camera)
                                .error(com.syvavia.eko.R.drawable.ic_workspace_camera).into(image);
                    }
                }, activity, null, ImageService.AspectRatio.any());
    }

    @OnClick(com.syvavia.eko.R.id.empty_container)
    public void clickImageEdit() {
        // With airplane mode on, an error dialog is shown and the picker is not opened.
        if (NetUtil.isAirplaneModeOn()) {
            ErrorDialogFragment.newInstance("Device Disconnected").show(getFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
            return;
        }
        CameraGalleryDialogFragment.newInstance(null, requestCode)
                .show(getFragmentManager(), "com.syvavia.eko.CAMERA_GALLERY_DIALOG");
    }

    @OnClick(com.ekocustom.ascender.R.id.close)
    public void clickClose() {
        // Returns to the empty state and clears the URL so getResult gives an empty string; the
        // image view itself is not cleared.
        emptyContainer.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        imgUrl = "";
    }

    public FragmentManager getFragmentManager() {
        // Precondition: the view's context must be a FragmentActivity, or this cast throws
        // ClassCastException.
        FragmentActivity fragmentActivity = (FragmentActivity) getContext();
        return fragmentActivity.getSupportFragmentManager();
    }
}
