/*
 * The media list of one thread implements this. The presenter toggles the loading and empty states
 * and passes each new MediaMessageCollection to be shown.
 */
package com.syvavia.chatv2.view;

import com.syvavia.chatv2.media.MediaMessageCollection;
import com.syvavia.common.view.BaseView;

public interface ThreadMediaView extends BaseView {
    void showEmptyStage(boolean show);
    void updateView(MediaMessageCollection mediaMessageCollection);
    void showLoadingStage(boolean show);

}
