/*
 * Immutable pair of a caption and the pager position it belongs to; the private constructor leaves
 * create as the only way to build one.
 */
package com.syvavia.image.picker.model;

public class ImageCaption {
    private final CharSequence caption;
    private final int position;

    private ImageCaption(CharSequence caption, int position) {
        this.caption = caption;
        this.position = position;
    }

    public CharSequence getCaption() {
        return caption;
    }

    public int getPosition() {
        return position;
    }

    public static ImageCaption create(CharSequence caption, int position){
        return new ImageCaption(caption, position);
    }
}
