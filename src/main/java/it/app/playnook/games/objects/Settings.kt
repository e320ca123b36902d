/*
 * Holds app configuration in one immutable record; thresholds, delays and text sizes arrive as
 * strings, so callers must parse them.
 */
package it.app.playnook.games.objects

/**
 * Array properties make generated equals compare those fields by reference, not content.
 */
data class Settings(
    val privacy_url: String,
    val audio_host: String,
    val speech_percent_soft_threshold: String,
    val speech_percent_hard_threshold: String,
    val speech_percent_threshold: String,
    val no_audio_auto_delay: String,
    val contacts_mail: String,
    val text_small_size: String,
    val text_medium_size: String,
    val text_large_size: String,
    val choice_speech_size_extra: String,
    val share_url: String,
    val home_items: Array<Home>,
    val seasons: Array<Season>,
    val languages: Array<Language>,
    val leaderboards: Array<Leaderboard>,
    val codes_enable: String,
    val codes: Array<Code>,
    val strings: HashMap<String, String>
)
