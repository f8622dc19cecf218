/*
 * Immutable holder for one signature string, returned by getUserSignature.
 */
package com.syvavia.pdf.extendsions.model

class SignatureInputData(val signature: String)
