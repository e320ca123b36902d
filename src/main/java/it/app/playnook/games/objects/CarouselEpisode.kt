/*
 * Immutable carousel entry for an episode, where every field, ids included, is a String.
 */
package it.app.playnook.games.objects

data class CarouselEpisode(
    val image: String,
    val title: String,
    val season: String,
    val episode: String,
    val author: String,
    val season_id: String,
    val episode_id: String
)
