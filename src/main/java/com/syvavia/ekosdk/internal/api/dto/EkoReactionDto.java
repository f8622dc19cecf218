package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The reactions to one post, message or comment: which object, and who reacted with what.
 */
public class EkoReactionDto {

    @SerializedName("referenceId")
    private String referenceId;

    @SerializedName("referenceType")
    private String referenceType;

    @SerializedName("reactors")
    private List<EkoReactorDto> reactors = Collections.emptyList();

    public String getReferenceId() { return referenceId; }

    public String getReferenceType() { return referenceType; }

    public List<EkoReactorDto> getReactors() { return reactors; }
}
