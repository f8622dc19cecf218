/*
 * Executor for CallAction.NONE. Unrecognised action names resolve here and are ignored.
 */
package com.syvavia.voip.internal.state.consumer.action;

public class DoNothingAction extends CallActionExecutor {

    @Override
    public void execute(String callId) {

    }
}
