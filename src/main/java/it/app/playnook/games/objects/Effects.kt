/*
 * Immutable stat modifier pairing a stat name with an integer amount.
 */
package it.app.playnook.games.objects

data class Effects(
    val stat: String,
    val modifier: Int
)
