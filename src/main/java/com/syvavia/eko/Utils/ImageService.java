/*
 * Helps screens take a photo or pick one from the gallery, optionally send it through an image
 * editor to crop or edit it, and turn the result into a correctly rotated local JPEG that is
 * handed to upload code and callbacks. The pick methods start the camera or gallery activity and
 * record state in two static fields: the URI the camera should write to and a flag saying a crop
 * is still due. onImageResult must then be fed the matching activity result. It either starts the
 * editor with the same request code, or resolves, rotates and saves the image, calls the thumbnail
 * callback and starts the upload. The rest are bitmap decoding, rotation, saving and upload
 * helpers, with results delivered to callers on the UI thread.
 */
package com.syvavia.eko.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.syvavia.App.Eko;
import com.syvavia.api.dto.ImageUploadResult;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.PickImageAndPreviewIntent;
import com.syvavia.network.retrofit.RetrofitApiCreator;
import com.syvavia.network.retrofit.apis.RetrofitUploadApi;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.uploader.request.UploadLegacyUC;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.filepicker.FPFile;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

import ly.img.android.pesdk.assets.filter.basic.FilterPackBasic;
import ly.img.android.pesdk.assets.font.basic.FontPackBasic;
import ly.img.android.pesdk.assets.sticker.emoticons.StickerPackEmoticons;
import ly.img.android.pesdk.assets.sticker.shapes.StickerPackShapes;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.CropAspectAsset;
import ly.img.android.pesdk.backend.model.constant.Directory;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;
import ly.img.android.pesdk.ui.activity.PhotoEditorBuilder;
import ly.img.android.pesdk.ui.model.state.UiConfigAspect;
import ly.img.android.pesdk.ui.model.state.UiConfigFilter;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.model.state.UiConfigText;
import ly.img.android.pesdk.ui.panels.item.CropAspectItem;
import ly.img.android.pesdk.ui.panels.item.ToolItem;

import retrofit.mime.TypedFile;

import timber.log.Timber;

public class ImageService {
    private static final String EXTERNAL_STORAGE_PATH = "fpf_";
    public static final int THUMBNAIL_SIZE = 500;
    /**
     * Set by every pick and cleared only when onImageResult starts a crop, so a pick without an
     * aspect ratio leaves it true.
     */
    public static boolean cropping;
    /**
     * Written by getCameraIntent before the camera starts and read back by getImageUri when the
     * result arrives; it is static because the result comes back in a separate callback.
     */
    public static Uri lastCameraImageUri;

    public static void pickImageWithRequestCode(Activity activity, boolean chooseFromGallery, int reqCode) {
        pickImageWithRequestCode(new ActivityFragmentWrapper(activity), chooseFromGallery, reqCode, false, null);
    }

    public static void pickImageWithRequestCode(Activity activity, boolean chooseFromGallery, int reqCode, boolean showPreview, CharSequence previewActionText) {
        pickImageWithRequestCode(new ActivityFragmentWrapper(activity), chooseFromGallery, reqCode, showPreview, previewActionText);
    }

    public static void pickImageWithRequestCode(Fragment fragment, boolean chooseFromGallery, int reqCode) {
        pickImageWithRequestCode(new ActivityFragmentWrapper(fragment), chooseFromGallery, reqCode, false, null);
    }

    /**
     * All three public overloads end here, and ActivityFragmentWrapper lets the same code start
     * the activity from either an Activity or a Fragment. If no intent can be built, nothing is
     * started and the caller gets no result.
     */
    private static void pickImageWithRequestCode(final ActivityFragmentWrapper activityFragmentWrapper, boolean chooseFromGallery, int reqCode, boolean showPreview, final CharSequence previewActionText) {
        // Set before the intent is built so the coming onImageResult knows a crop may still be
        // needed.
        enableCropping();
        Intent intent = null;
        if (!chooseFromGallery) {
            intent = getCameraIntent(activityFragmentWrapper);
        } else {
            intent = getImagePickerIntent();
        }

        if (intent != null) {
            // default request codes: 2 for gallery, 1 for camera
            if (reqCode == 0) {
                reqCode = chooseFromGallery ? 2 : 1;
            }

            if (showPreview) {
                // The preview intent wraps the camera or gallery intent, so the request code and
                // result still reach the caller's onActivityResult.
                intent = new PickImageAndPreviewIntent(Eko.get(), intent).withActionText(previewActionText);
            }

            activityFragmentWrapper.startActivityForResult(intent, reqCode);
        }
    }

    /**
     * Returns null when no installed activity handles image capture or when building the output
     * URI throws; the exception is only logged.
     */
    private static Intent getCameraIntent(ActivityFragmentWrapper activityFragmentWrapper) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activityFragmentWrapper.getPackageManager()) != null) {
            try {
                File photoFile = createImageFile();
                // The camera app writes into this content URI, which is exposed through the
                // FileProvider authority given here, so it never needs the raw file path.
                lastCameraImageUri = FileProvider.getUriForFile(activityFragmentWrapper.getActivity(), "com.ekocustom.ascender", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, lastCameraImageUri);
                // Must run after lastCameraImageUri is assigned, because the grants are issued for
                // that URI.
                resolvePermissions(intent);
                return intent;
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        return null;
    }

    private static Intent getImagePickerIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }


    private static void resolvePermissions(Intent cameraIntent) {
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Every activity that can answer the capture intent gets read and write rights on the
        // output URI, so whichever camera app the user chooses can write the photo.
        List<ResolveInfo> resInfoList = Eko.get().getPackageManager().queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            Eko.get().grantUriPermission(packageName, lastCameraImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    private static void enableCropping() {
        cropping = true;
    }

    private static void disableCropping(){
        cropping = false;
    }

    public static void onImageResult(int requestCode, int resultCode, Intent imageReturnedIntent, final FilePickerCallback filePickerCallback, final ThumbnailCallback thumbnailCallback, Activity activity, Fragment fragment) {
        onImageResult(requestCode, resultCode, imageReturnedIntent, filePickerCallback, thumbnailCallback, activity, fragment, null);
    }

    /**
     * A crop needs two passes. On the first, with cropping set, the API level high enough and an
     * aspect ratio given, the editor is started with the same request code and the flag is
     * cleared. Its result then comes back here with cropping false and goes down the output path.
     * Cancelled or failed results are ignored without calling either callback.
     */
    public static void onImageResult(int requestCode, int resultCode, Intent imageReturnedIntent, final FilePickerCallback filePickerCallback, final ThumbnailCallback thumbnailCallback, Activity activity, Fragment fragment, AspectRatio aspectRatio) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        final Uri imageUri = ImageService.getImageUri(requestCode, imageReturnedIntent);

        // An empty intent stands in for a missing one so that the hasExtra and getOutputUri calls
        // below do not fail on null.
        if (imageReturnedIntent == null){
            imageReturnedIntent = new Intent();
        }
        // Only fills EXTRA_OUTPUT when it is absent, so a URI already returned by the activity
        // takes precedence over the one worked out from the request code.
        if (!imageReturnedIntent.hasExtra(MediaStore.EXTRA_OUTPUT)) {
            imageReturnedIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }

        if (cropping && ImageService.isPESDKCompatible() && aspectRatio != null) {
            ImageService.cropImage(activity, fragment, imageUri, aspectRatio, requestCode);
            disableCropping();
            return;
        }

        Uri outputUri = ImageService.getOutputUri(activity, imageReturnedIntent);
        if (outputUri == null) {
            return;
        }
        // The thumbnail callback sees the rotated local copy before the upload begins, so the
        // screen can show it at once.
        thumbnailCallback.run(outputUri);

        // The upload is subscribed with a BaseCompletableObserver, and its result reaches the
        // caller only through filePickerCallback.
        UploadLegacyUC.Companion.create(activity, outputUri, filePickerCallback).execute().subscribe(new BaseCompletableObserver());
    }

    public static void cropImage(Activity activity, Fragment fragment, Uri imageUri, AspectRatio aspectRatio, int reqCode) {
        SettingsList settingsList = getPhotoEditorSettingsList(imageUri);
        applyCustomTransformEditorTool(settingsList, aspectRatio);
        startImageEditorActivity(activity, fragment, reqCode, settingsList);
    }

    public static void editImage(Activity activity, Fragment fragment, Uri imageUri, int reqCode) {
        SettingsList settingsList = getPhotoEditorSettingsList(imageUri);
        applyBasicEditEditorTool(settingsList);
        startImageEditorActivity(activity, fragment, reqCode, settingsList);
    }

    /**
     * With a fragment, the result goes to that fragment and the builder is also given the external
     * storage read and write permissions. Without one, the result goes to the activity and no
     * permissions are passed.
     */
    private static void startImageEditorActivity(Activity activity, Fragment fragment, int reqCode, SettingsList settingsList) {
        if (fragment != null) {
            String[] PERMISSIONS_EXTERNAL = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            new PhotoEditorBuilder(activity)
                    .setSettingsList(settingsList)
                    .startActivityForResult(fragment, reqCode, PERMISSIONS_EXTERNAL);
        } else {
            new PhotoEditorBuilder(activity)
                    .setSettingsList(settingsList)
                    .startActivityForResult(activity, reqCode);
        }
    }

    /**
     * Shared base for both crop and edit: it loads the basic filter, font and sticker packs,
     * points the editor at the image and sets an export folder under DCIM with a file prefix. The
     * save policy keeps the source image and always writes a new output file.
     */
    private static SettingsList getPhotoEditorSettingsList(Uri imageUri) {
        SettingsList settingsList = new SettingsList();
        settingsList.getSettingsModel(UiConfigFilter.class).setFilterList(FilterPackBasic.getFilterPack());
        settingsList.getSettingsModel(UiConfigText.class).setFontList(FontPackBasic.getFontPack());
        settingsList.getSettingsModel(UiConfigSticker.class).setStickerLists(StickerPackEmoticons.getStickerCategory(), StickerPackShapes.getStickerCategory());
        settingsList.getSettingsModel(EditorLoadSettings.class).setImageSource(imageUri);
        EditorSaveSettings editorSaveSettings = settingsList.getSettingsModel(EditorSaveSettings.class);
        editorSaveSettings.setExportDir(Directory.DCIM, "Eko").setExportPrefix("eko_").setSavePolicy(EditorSaveSettings.SavePolicy.KEEP_SOURCE_AND_CREATE_ALWAYS_OUTPUT);
        return settingsList;
    }

    /**
     * Replaces the editor's main menu with exactly these seven tools, in this order.
     */
    private static void applyBasicEditEditorTool(SettingsList settingsList) {
        settingsList.getSettingsModel(UiConfigMainMenu.class)
                .setToolList(
                        new ToolItem("imgly_tool_transform", R.string.pesdk_transform_title_name, ImageSource.create(R.drawable.imgly_icon_tool_transform)),
                        new ToolItem("imgly_tool_filter", R.string.pesdk_filter_title_name, ImageSource.create(R.drawable.imgly_icon_tool_filters)),
                        new ToolItem("imgly_tool_adjustment", R.string.pesdk_adjustments_title_name, ImageSource.create(R.drawable.imgly_icon_tool_adjust)),
                        new ToolItem("imgly_tool_sticker_selection", R.string.pesdk_sticker_title_name, ImageSource.create(R.drawable.imgly_icon_tool_sticker)),
                        new ToolItem("imgly_tool_text", R.string.pesdk_text_title_name, ImageSource.create(R.drawable.imgly_icon_tool_text)),
                        new ToolItem("imgly_tool_brush", R.string.pesdk_brush_title_name, ImageSource.create(R.drawable.imgly_icon_tool_brush)),
                        new ToolItem("imgly_tool_focus", R.string.pesdk_focus_title_name, ImageSource.create(R.drawable.imgly_icon_tool_focus))
                );
    }

    /**
     * The menu is limited to the transform tool alone. A custom aspect is applied only when both
     * sides are positive, so AspectRatio.any() (0, 0) leaves the editor's default aspect list
     * untouched.
     */
    private static void applyCustomTransformEditorTool(SettingsList settingsList, AspectRatio aspectRatio) {
        settingsList.getSettingsModel(UiConfigMainMenu.class)
                .setToolList(
                        new ToolItem("imgly_tool_transform", R.string.pesdk_transform_title_name, ImageSource.create(R.drawable.imgly_icon_tool_transform)
                        )
                );

        if (aspectRatio.x > 0 && aspectRatio.y > 0) {
            CropAspectAsset cropAspectAsset = new CropAspectAsset("custom_aspect", aspectRatio.x, aspectRatio.y, false);
            // Clearing the asset map first leaves the custom ratio as the only crop aspect
            // offered, and forcing the crop tool opens it straight away.
            settingsList.getSettingsModel(AssetConfig.class).getAssetMap(CropAspectAsset.class).clear().add(cropAspectAsset);
            settingsList.getSettingsModel(UiConfigAspect.class).setAspectList(
                    new CropAspectItem("custom_aspect")
            ).setForceCropMode(UiConfigAspect.ForceCrop.SHOW_TOOL_ALWAYS);
        }
    }

    /**
     * The listed request codes are read from lastCameraImageUri, and all others from the returned
     * intent's data.
     */
    public static Uri getImageUri(int requestCode, Intent imageReturnedIntent) {
        // request codes whose image comes from the camera
        boolean isFromCamera = requestCode == 1 || requestCode == 4
                || requestCode == 7 || requestCode == 10
                || requestCode == 16 || requestCode == 12
                || requestCode == 18;

        // With code 1, the result is lastCameraImageUri even if the intent carries data. With code
        // 2 and a null intent, the result is null before the fallback below.
        Uri imageUri = isFromCamera ? lastCameraImageUri : imageReturnedIntent != null ? imageReturnedIntent.getData() : null;

        // Fallback when the first choice gave nothing: lastCameraImageUri is tried first and then
        // the intent data. So a gallery result with no data can still return a leftover camera
        // URI, and null comes back only when both are missing.
        if(imageUri == null) {
            String message = String.format("Image activity result undefined. FromCamera: %s, lastCameraImageUri: %s, imageReturnedIntent: %s", isFromCamera, lastCameraImageUri, imageReturnedIntent);
            Timber.e(new Exception(message));

            if (lastCameraImageUri != null) {
                imageUri = lastCameraImageUri;
            } else if (imageReturnedIntent != null) {
                imageUri = imageReturnedIntent.getData();
            }
        }
        return imageUri;
    }

    /**
     * The intent must not be null. A missing RESULT_IMAGE_PATH extra makes new File(null) throw,
     * and that runtime exception is caught and logged, but the hasExtra call below would still
     * fail.
     */
    public static Uri getOutputUri(Activity activity, Intent imageReturnedIntent) {
        Uri outputUri  = null;
        try {
            outputUri = Uri.fromFile(new File(imageReturnedIntent.getStringExtra("RESULT_IMAGE_PATH")));
        } catch (RuntimeException e) {
            Timber.e(e);
        }

        if (outputUri == null && imageReturnedIntent.hasExtra(MediaStore.EXTRA_OUTPUT)) {
            // Second source, used only when no result path was found: the URI stored in
            // EXTRA_OUTPUT, which onImageResult always fills in.
            outputUri = (Uri) imageReturnedIntent.getExtras().getParcelable(MediaStore.EXTRA_OUTPUT);
        }

        if (outputUri == null) {
            return null;
        }

        // Decodes the full image, applies its orientation and saves a JPEG copy to app-private
        // storage. If saving fails, the unrotated source URI is returned. An IOException while
        // reading is logged and also leaves the source URI as the result.
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), outputUri);
            int orientation = ImageOrientationTools.INSTANCE.getOrientation(activity, outputUri);
            Bitmap rotatedBitmap = rotateBitmap(bitmap, orientation);

            File file = saveToInternalStorage(activity, rotatedBitmap);
            if (file != null) {
                outputUri = Uri.fromFile(file);
            }
        } catch (FileNotFoundException e) {
            Timber.e(e);
        } catch (IOException e) {
            Timber.e(e);
        }

        return outputUri;
    }

    /**
     * Subclasses override run() and read the protected thumbnail field. Calling run(Uri) stores
     * the URI first and then calls run(), so the field is valid inside it.
     */
    public abstract static class ThumbnailCallback implements Runnable {
        protected Uri thumbnail;

        public void run(Uri thumbnail) {
            this.thumbnail = thumbnail;
            run();
        }

        @Override
        public void run() {

        }
    }

    /**
     * Same pattern as ThumbnailCallback, with three values stored before run() is called. The
     * upload helpers below pass a null url and a ratio of 1 when there is no file or the upload
     * failed.
     */
    public abstract static class FilePickerCallback implements Runnable {
        protected String url;
        protected Uri localPath;
        protected double ratio;

        public void run(String url, Uri localPath, double ratio) {
            this.url = url;
            this.localPath = localPath;
            this.ratio = ratio;
            run();
        }

        @Override
        public void run() {

        }

    }

    public static File saveToInternalStorage(Activity activity, Bitmap bitmapImage) {
        // The default name is the current time in milliseconds followed by "temp.jpg", for example
        // "12345temp.jpg".
        return saveToInternalStorage(activity, bitmapImage, System.currentTimeMillis() + "temp.jpg");
    }

    /**
     * Writes into the "imageDir" folder that getDir returns, with mode 0, at quality 100. An
     * existing file with the same name is overwritten. Returns null if compress reports failure or
     * any exception is thrown, and the stream is closed in finally either way.
     */
    private static File saveToInternalStorage(Activity activity, Bitmap bitmapImage, String imageName, Bitmap.CompressFormat format) {
        File directory = activity.getDir("imageDir", 0);
        File mypath = new File(directory, imageName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            if (!bitmapImage.compress(format, 100, fos)) {
                return null;
            }
            fos.close();
        } catch (Exception e) {
            Timber.e(e);
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
        }
        return mypath;
    }

    public static File saveToInternalStorageToPNG(Activity activity, Bitmap bitmapImage, String imageName) {
        return saveToInternalStorage(activity, bitmapImage, imageName, Bitmap.CompressFormat.PNG);
    }

    public static File saveToInternalStorage(Activity activity, Bitmap bitmapImage, String imageName) {
        return saveToInternalStorage(activity, bitmapImage, imageName, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Only builds the path, DCIM plus the name prefix plus the current milliseconds plus ".jpg".
     * Nothing is written to disk here, and the file is filled in later by the camera app through
     * the FileProvider URI.
     */
    private static File createImageFile() throws IOException {
        String imageFileName = EXTERNAL_STORAGE_PATH + Calendar.getInstance().getTimeInMillis();
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File image = new File(storageDir, imageFileName + ".jpg");
        return image;
    }

    /**
     * Blocks the calling thread until the upload returns, because toBlocking().single() waits on
     * the Retrofit call, so it must not be called on the main thread. The callback is always
     * posted to the UI thread, with ratio 1 when there is no file or the server reports failure.
     */
    public static void uploadLocalFile(final Activity activity, final FilePickerCallback cb, Uri uri, File file) {
        if (file == null) {
            callbackOnUiThread(activity, cb, null, uri, 1);
            return;
        }

        TypedFile typedFile = new TypedFile("image/jpeg", file);

        ImageUploadResult imageUploadResult = RetrofitApiCreator.INSTANCE.upload().uploadImage(typedFile).toBlocking().single();
        // On success the returned image id is wrapped in an FPFile only so that its URL can be
        // built. A failed result leaves fpFile null.
        FPFile fpFile = imageUploadResult.success() ? new FPFile(uri.toString(), imageUploadResult.getImageId(), 0, "", "", "") : null;

        if (fpFile != null) {
            String fpUrl = fpFile.getFPUrl();
            if (fpUrl != null) {
                callbackOnUiThread(activity, cb, fpUrl, uri, imageUploadResult.getRatio());
            } else {
                callbackOnUiThread(activity, cb, null, uri, imageUploadResult.getRatio());
            }
        } else {
            callbackOnUiThread(activity, cb, null, uri, 1);
        }

    }

    /**
     * A null file gives an ImageUrlAndRatio with a null URL and ratio 1, without touching the
     * network. Otherwise the blocking upload runs on the io scheduler, and a thrown exception or
     * an unsuccessful result ends the Single with an error.
     */
    public static Single<ImageUrlAndRatio> uploadLocalFileRx(Uri uri, File file) {
        if (file == null) {
            return Single.just(true)
                    .map(isValidImageUploadResult -> new ImageUrlAndRatio(null, uri, 1));
        }
        TypedFile typedFile = new TypedFile("image/jpeg", file);

        RetrofitUploadApi retrofitUploadApi = RetrofitApiCreator.INSTANCE.upload();
        return Single
                .<ImageUploadResult>fromPublisher(subscriber -> {
                    ImageUploadResult imageUploadResult;
                    try {
                        imageUploadResult = retrofitUploadApi
                                .uploadImage(typedFile)
                                .toBlocking().single();
                    } catch (Exception e) {
                        subscriber.onError(e);
                        return;
                    }

                    if (imageUploadResult.success()) {
                        subscriber.onNext(imageUploadResult);
                        subscriber.onComplete();
                    } else {
                        // The server's error text becomes the exception message, so subscribers
                        // can tell a rejected upload from a network failure.
                        subscriber.onError(new Exception(imageUploadResult.getError()));
                    }
                }).subscribeOn(Schedulers.io())
                .map(imageUploadResult -> {
                    FPFile fpFile = new FPFile(uri.toString(), imageUploadResult.getImageId(), 0, "", "", "");
                    String fpUrl = fpFile.getFPUrl();
                    return new ImageUrlAndRatio(fpUrl, uri, imageUploadResult.getRatio());
                });
    }

    /**
     * Bridges the RxJava 1 upload observable into RxJava 2, runs it on io and handles the result
     * on the main thread. The map calls filePickerCallback for its side effect, and ignoreElements
     * keeps only completion or error for the subscriber. A null file completes after calling the
     * callback with a null URL and ratio 1.
     */
    public static Completable uploadLocalFileRX2(final Activity activity, Uri uri, File file, final FilePickerCallback cb) {
        if (file == null) {
            return Completable.fromAction(() -> callbackOnUiThread(activity, cb, null, uri, 1));
        }

        TypedFile typedFile = new TypedFile("image/jpeg", file);

        return RxJavaInterop.toV2Observable(RetrofitApiCreator.INSTANCE.upload().uploadImage(typedFile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(imageUploadResult -> {
                    FPFile fpFile = imageUploadResult.success() ? new FPFile(uri.toString(), imageUploadResult.getImageId(), 0, "", "", "") : null;

                    if (fpFile != null) {
                        String fpUrl = fpFile.getFPUrl();
                        if (fpUrl != null) {
                            callbackOnUiThread(activity, cb, fpUrl, uri, imageUploadResult.getRatio());
                        } else {
                            callbackOnUiThread(activity, cb, null, uri, imageUploadResult.getRatio());
                        }
                    } else {
                        callbackOnUiThread(activity, cb, null, uri, 1);
                    }
                    return true;
                }).ignoreElements();
    }

    /**
     * runOnUiThread runs the callback at once when already on the UI thread and posts it
     * otherwise, so callers on any thread get callbacks on the UI thread.
     */
    private static void callbackOnUiThread(Activity activity, final FilePickerCallback cb, final String fpUrl, final Uri uri, final double ratio) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cb.run(fpUrl, uri, ratio);
            }
        });
    }

    /**
     * Decodes twice from the same path: first the bounds only to read the size, then the pixels
     * with the sample size worked out from it.
     */
    @Deprecated
    public static Bitmap decodeSampledBitmapFromPath(String path, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, which halves the memory the
        // decoded bitmap needs.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Returns null if opening or closing the stream throws an IOException.
     */
    public static Bitmap decodeSampledBitmapFromUri(ContentResolver cr, Uri uri, int reqWidth, int reqHeight) {

        try {
            InputStream is = cr.openInputStream(uri);

            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // The bounds pass has used up the stream, so it is closed and the URI is opened again
            // for the real decode.
            is.close();

            is = cr.openInputStream(uri);

            Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);

            is.close();

            return bitmap;

        } catch (IOException e) {
            Timber.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Doubles the sample size until both scaled sides fit the request. For a 2000x1500 image and a
     * 500x500 request: at 1, 2000 > 500; at 2, 1000 > 500; at 4, 500 and 375 both fit, so 4 is
     * returned. Images already within bounds return 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            while ((height / inSampleSize) > reqHeight || (width / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Maps each EXIF orientation to a matrix. Undefined, normal and unknown values return the same
     * bitmap without copying. If creating the transformed copy runs out of memory, the error is
     * logged and null is returned.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        if (ExifInterface.ORIENTATION_UNDEFINED == orientation || ExifInterface.ORIENTATION_NORMAL == orientation) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                // A rotation of -90 degrees is the same as 270 degrees clockwise.
                matrix.setRotate(-90);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                // postScale applies the horizontal mirror after the 180 degree rotation, and the
                // two together give a vertical flip.
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            default:
                return bitmap;
        }
        Bitmap bmRotated = null;
        try {
            bmRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            Timber.e(e);
        }
        return bmRotated;
    }

    /**
     * Check if PESDK is supported
     */
    public static boolean isPESDKCompatible() {
        // Build.VERSION_CODES.M is API level 23, so the editor is never started on older devices
        // and crops are skipped there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    /**
     * Holds a crop ratio as two whole numbers. Only when both are positive does
     * applyCustomTransformEditorTool force a crop. For example asCoverPhoto() gives 5:2, while
     * any() gives 0:0, which leaves cropping free.
     */
    public static class AspectRatio {
        private final int x;
        private final int y;

        private AspectRatio(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public static AspectRatio of(int x, int y) {
            return new AspectRatio(x, y);
        }

        public static AspectRatio asSquare() {
            return of(1, 1);
        }

        public static AspectRatio asCoverPhoto() {
            return of(5, 2);
        }

        public static AspectRatio any() {
            return of(0, 0);
        }
    }
}
