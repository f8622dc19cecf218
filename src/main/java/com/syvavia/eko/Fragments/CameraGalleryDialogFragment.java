/*
 * Shows a list dialog whose first two items pick camera or gallery, asks for the runtime
 * permissions that source needs, and on grant starts an image picker. Before launching, the
 * request code passed in is translated to a camera-specific or gallery-specific code. The picker
 * runs from the target fragment when one was given, otherwise from the host activity, and the
 * result is delivered there. Gallery picks go through Matisse when useMatisse was set, and codes
 * 101 and 102 open a separate picker intent instead. The optional callback reports a dismissal as
 * true and a cancellation as false.
 */
package com.syvavia.eko.Fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvavia.App.EkoDialogFragment;
import com.syvavia.common.rx.PermissionObserver;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.image.picker.intent.OpenImagePickerIntent;
import com.google.common.base.Optional;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

public class CameraGalleryDialogFragment extends EkoDialogFragment implements DialogInterface.OnClickListener  {

    public static final String FRAG_TAG = "com.syvavia.eko.CAMERA_GALLERY_DIALOG";
    private static final String BUNDLE_EXTRA_MAX_IMAGE_COUNT = "com.syvavia.eko.max_image_count";

    /**
     * Optional; when it is null, both onDismiss and onCancel return without notifying anyone.
     */
    private ConfirmDialogFragment.ConfirmDialogCallback callback;

    private Fragment fragmentTarget = null;
    /**
     * Starts at 0, which neither translation table matches, so the pickers then receive 0
     * unchanged.
     */
    private int requestCode = 0;
    private String title;
    private boolean useMatisse = false;
    private boolean forwardToCropActivity;
    /** Host activity captured when an item is chosen, used by the picker started after the grant. */
    private FragmentActivity hostActivity;

    public static CameraGalleryDialogFragment newInstance(final @Nullable ConfirmDialogFragment.ConfirmDialogCallback callback) {
        final CameraGalleryDialogFragment fragment = new CameraGalleryDialogFragment();
        fragment.setCallback(callback);
        return fragment;
    }

    public static CameraGalleryDialogFragment newInstance(final @Nullable ConfirmDialogFragment.ConfirmDialogCallback callback, int requestCode) {
        final CameraGalleryDialogFragment fragment = new CameraGalleryDialogFragment();
        fragment.setCallback(callback);
        fragment.requestCode = requestCode;
        return fragment;
    }

    public static CameraGalleryDialogFragment newInstance(final @Nullable ConfirmDialogFragment.ConfirmDialogCallback callback, int requestCode, final String title) {
        final CameraGalleryDialogFragment fragment = new CameraGalleryDialogFragment();
        fragment.setCallback(callback);
        fragment.requestCode = requestCode;
        fragment.title = title;
        return fragment;
    }

    public static CameraGalleryDialogFragment newInstance(final @Nullable ConfirmDialogFragment.ConfirmDialogCallback callback, Fragment fragment) {
        final CameraGalleryDialogFragment fragmentDialog = new CameraGalleryDialogFragment();
        fragmentDialog.setCallback(callback);
        fragmentDialog.fragmentTarget = fragment;
        return fragmentDialog;
    }

    public static CameraGalleryDialogFragment newInstance(final @Nullable ConfirmDialogFragment.ConfirmDialogCallback callback, Fragment fragment, int requestCode) {
        final CameraGalleryDialogFragment fragmentDialog = new CameraGalleryDialogFragment();
        fragmentDialog.setCallback(callback);
        fragmentDialog.fragmentTarget = fragment;
        fragmentDialog.requestCode = requestCode;
        return fragmentDialog;
    }

    /**
     * Must be set before a gallery item is chosen; it only affects the gallery branch, and only
     * for request codes other than 101 and 102.
     */
    public void useMatisse(boolean useMatisse) {
        this.useMatisse = useMatisse;
    }

    private void setCallback(final @Nullable ConfirmDialogFragment.ConfirmDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setItems(R.array.CameraGallery, this);
        // A null title leaves the dialog without a title.
        if (Optional.fromNullable(title).isPresent())  {
            b.setTitle(title);
        }
        return b.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null == callback) return;
        callback.run(true);
    }

    /**
     * When the dialog is cancelled, Android calls onCancel before onDismiss, so the callback can
     * see false and then true for a single cancel.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (null == callback) return;
        callback.run(false);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        hostActivity = getActivity();
        View view;
        // The view handed to PermissionObserver is the target fragment's root view, or else the
        // activity's currently focused view, which may be null.
        if (fragmentTarget != null) {
            view = fragmentTarget.getView();
        } else {
            view = getActivity().getCurrentFocus();
        }

        // Only indices 0 and 1 are handled; any other index starts no request.
        if (which == 0) {
            RxPermissions.getInstance(getContext())
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new PermissionObserver(getContext(), view) {
                        @Override
                        public void onGrant() {
                            pickImageFromCamera();
                        }
                    });
        } else if (which == 1) {
            RxPermissions.getInstance(getContext())
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new PermissionObserver(getContext(), view) {
                        @Override
                        public void onGrant() {
                            pickImageFromGallery();
                        }
                    });
        }
    }

    private void pickImageFromCamera() {
        // Overwrites the field with the camera-side code, e.g. 3 becomes 4, 14 becomes 12 and 101
        // becomes 18; codes not listed pass through unchanged.
        if (requestCode == 3) {
            requestCode = 4;
        } else if (requestCode == 6) {
            requestCode = 7;
        } else if (requestCode == 9) {
            requestCode = 10;
        } else if (requestCode == 14) {
            requestCode = 12;
        } else if (requestCode == 15) {
            requestCode = 16;
        } else if (requestCode == 101) {
            requestCode = 18;
        } else if (requestCode == 102) {
            requestCode = 21;
        } else if (requestCode == 22) {
            requestCode = 23;
        } else if (requestCode == 20000) {
            requestCode = 20002;
        }
        // With no target fragment the picker is started from hostActivity, so onActivityResult
        // arrives at the activity; otherwise it arrives at fragmentTarget.
        if (fragmentTarget == null) {
            ImageService.pickImageWithRequestCode(hostActivity, false, requestCode);
        } else {
            ImageService.pickImageWithRequestCode(fragmentTarget, false, requestCode);
        }
    }

    private void pickImageFromGallery() {
        // Codes 101 and 102 skip both the translation and Matisse, and start OpenImagePickerIntent
        // from the activity with the fixed code 69; nothing starts if no activity was captured.
        if (requestCode == 101 || requestCode == 102) {
            if (hostActivity != null) {
                hostActivity.startActivityForResult(new OpenImagePickerIntent(hostActivity), 69);
            }
        } else {
            // Gallery-side table, e.g. 3 becomes 5 and 20000 becomes 20001; codes not listed are
            // kept as they are.
            if (requestCode == 3) {
                requestCode = 5;

            } else if (requestCode == 6) {
                requestCode = 8;

            } else if (requestCode == 9) {
                requestCode = 11;

            } else if (requestCode == 14) {
                requestCode = 13;

            } else if (requestCode == 15) {
                requestCode = 17;

            } else if (requestCode == 22) {
                requestCode = 24;

            } else if (requestCode == 20000) {
                requestCode = 20001;

            }

            if (useMatisse) {
                openMatissePicker();
            } else {
                if (fragmentTarget == null) {
                    ImageService.pickImageWithRequestCode(hostActivity, true, requestCode);
                } else {
                    ImageService.pickImageWithRequestCode(fragmentTarget, true, requestCode);
                }
            }
        }
    }

    private void openMatissePicker() {
        // Allows a single JPEG, PNG or GIF in a four-column grid, and returns the result to
        // hostActivity under the translated request code even when a target fragment was given.
        Matisse.from(hostActivity)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                .showSingleMediaType(true)
                .maxSelectable(1)
                .countable(true)
                .spanCount(4)
                .imageEngine(new GlideEngine())
                .theme(R.style.MatisseDefault)
                .forResult(requestCode);
    }

}
