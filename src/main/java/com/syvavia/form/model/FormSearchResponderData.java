package com.syvavia.form.model;

/**
 * A responder of a searched form's tier: the user and the response given, empty while none is.
 */
public class FormSearchResponderData {

    private String userId;
    private String response;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
