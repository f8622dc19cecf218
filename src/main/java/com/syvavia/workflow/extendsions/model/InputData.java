package com.syvavia.workflow.extendsions.model;

import com.google.gson.JsonElement;

/**
 * The value of one form input: the id of the input it belongs to, the workflow and stage it is
 * answered in, the value as shown (inputValue) and the value as sent to the server (inputJson).
 * The typed inputs of com.syvavia.workflow.model extend it with their template meta.
 */
public class InputData {
    private String id;
    private String workflowId;
    private String stageId;
    private String inputValue;
    private JsonElement inputJson;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public JsonElement getInputJson() {
        return inputJson;
    }

    public void setInputJson(JsonElement inputJson) {
        this.inputJson = inputJson;
    }
}
