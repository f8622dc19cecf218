package com.syvavia.App;

/**
 * The base of the newer screens' fragments: EkoFragment's connection, socket, toolbar and pin
 * lock handling under the name those screens extend.
 */
public abstract class EkoFragmentV2 extends EkoFragment {
}
