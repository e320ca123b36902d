/*
 * Wraps an integer percentage; both checks return true once it reaches the threshold, inclusive.
 */
package it.app.playnook.games.objects

@Suppress("unused")
class Percent(private val percent: Int) {

    fun isSoftReached(threshold: Int): Boolean {
        return percent >= threshold
    }

    fun isHardReached(threshold: Int): Boolean {
        return percent >= threshold
    }
}
