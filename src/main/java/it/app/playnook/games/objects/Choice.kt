/*
 * Immutable choice holding text, an audio file and a chapter, all as strings.
 */
package it.app.playnook.games.objects

data class Choice(
    val text: String,
    val audioFile: String,
    val chapter: String
)
