/*
 * Groups string keys as compile-time constants in a companion object, so other code reads them as
 * Constants.NAME without creating an instance. Each value here is distinct, so none of the keys
 * can be mistaken for another.
 */
package it.app.playnook.games.utils

/**
 * Costanti adoperate all'interno dell'applicazione
 */

class Constants {

    /**
     * const val members of a companion object are inlined at every use site, so changing a value
     * takes effect only in code that is recompiled.
     */
    companion object {

        // SharedPreference
        const val SHARED_PREF = "PlayNookPref"

        // Dati singola partita
        const val CHAPTER = "chapter"
        const val EPISODE = "episode"
        const val SEASON = "season"
        const val BACKGROUND = "background"
        const val AUDIO = "audio"
        const val IMAGES = "images"
        const val CHOICES = "choices"
        const val SHARE_URL = "share_url"

        // Esito partita
        const val SUCCESS = "success"
        const val FAILURE = "failure"
        const val CONTINUE = "continue"
        const val ROLL = "roll"

        // Parametri generali
        const val CODES_ENABLED = "codes_enable"

        // Codici operazioni
        const val SHOW_INFO = "show_info"

        // Gettoni modifica preferenze
        const val GOLD = "gold"
        const val KARMA = "karma"
        /**
         * The Kotlin name and the stored text differ here, so anything that matches by value must
         * use total_points.
         */
        const val POINTS = "total_points"

        // Tipi di ritorno
        const val CODES_OK = "yes"

        // URLs
        const val PRIVACY = "privacy"
        const val CONTACT_MAIL = "contact"

        // Tab della Home Screen
        const val HomeHeader = "header"
        const val HomeSubscribe = "subscribe"
        const val HomeShare = "share"
        const val HomeCarousel = "carousel"
        const val HomeResume = "resume"
        const val HomeComingSoon = "coming_soon"
        const val HomeBigCarousel = "big_carousel"
        const val HomeSeasonsCarousel = "seasons_carousel"
        /**
         * These are plain strings that are compared by value, so a new key must not reuse any
         * value listed above.
         */
        const val HomeComingSoonSeasons = "coming_soon_season"
    }
}
