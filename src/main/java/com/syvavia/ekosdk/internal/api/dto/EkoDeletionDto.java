/*
 * Gson maps the unannotated field by its own name, success; it reads false when absent.
 */
package com.syvavia.ekosdk.internal.api.dto;

public class EkoDeletionDto {

    private boolean success;


    public boolean isSuccess() {
        return success;
    }
}
