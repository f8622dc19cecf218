/*
 * Holds the detail list of a parsed EkoError and gives null-safe access to it; getFirstDetail
 * feeds EkoError.getMessage.
 */
package com.syvavia.common.error;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;

public class EkoErrorData {
    List<EkoErrorDetail> details;

    public List<EkoErrorDetail> getDetails() {
        return MoreObjects.firstNonNull(details, Collections.emptyList());
    }

    public Optional<EkoErrorDetail> getFirstDetail() {
        List<EkoErrorDetail> details = getDetails();
        if (!details.isEmpty()) {
            // fromNullable turns a null first element into absent.
            return Optional.fromNullable(details.get(0));
        } else {
            return Optional.absent();
        }
    }
}
