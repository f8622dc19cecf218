/*
 * Renderer-adapter collection of thread sharing rows that adds nothing to ListAdapteeCollection's
 * list behavior.
 */
package com.syvavia.presentation.share.thread.adapter;

import com.syvavia.Models.SharingInThread;
import com.pedrogomez.renderers.ListAdapteeCollection;

public class ShareInThreadAdapteeCollection extends ListAdapteeCollection<SharingInThread> {

    public ShareInThreadAdapteeCollection() {
        super();
    }
}
