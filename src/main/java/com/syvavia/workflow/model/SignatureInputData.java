package com.syvavia.workflow.model;

import com.syvavia.workflow.extendsions.model.InputData;

/** A signature input: the key of the uploaded signature image. */
public class SignatureInputData extends InputData {
    private String imageKey;

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }
}
