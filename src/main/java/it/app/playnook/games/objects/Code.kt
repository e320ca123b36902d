/*
 * Immutable pairing of a code string with an array of id strings.
 */
package it.app.playnook.games.objects

data class Code(
    val code: String,
    val ids: Array<String>
)
