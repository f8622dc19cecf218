/*
 * Maps string action names to executors. Each constant holds a single executor instance that is
 * shared wherever that constant is used.
 */
package com.syvavia.voip.internal.state.consumer.action;

import com.google.common.base.Objects;

public enum CallAction {

    ACCEPT("accept", new AcceptCallAction()),
    REJECT("reject", new RejectCallAction()),
    END("end", new EndCallAction()),
    NONE("none", new DoNothingAction());

    private String actionName;
    private CallActionExecutor callActionExecutor;

    CallAction(String actionName, CallActionExecutor callActionExecutor) {
        this.actionName = actionName;
        this.callActionExecutor = callActionExecutor;
    }

    public String getActionName() {
        return actionName;
    }

    public CallActionExecutor getExecutor() {
        return callActionExecutor;
    }

    /**
     * Scans the four constants in declaration order. An unknown or null name falls back to NONE,
     * whose executor does nothing, so this method never returns null.
     */
    public static CallAction fromActionName(String actionName) {
        for (CallAction callAction : values()) {
            if (Objects.equal(callAction.getActionName(), actionName)) {
                return callAction;
            }
        }
        return NONE;
    }
}
