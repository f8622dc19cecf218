/*
 * Returns true only for the four request codes listed, letting callers tell topic image results
 * apart from other activity results.
 */
package com.syvavia.unlock.topic;

public class ImageRequestCodeResult {

    public boolean isImageRequestCodeResultForTopic(final int requestCode) {
        return requestCode == 69
                || requestCode == 21
                || requestCode == 16
                || requestCode == 17;
    }
}
