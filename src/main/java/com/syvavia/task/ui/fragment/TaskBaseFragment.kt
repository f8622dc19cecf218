package com.syvavia.task.ui.fragment

import com.syvavia.common.view.BaseFragment

/**
 * The base of the task screens' fragments: a BaseFragment (toolbar, lifecycle provider, progress
 * no-ops) that each screen gives its layout and presenter.
 */
abstract class TaskBaseFragment : BaseFragment()
