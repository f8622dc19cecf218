/*
 * A separate activity class that inherits all of its behaviour from ThreadActivity without
 * changes.
 */
package com.syvavia.Thread;

import com.syvavia.thread_.activity.ThreadActivity;

public class SearchThreadResultActivity extends ThreadActivity {
}
