/*
 * Request codes for starting activities for a result, so the result handler can tell which launch
 * a result belongs to.
 */
package com.syvavia.workflow.presentation.util;

public class WorkflowRequestCode {

    /**
     * Each value is below 65536, the lower-16-bit limit that AndroidX places on request codes sent
     * from a fragment.
     */
    public static final int FILE_PICKER_REQUEST_CODE = 10000;
    /**
     * The image codes share the 20000 range: 20000 for the general picker, and 20001 and 20002 for
     * the gallery and camera sources.
     */
    public static final int IMAGE_PICKER_REQUEST_CODE = 20000;
    public final static int IMAGE_PICKER_GALLERY_REQUEST_CODE = 20001;
    public static final int IMAGE_PICKER_CAMERA_REQUEST_CODE = 20002;
    public static final int SIGNATURE_REQUEST_CODE = 30000;
    public static final int USER_REQUEST_CODE = 40000;
    public static final int SCHEDULE_WORKFLOW_REQUEST_CODE = 50000;
    public static final int USER_SELECTOR_REQUEST_CODE = 60000;
}
