/*
 * Replaces the template-based form rendering with form data loaded asynchronously by form id. The
 * result is applied on the main thread, and errors go to ErrorConsumer. A tap on the open-form
 * area goes to the message listener.
 */
package com.syvavia.thread_.renderer;

import butterknife.OnClick;

import com.syvavia.Models.MessageDB;
import com.syvavia.eko.R;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.thread_.renderer.util.FormRendererUtil;
import com.google.common.base.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReceivedForm2Renderer extends ReceivedFormRenderer {

    @Override
    public void renderForm(final MessageDB content) {
        // The form id is captured now so it can be compared when the asynchronous result arrives.
        final String formId = content.getFormId();

        FormRendererUtil.getFormDataForRenderer(formId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        formDataForRenderer -> {
                            // Applies the result only if this renderer still shows the same form
                            // id, so data for a previous message is not written over the current
                            // one. Until the result arrives, the views keep whatever they last
                            // showed.
                            if (Objects.equal(formId, getContent().getMessage().getFormId())) {
                                setViewData(formDataForRenderer);
                            }
                        },
                        new ErrorConsumer()
                );

    }

    @OnClick(R.id.open_form)
    void onClick() {
        if (messageListener != null)
            messageListener.onClick(getContent().getMessage());
    }
}
