/*
 * Pages through a SparseArray of image previews, one ImagePreviewFragment per position, and
 * republishes the caption of whichever page is current. setPrimaryItem feeds each newly current
 * fragment's caption stream into primaryCaption, and the constructor's switchMap forwards it into
 * captionText, which callers read through getCaptionText. Because getItemPosition returns
 * POSITION_NONE, a data-set change rebuilds every page from images.
 */
package com.syvavia.image.picker.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syvavia.image.picker.model.ImageCaption;
import com.syvavia.image.picker.model.ImagePreview;
import com.syvavia.image.picker.view.ImagePreviewFragment;
import com.syvavia.image.picker.view.ImagePreviewFragmentBuilder;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

public class ImagePreviewPagerAdapter extends FragmentStatePagerAdapter {

    private final SparseArray<ImagePreview> images;

    /**
     * Last object passed to setPrimaryItem; it is compared by reference, so repeated calls for the
     * same page don't restart its caption stream.
     */
    private Object primaryItem;

    private final BehaviorSubject<Observable<ImageCaption>> primaryCaption = BehaviorSubject.create();

    public ImagePreviewPagerAdapter(FragmentManager fm, SparseArray<ImagePreview> images) {
        super(fm);
        this.images = images;
        // switchMap drops the previous page's captions whenever a new stream arrives, so edits on
        // a page that is no longer current don't reach captionText.
        primaryCaption.switchMap(new Function<Observable<ImageCaption>, Observable<ImageCaption>>() {
            @Override public Observable<ImageCaption> apply(Observable<ImageCaption> captions) throws Exception {
                return captions;
            }
        }).subscribe(captionText);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Timber.e("pick: setPrimaryItem " + "ViewGroup: %s Object: %s", position, object);
        super.setPrimaryItem(container, position, object);

        // The cast holds because getItem only returns ImagePreviewFragment. Each caption change is
        // paired with this page's position and pushed into captionText; only the current page is followed.
        if (object != primaryItem) {
            primaryItem = object;
            primaryCaption.onNext(Observable.combineLatest(((ImagePreviewFragment) object).getCaptionText(), Observable.just(position), captionCombiner));
        }
    }

    private static final BiFunction<CharSequence, Integer, ImageCaption> captionCombiner =
            new BiFunction<CharSequence, Integer, ImageCaption>() {
                @Override public ImageCaption apply(CharSequence caption, Integer position) throws Exception {
                    return ImageCaption.create(caption, position);
                }
            };

    /**
     * A BehaviorSubject, so a late subscriber immediately gets the latest caption and its
     * position.
     */
    BehaviorSubject<ImageCaption> captionText = BehaviorSubject.create();

    public Observable<ImageCaption> getCaptionText() {
        return captionText;
    }

    @Override public ImagePreviewFragment getItem(int position) {
        Timber.e("pick: getItem: %s", position);

        // Assumes images has a key for each position from 0 to getCount()-1, since images.get
        // returns null for a missing key; the edited Uri is shown when one exists.
        return ImagePreviewFragmentBuilder.newImagePreviewFragment(images.get(position).getCurrentImage().toString(), position);
    }

    @Override public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
