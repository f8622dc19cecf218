/*
 * Plain holder for one error detail's type and message, filled from JSON.
 */
package com.syvavia.common.error;

public class EkoErrorDetail {
    String type;
    String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
