/*
 * Combines a hash with a salt: the salt times 16777619, xored with the hash.
 */
package arrow.typeclasses

private const val defaultSalt = 142591788

fun Int.hashWithSalt(salt: Int): Int = salt.combineHashes(this)

internal infix fun Int.combineHashes(h: Int): Int {
  val multiplier = 16777619
  return (multiplier * this) xor h
}
