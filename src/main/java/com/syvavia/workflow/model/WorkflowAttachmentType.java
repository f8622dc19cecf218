/*
 * Maps attachment kinds to the strings the API uses for them.
 */
package com.syvavia.workflow.model;

public enum  WorkflowAttachmentType {
    PROXY("this is proxy yea"),
    FILE("file"),
    IMAGE("image"),
    SIGNATURE("signature");

    private final String apiString;

    WorkflowAttachmentType(String apiString) {
        this.apiString = apiString;
    }

    public String getApiString() {
        return apiString;
    }

    /**
     * Matches with equals on each constant's string, so a null or unknown input such as "pdf"
     * returns PROXY instead of throwing.
     */
    public static WorkflowAttachmentType fromApiString(String apiString) {
        for (WorkflowAttachmentType value : WorkflowAttachmentType.values()) {
            if (value.getApiString().equals(apiString)) {
                return value;
            }
        }

        return PROXY;
    }
}
