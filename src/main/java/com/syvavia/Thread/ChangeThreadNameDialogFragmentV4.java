package com.syvavia.Thread;

/**
 * The topic rename dialog under the name the workspace's topic list (WorkspaceThreadListFragment)
 * uses: the same dialog, delegate and argument as ChangeThreadNameDialogFragment.
 */
public class ChangeThreadNameDialogFragmentV4 extends ChangeThreadNameDialogFragment {
}
