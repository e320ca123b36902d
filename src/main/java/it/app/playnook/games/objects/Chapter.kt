/*
 * Chapter data in which only name is mutable and next may be null.
 */
package it.app.playnook.games.objects

data class Chapter(
    var name: String,
    val final: String,
    val backgroundMusic: String,
    val progress: Double,
    val checkpoint: Boolean,
    val pages: Array<Page>,
    val next: Next?
)
