/*
 * Feeds a view pager one fragment per URL: a file page when the message type is FILE, an image
 * page otherwise. The URL list sets the page count. The id and type lists are read at the same
 * position, so when both are non-empty they must be at least as long as the URL list.
 */
package com.syvavia.eko.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syvavia.App.EkoFragment;
import com.syvavia.Models.MessageType;
import com.syvavia.eko.Fragments.FileFragment;
import com.syvavia.eko.Fragments.ImageFragment;

import java.util.List;

public class ImageViewerPagerAdapter extends FragmentStatePagerAdapter {
    private final List<String> mImageUrls;
    private final boolean mShowThumbnail;
    private final List<String> mIds;
    private final List<String> mTypes;

    /**
     * Stores the list references directly, so later changes by the caller show up in getCount and
     * getItem.
     */
    public ImageViewerPagerAdapter(FragmentManager fm, List<String> imageUrls, List<String> messageIds, List<String> messageTypes, boolean showThumbnail) {
        super(fm);
        this.mImageUrls = imageUrls;
        this.mShowThumbnail = showThumbnail;
        this.mIds = messageIds;
        this.mTypes = messageTypes;
    }

    @Override
    public int getCount() {
        return mImageUrls.size();
    }

    @Override
    public Fragment getItem(int position) {
        EkoFragment fragment;
        Bundle bundle = new Bundle();
        String mid = null;
        MessageType type = null;
        // If either the id list or the type list is empty, type stays null and every page falls
        // through to the image branch.
        if (!mTypes.isEmpty() && !mIds.isEmpty()) {
            type = MessageType.fromApiString(mTypes.get(position));
            mid = mIds.get(position);
        }
        // A file page receives only the message id; the image branch passes the URL and the
        // thumbnail flag instead.
        if (MessageType.FILE.equals(type)) {
            bundle.putString("mid", mid);
            fragment = new FileFragment();
            fragment.setArguments(bundle);
        } else {
            bundle.putString("com.ekocustom.ascender.intent.extra.image.id", mImageUrls.get(position));
            bundle.putBoolean("com.ekocustom.ascender.intent.extra.show.thumbnail", mShowThumbnail);
            fragment = new ImageFragment();
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
