/*
 * Describes an episode with its stats, chapters keyed by name and optional actors, and offers
 * lookups by name.
 */
package it.app.playnook.games.objects

import java.util.HashMap

data class Episode(
    val id: String,
    val lang: String,
    val title: String,
    val summary: String,
    val cover: String,
    val start: String,
    val initialStats: Stats,
    val maxStats: Stats,
    var number: Int,
    val version: Int,
    val next: String,
    val chapters: HashMap<String, Chapter>,
    val productApple: String,
    val productGoogle: String,
    val playerImage: String,
    val actors: Array<Actor>?
) {

    /**
     * Writes the map key into the found chapter's name, so the returned Chapter knows its key;
     * this changes the stored instance, and unknown names give null.
     */
    fun getChapter(name: String): Chapter? {
        val ch = chapters[name]
        if(ch != null) {
            ch.name = name
        }
        return ch
    }

    /**
     * Returns the first actor with that name, or null when none matches or actors is null.
     */
    fun getActor(name: String): Actor? {
        return actors?.firstOrNull { it.name == name }
    }
}
