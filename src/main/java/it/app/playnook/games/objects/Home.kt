/*
 * Bundles text fields with episode, item, progress and season arrays; the generated equals
 * compares those arrays by reference, not content.
 */
package it.app.playnook.games.objects

data class Home(val type: String, val title: String, val id: String, val image: String, val badge: String, val button: String,
                val head: String,
                val season: String, val description: String, val episodes: Array<CarouselEpisode>, val items: Array<CarouselItems>,
                val progress: Array<EpisodeCurrentProgress>, val seasons: Array<String>)
