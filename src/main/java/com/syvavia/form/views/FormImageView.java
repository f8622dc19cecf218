/*
 * An image form field that shows a stored image URL, lets the user pick a new image through a
 * camera/gallery dialog and returns the current URL from getResult. setRequestCode stores the
 * given code plus 100, sets it as the view's tag, and this offset code is the one passed to the
 * dialog. setImageFile takes an activity result, shows the progress bar and hands the result to
 * ImageService, whose callbacks load a local thumbnail and, once a URL arrives, store it and show
 * the close icon. clickClose puts back the camera placeholder and empties the result.
 */
package com.syvavia.form.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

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
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.form.model.FormFieldType;
import com.syvavia.pdf.R;
import com.google.common.base.Objects;

import timber.log.Timber;

public class FormImageView extends FormBaseView {

    @BindView(R.id.image)
    ImageView image;
    @BindView(com.ekocustom.ascender.R.id.progressbar)
    TintedProgressBar progressBar;
    @BindView(com.ekocustom.ascender.R.id.close)
    ImageView imgClose;
    /**
     * Zero until setRequestCode is called; setRequestCode(3), for example, stores 103.
     */
    int requestCode;
    /**
     * An empty string means no image, and this is what getResult returns then.
     */
    String imgUrl = "";


    public FormImageView(Context context) {
        super(context);
    }

    public FormImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FormImageView setRequestCode(int requestCode) {
        this.requestCode = requestCode + 100;
        setTag(this.requestCode);
        return this;
    }

    @Override
    public void setFieldData(FormFieldDB fieldData) {
        super.setFieldData(fieldData);
        FormFieldType formFieldType = FormFieldType.fromKeyString(fieldData.getType());
        // A stored URL is loaded only for the IMAGE type; for other types the value is ignored and
        // the result stays empty.
        if (Objects.equal(FormFieldType.IMAGE, formFieldType)) {
            String url = fieldData.getValue();
            if (!TextUtils.isEmpty(url)) {
                imgUrl = url;
                // The camera icon serves both as placeholder and as error image, so a URL that
                // fails to load looks like an empty field.
                GlideUtil.load(getContext(), url)
                        .placeholder(com.syvavia.eko.R.drawable.ic_workspace_camera)
                        .error(com.syvavia.eko.R.drawable.ic_workspace_camera)
                        .into(image);
            }
        }
    }

    @Override
    public String getResult() {
        return imgUrl;
    }


    public void showProgressBar(boolean isShow) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so showing it does not
        // shift the image.
        progressBar.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void setImageFile(Activity activity, int requestCode, int resultCode, Intent data) {
        showProgressBar(true);
        // The requestCode parameter hides the field, so the code from the activity result is what
        // goes to ImageService.
        ImageService.onImageResult(requestCode, resultCode, data, new ImageService.FilePickerCallback() {
            @Override
            public void run() {
                showProgressBar(false);

                // When no URL arrives, the progress bar is still hidden but the image, close icon
                // and result stay as they were.
                if (url != null) {
                    Timber.d("form ImageService.FilePickerCallback image id %s", url);
                    imgUrl = url;
                    imgClose.setVisibility(VISIBLE);
                    GlideUtil.load(getContext(), url)
                            .placeholder(com.syvavia.eko.R.drawable.ic_workspace_camera)
                            .error(com.syvavia.eko.R.drawable.ic_workspace_camera)
                            .into(image);
                }

            }
        }, new ImageService.ThumbnailCallback() {
            @Override
            public void run() {
                Timber.d("form ImageService.ThumbnailCallback image id %s", thumbnail.getPath());
                // The thumbnail is only shown; imgUrl is not changed here, so getResult keeps
                // returning the old URL until the file callback supplies one.
                GlideUtil.load(getContext(), thumbnail.getPath())
                        .placeholder(com.syvavia.eko.R.drawable.ic_workspace_camera)
                        .error(com.syvavia.eko.R.drawable.ic_workspace_camera)
                        .into(image);

            }
        }, activity, null, ImageService.AspectRatio.any());
    }

    @OnClick(R.id.image_edit)
    public void clickImageEdit() {
        // When airplane mode is on, an error dialog appears instead of the picker and the method
        // stops.
        if (NetUtil.isAirplaneModeOn()) {
            ErrorDialogFragment.newInstance("Device Disconnected")
                    .show(getFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
            return;
        }
        // The dialog gets the offset code from setRequestCode, not the raw one.
        CameraGalleryDialogFragment.newInstance(null, requestCode)
                .show(getFragmentManager(), "com.syvavia.eko.CAMERA_GALLERY_DIALOG");
    }

    @OnClick(com.ekocustom.ascender.R.id.close)
    public void clickClose() {
        // Only the image, the close icon and the result are reset; nothing else is undone.
        image.setImageResource(com.syvavia.eko.R.drawable.ic_workspace_camera);
        imgClose.setVisibility(GONE);
        imgUrl = "";
    }

    public FragmentManager getFragmentManager() {
        // Requires the view's context to be a FragmentActivity; any other context makes the cast
        // throw ClassCastException.
        return ((FragmentActivity) getContext()).getSupportFragmentManager();
    }

    @Override
    protected int getLayoutRes() {
        return com.syvavia.eko.R.layout.item_form_image_view;
    }
}
