/*
 * Pairs an Episode with a progress value stored as a Double.
 */
package it.app.playnook.games.objects

data class EpisodeCurrentProgress(
    val episode: Episode,
    val progress: Double
)
