/*
 * Loads the game configuration JSON (cached copy first, bundled asset otherwise) and the
 * per-episode JSON files from the cache directory, and keeps the episode map in memory. It wraps
 * DBMaster tables for game settings, progress, checkpoints, versions and purchases, plus a few
 * shared-preference flags. Construction makes sure one GameSettings row exists, which every
 * settings accessor reads with first(). loadSettings must run before loadEpisodes and the lookup
 * methods, because they walk the parsed seasons. The home screen list is assembled from the
 * configuration, purchase and sharing flags, and stored progress.
 */
package it.app.playnook.games.managers

import android.content.Context
import com.google.gson.Gson
import it.app.playnook.games.objects.CarouselEpisode
import it.app.playnook.games.objects.CarouselItems
import it.app.playnook.games.objects.Chapter
import it.app.playnook.games.objects.Checkpoints
import it.app.playnook.games.objects.DBMaster
import it.app.playnook.games.objects.Episode
import it.app.playnook.games.objects.EpisodeCurrentProgress
import it.app.playnook.games.objects.EpisodeProgress
import it.app.playnook.games.objects.EpisodeVersion
import it.app.playnook.games.objects.GameSettings
import it.app.playnook.games.objects.Home
import it.app.playnook.games.objects.Language
import it.app.playnook.games.objects.Leaderboard
import it.app.playnook.games.objects.ProductPurchase
import it.app.playnook.games.objects.Season
import it.app.playnook.games.objects.Settings
import it.app.playnook.games.utils.Constants
import it.app.playnook.games.utils.deleteAllDirectories
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Date
import java.util.Locale

class DataManager(private val context: Context) {
    /**
     * Stays null until loadSettings parses successfully; most readers below then fall back to
     * empty, zero or default values.
     */
    private var settings: Settings? = null
    private var db: DBMaster = DBMaster(context)
    /**
     * Keyed by episode id and filled only by loadEpisodes, so an id listed in a season can still
     * be absent here.
     */
    private var episodes = HashMap<String, Episode>()

    init {
        // Must run before any accessor that calls first() on the settings table, which would throw
        // NoSuchElementException on an empty table.
        loadGameSettings()
    }

    /**
     * A failed read or parse is only printed, so settings keeps whatever value it held before the
     * call.
     */
    fun loadSettings() {
        try {
            val settingsFile =
                File(
                    context.cacheDir,
                    "settings.json",
                )
            var data = ""
            // The copy in cacheDir takes priority over the bundled asset of the same name.
            if (settingsFile.exists()) {
                data = InputStreamReader(FileInputStream(settingsFile), Charsets.UTF_8).buffered().use {
                    it.readText()
                }
            } else {
                val inputStream: InputStream = context.assets.open("settings.json")
                data = InputStreamReader(inputStream, Charsets.UTF_8).buffered().use { it.readText() }
            }
            settings = Gson().fromJson(data, Settings::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when both the directory cacheDir/<episode> and the file
     * <episode>/<episode>.json inside it exist; any exception gives false.
     */
    fun episodeExist(episode: String): Boolean {
        try {
            val dir = File(context.cacheDir, episode)
            if (dir.exists()) {
                val jsonFile = File(dir, episode + ".json")
                return jsonFile.exists()
            }
        } catch (e: Exception) { }
        return false
    }

    fun loadEpisodes() {
        // Cleared first, so episodes whose directory has since disappeared drop out of the map.
        episodes.clear()
        settings?.let { s ->
            for (season in s.seasons) {
                for (ep in season.episodes) {
                    try {
                        val dir = File(context.cacheDir, ep)
                        // If the directory exists but the JSON file does not, FileInputStream
                        // throws, the error is printed, and that episode is skipped.
                        if (dir.exists()) {
                            val jsonFile = File(dir, ep + ".json")
                            val data =
                                InputStreamReader(FileInputStream(jsonFile), Charsets.UTF_8).buffered().use { it.readText() }
                            episodes[ep] = Gson().fromJson(data, Episode::class.java)
                            // if version in db episode is different, delete the episode directory
                            if (episodes[ep]!!.version != db.getDb().versions().get(ep).first().version)
                                deleteAllDirectories(dir)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // update db key to eliminate _it and _en
        for (row in db.getDb().progress().get()) {
            // The row is deleted before its key is changed, so the row stored under the old name
            // is what gets removed.
            db.getDb().progress().delete(row)
            row.episode = row.episode.removeSuffix("_it").removeSuffix("_en")
            db.getDb().progress().insert(row)
        }
    }

    private fun loadGameSettings() {
        // Inserts the default row only into an empty table, so existing user choices survive later
        // launches; the language defaults to the device locale.
        if (db.getDb().settings().get().isEmpty()) {
            db.getDb().settings().insert(GameSettings(1, true, 2, 2, false, true, Locale.getDefault().language, false, false))
        }
    }

    /**
     * Returns "" when settings is null or the key is missing.
     */
    fun getString(
        name: String,
        param: String? = null,
    ): String {
        settings?.let { s ->
            s.strings[name]?.let {
                // Every "%@" and "%d" is replaced with the same text, e.g. "Gold: %d" with "5"
                // becomes "Gold: 5".
                param?.let { p ->
                    return it.replace("%@", p).replace("%d", p)
                } ?: return it
            }
        }
        return ""
    }

    fun terminate() {
        db.closeDb()
    }

    fun setOnBoarding() {
        val prefs = context.getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE)
        // getOnBoarding reports true until this stores false.
        prefs.edit().putBoolean("onboarding", false).apply()
    }

    fun getOnBoarding(): Boolean {
        val prefs = context.getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE)
        return prefs.getBoolean("onboarding", true)
    }

    fun setSubscribed() {
        val gameSettings = db.getDb().settings().get().first()
        gameSettings.subscribe = true
        // Settings rows are changed by deleting and reinserting the same object; every setter
        // below follows this pattern.
        db.getDb().settings().delete(gameSettings)
        db.getDb().settings().insert(gameSettings)
    }

    private fun getSubscribed(): Boolean {
        val prefs = context.getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE)
        // The preference flag is not cleared here, so while it is set, every call rewrites the
        // database row before reading it back.
        if (prefs.getBoolean("subscribe", false)) setSubscribed()
        return db.getDb().settings().get().first().subscribe
    }

    fun setShared() {
        val gameSettings = db.getDb().settings().get().first()
        gameSettings.shared = true
        db.getDb().settings().delete(gameSettings)
        db.getDb().settings().insert(gameSettings)
    }

    private fun getShared(): Boolean {
        val prefs = context.getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE)
        // Same handling as getSubscribed, using the "shared" preference.
        if (prefs.getBoolean("shared", false)) setShared()
        return db.getDb().settings().get().first().shared
    }

    val language: String get() {
        return db.getDb().settings().get().first().language
    }

    fun setTextSize(size: Int) {
        val gameSettings = db.getDb().settings().get().first()
        gameSettings.textSize = size
        db.getDb().settings().delete(gameSettings)
        db.getDb().settings().insert(gameSettings)
    }

    fun getTextSize(): Int {
        return db.getDb().settings().get().first().textSize
    }

    /**
     * Maps stored size 1, 2 or 3 to the small, medium or large size from the configuration; any
     * other value, or null settings, gives 12.
     */
    val textSizePT: Float get() {
        settings?.let {
            val textSize = getTextSize()
            if (textSize == 1) return it.text_small_size.toFloat()
            if (textSize == 2) return it.text_medium_size.toFloat()
            if (textSize == 3) return it.text_large_size.toFloat()
        }
        return 12.0F
    }

    var gameType: Int set(type) {
        val gameSettings = db.getDb().settings().get().first()
        gameSettings.gameType = type
        db.getDb().settings().delete(gameSettings)
        db.getDb().settings().insert(gameSettings)
    }

    get() {
        return db.getDb().settings().get().first().gameType
    }

    fun getSeason(id: String): Season? {
        settings?.let { s ->
            for (season in s.seasons) {
                if (season.id == id) return season
            }
        }
        return null
    }

    /**
     * Results follow the order of the configuration's seasons, not the order of seasonIds.
     */
    fun getSeasons(seasonIds: Array<String>): ArrayList<Season> {
        val arr: ArrayList<Season> = ArrayList<Season>()
        settings?.let { s ->
            for (season in s.seasons) {
                if (season.id in seasonIds) arr.add(season)
            }
        }
        return arr
    }

    var auto: Boolean get() {
        return db.getDb().settings().get().first().auto
    }

    set(enable) {
        val gameSettings = db.getDb().settings().get().first()
        gameSettings.auto = enable
        db.getDb().settings().delete(gameSettings)
        db.getDb().settings().insert(gameSettings)
    }

    var readDescription: Boolean get() {
        return db.getDb().settings().get().first().descr
    }

    set(enable) {
        val gameSettings = db.getDb().settings().get().first()
        gameSettings.descr = enable
        db.getDb().settings().delete(gameSettings)
        db.getDb().settings().insert(gameSettings)
    }

    var useMic: Boolean get() {
        return db.getDb().settings().get().first().mic
    }

    set(enable) {
        val gameSettings = db.getDb().settings().get().first()
        gameSettings.mic = enable
        db.getDb().settings().delete(gameSettings)
        db.getDb().settings().insert(gameSettings)
    }

    fun setLanguage(languageCode: String) {
        val gameSettings = db.getDb().settings().get().first()
        gameSettings.language = languageCode
        db.getDb().settings().delete(gameSettings)
        db.getDb().settings().insert(gameSettings)
        // Settings are reloaded before episodes because loadEpisodes walks the freshly parsed
        // seasons.
        loadSettings()
        loadEpisodes()
    }

    /**
     * Collects ids in season order; an id listed in two seasons appears twice.
     */
    fun getEpisodesID(): ArrayList<String> {
        val arr: ArrayList<String> = ArrayList<String>()
        settings?.let { s ->
            for (season in s.seasons) {
                for (episode in season.episodes) {
                    arr.add(episode)
                }
            }
        }
        return arr
    }

    /**
     * Covers loaded episodes only, skips empty product ids and keeps the first occurrence of each
     * id, in HashMap iteration order.
     */
    fun getProductsForEpisodes(): ArrayList<String> {
        val arr: ArrayList<String> = ArrayList<String>()
        for (episode in episodes.values) {
            if (episode.productGoogle.count() > 0 && !arr.contains(episode.productGoogle)) {
                arr.add(episode.productGoogle)
            }
        }
        return arr
    }

    fun getEpisode(id: String?): Episode? {
        id?.let {
            return episodes[it]
        }
        return null
    }

    /**
     * With several episodes sharing a product id, which one is returned depends on HashMap
     * iteration order.
     */
    fun getEpisodeByIAP(id: String): Episode? {
        for (episode in episodes.values) {
            if (episode.productGoogle == id) {
                return episode
            }
        }
        return null
    }

    fun getSeasonForEpisode(ep: Episode): Season? {
        settings?.let { s ->
            for (season in s.seasons) {
                for (episode in season.episodes) {
                    if (episode == ep.id) {
                        return season
                    }
                }
            }
        }
        return null
    }

    /**
     * Stored progress wins; without a row the episode's initial stats are used. The three methods
     * below follow the same rule for karma and for the checkpoints table.
     */
    fun getGoldForEpisode(episode: Episode): Int {
        val rows = db.getDb().progress().get(episode.id)
        if (rows.count() > 0)
            return rows.first().gold
        else
            return episode.initialStats.gold
    }

    fun getKarmaForEpisode(episode: Episode): Int {
        val rows = db.getDb().progress().get(episode.id)
        if (rows.count() > 0)
            return rows.first().karma
        else
            return episode.initialStats.karma
    }

    fun getGoldForCheckpointEpisode(episode: Episode): Int {
        val rows = db.getDb().checkpoints().get(episode.id)
        if (rows.count() > 0)
            return rows.first().gold
        else
            return episode.initialStats.gold
    }

    fun getKarmaForCheckpointEpisode(episode: Episode): Int {
        val rows = db.getDb().checkpoints().get(episode.id)
        if (rows.count() > 0)
            return rows.first().karma
        else
            return episode.initialStats.karma
    }

    /**
     * Falls back to the start chapter when there is no row or the stored chapter name is not in
     * the episode; the !! throws if the start chapter itself is missing.
     */
    fun getLastChapterForEpisode(episode: Episode): Chapter {
        val rows = db.getDb().progress().get(episode.id)
        if (rows.count() > 0 && episode.getChapter(rows.first().chapter) != null) {
            return episode.getChapter(rows.first().chapter)!!
        } else {
            return episode.getChapter(episode.start)!!
        }
    }

    fun getLastCheckpointChapterForEpisode(episode: Episode): Chapter {
        val rows = db.getDb().checkpoints().get(episode.id)
        if (rows.count() > 0 && episode.getChapter(rows.first().chapter) != null) {
            return episode.getChapter(rows.first().chapter)!!
        } else {
            return episode.getChapter(episode.start)!!
        }
    }

    /**
     * Without progress rows for the season, uses its first listed episode, which can still be null
     * if that episode was not loaded.
     */
    fun getLastEpisodeForSeason(season: Season): Episode? {
        val rows = db.getDb().progress().getEpisodesForSeason(season.id)
        if (rows.isNotEmpty()) {
            return getEpisode(rows.first().episode)
        }
        if (season.episodes.count() > 0) {
            return getEpisode(season.episodes.first())
        }
        return null
    }

    fun saveEpisode(
        season: Season,
        episode: Episode,
    ) {
        // Inserts a start row only when none exists for this season and episode, so calling it
        // again keeps existing progress.
        if (db.getDb().progress().get(season.id, episode.id).isEmpty()) {
            db.getDb().progress().insert(
                EpisodeProgress(season.id, episode.id, episode.start, episode.initialStats.gold, episode.initialStats.karma, Date()),
            )
        }
    }

    fun saveChapter(
        season: Season,
        episode: Episode,
        chapter: Chapter,
        gold: Int,
        karma: Int,
    ) {
        // Replaces any progress row for this season and episode with the new chapter, gold and
        // karma.
        for (row in db.getDb().progress().get(season.id, episode.id)) {
            db.getDb().progress().delete(row)
        }
        db.getDb().progress().insert(
            EpisodeProgress(season.id, episode.id, chapter.name, gold, karma, Date()),
        )
        // Checkpoint rows are looked up by episode id only, so a checkpoint chapter replaces the
        // episode's previous checkpoint regardless of season.
        if (chapter.checkpoint) {
            for (row in db.getDb().checkpoints().get(episode.id)) {
                db.getDb().checkpoints().delete(row)
            }
            db.getDb().checkpoints().insert(
                Checkpoints(season.id, episode.id, chapter.name, gold, karma, Date()),
            )
        }
    }

    /**
     * Stores the version that loadEpisodes later compares against the downloaded JSON.
     */
    fun saveEpisodeVersion(episode: Episode) {
        for (row in db.getDb().versions().get(episode.id)) {
            db.getDb().versions().delete(row)
        }
        db.getDb().versions().insert(EpisodeVersion(episode.id, episode.version))
    }

    /**
     * Unlike saveEpisode, this always replaces existing progress with the start chapter and
     * initial stats.
     */
    fun resetEpisode(
        season: Season,
        episode: Episode,
    ) {
        for (row in db.getDb().progress().get(season.id, episode.id)) {
            db.getDb().progress().delete(row)
        }
        db.getDb().progress().insert(
            EpisodeProgress(season.id, episode.id, episode.start, episode.initialStats.gold, episode.initialStats.karma, Date()),
        )
    }

    fun getUserEpisodes(): ArrayList<Episode> {
        val arr = ArrayList<Episode>()
        // Yields one entry per progress row, so an episode with rows in several seasons is added
        // more than once; rows for episodes not in the map are skipped.
        for (row in db.getDb().progress().get()) {
            episodes[row.episode]?.let { ep ->
                arr.add(ep)
            }
        }
        return arr
    }

    /**
     * True when any loaded episode of the season already has progress.
     */
    fun seasonWillBeRestarted(season: Season): Boolean {
        for (episode in season.episodes) {
            if (getEpisode(episode) != null && isUserEpisode(getEpisode(episode)!!)) {
                return true
            }
        }
        return false
    }

    fun getThreshold(soft: Boolean): Int {
        settings?.let {
            // Configuration values are truncated by toInt(); with null settings the threshold is
            // 0.
            return if (soft) it.speech_percent_soft_threshold.toInt() else it.speech_percent_hard_threshold.toInt()
        }
        return 0
    }

    fun getAudioDelay(): Long {
        settings?.let {
            return it.no_audio_auto_delay.toLong()
        }
        return 0
    }

    /**
     * Starts from the configured items and appends a subscribe card at the end when not
     * subscribed. On the first configured item only, and only if the user has progress, a share
     * card and then a resume card are inserted at index 1. The resume card therefore ends up
     * before the share card: item0, resume, share, item1, and so on.
     */
    fun getHomeItems(): Array<Home> {
        val arr = ArrayList<Home>()
        settings?.let { s ->
            arr.addAll(s.home_items)

            if (!getSubscribed()) {
                arr.add(
                    Home(
                        Constants.HomeSubscribe,
                        getString("subscribe_title"),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ArrayList<CarouselEpisode>().toTypedArray<CarouselEpisode>(),
                        ArrayList<CarouselItems>().toTypedArray<CarouselItems>(),
                        ArrayList<EpisodeCurrentProgress>().toTypedArray<EpisodeCurrentProgress>(),
                        ArrayList<String>().toTypedArray<String>(),
                    ),
                )
            }

            var cr = 0
            // Only the first pass (cr == 1) does anything. With no configured items the loop never
            // runs, so no insert at index 1 is attempted on an empty list.
            for (sec in settings!!.home_items) {
                cr += 1
                if (cr == 1 && getUserEpisodes().count() > 0) {
                    if (!getShared()) {
                        arr.add(
                            1,
                            Home(
                                Constants.HomeShare,
                                getString("share_title"),
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ArrayList<CarouselEpisode>().toTypedArray<CarouselEpisode>(),
                                ArrayList<CarouselItems>().toTypedArray<CarouselItems>(),
                                ArrayList<EpisodeCurrentProgress>().toTypedArray<EpisodeCurrentProgress>(),
                                ArrayList<String>().toTypedArray<String>(),
                            ),
                        )
                    }
                    val inProgress = ArrayList<EpisodeCurrentProgress>()
                    for (season in settings!!.seasons) {
                        val lastEpisode = getLastEpisodeForSeason(season)
                        if (lastEpisode != null) {
                            val lastChapter = getLastChapterForEpisode(lastEpisode)
                            // A season's latest chapter counts as in progress when its progress is
                            // non-zero and it has no final value, either null or empty.
                            if (lastChapter.progress != 0.0 && (lastChapter.final == null || lastChapter.final?.isEmpty() == true)) {
                                inProgress.add(EpisodeCurrentProgress(lastEpisode, lastChapter.progress))
                            }
                        }
                    }
                    if (inProgress.isNotEmpty()) {
                        arr.add(
                            1,
                            Home(
                                Constants.HomeResume,
                                getString("pick_up"),
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ArrayList<CarouselEpisode>().toTypedArray<CarouselEpisode>(),
                                ArrayList<CarouselItems>().toTypedArray<CarouselItems>(),
                                inProgress.toTypedArray<EpisodeCurrentProgress>(),
                                ArrayList<String>().toTypedArray<String>(),
                            ),
                        )
                    }
                }
            }
        }
        return arr.toTypedArray<Home>()
    }

    fun getLanguages(): Array<Language> {
        settings?.let {
            return it.languages
        }
        // Empty array when settings have not loaded; leaderboards behaves the same way.
        return ArrayList<Language>().toTypedArray<Language>()
    }

    val leaderboards: Array<Leaderboard> get() {
        settings?.let {
            return it.leaderboards
        }
        return ArrayList<Leaderboard>().toTypedArray<Leaderboard>()
    }

    fun getConstant(type: String): String {
        settings?.let {
            // Unknown keys, or null settings, yield "".
            when (type) {
                "share_url" -> return it.share_url
                "privacy" -> return it.privacy_url
                "contact" -> return it.contacts_mail
                "codes_enable" -> return it.codes_enable
            }
        }
        return ""
    }

    fun getFilename(
        episode: Episode,
        type: String,
        id: String,
    ): String {
        // Builds a path relative to the cache directory, e.g. episode "e1", lang "en", type "img",
        // id "a.png" gives "e1/en/img/a.png".
        return episode.id + "/" + episode.lang + "/" + type + "/" + id
    }

    fun checkMedias(episode: Episode): Boolean {
        val dir = File(context.cacheDir, episode.id)
        val lang = File(dir.absolutePath, episode.lang)
        // Media count as present when both the episode directory and its language subdirectory
        // exist; their contents are not checked.
        return dir.exists() && lang.exists()
    }

    fun saveProductPurchased(episode: Episode) {
        db.getDb().purchased().insert(ProductPurchase(episode.productGoogle))
    }

    /**
     * An episode counts as free when it has no product id.
     */
    fun isFree(episode: Episode): Boolean {
        return episode.productGoogle.isEmpty()
    }

    fun isUserEpisode(episode: Episode): Boolean {
        return db.getDb().progress().get(episode.id).isNotEmpty()
    }

    fun isPurchased(episode: Episode): Boolean {
        // Free episodes report false here, so callers check isFree separately.
        if (episode.productGoogle.isEmpty()) return false
        return db.getDb().purchased().get(episode.productGoogle).isNotEmpty()
    }

    fun checkCode(code: String): Boolean {
        var result = false
        // Throws if settings is null. Codes are compared case-insensitively, and every matching
        // code is processed, not just the first.
        for (c in settings!!.codes) {
            if (c.code.uppercase() == code.uppercase()) {
                // each id unlocks either a whole season or a single episode
                for (id in c.ids) {
                    // An id matching a season unlocks every loaded episode in it and stops the
                    // season search. Otherwise an id matching an episode unlocks that one episode;
                    // that break leaves only the inner loop, so later seasons are still scanned.
                    for (season in settings!!.seasons) {
                        if (season.id == id) {
                            for (ep in season.episodes) {
                                if (getEpisode(ep) != null) {
                                    val epp = getEpisode(ep)!!
                                    // saveEpisode leaves existing progress untouched, so entering
                                    // a code again does not reset the episode.
                                    saveEpisode(season, epp)
                                }
                            }
                            result = true
                            break
                        }
                        for (episode in season.episodes) {
                            if (episode == id) {
                                if (getEpisode(episode) != null) {
                                    val epp = getEpisode(episode)!!
                                    saveEpisode(season, epp)
                                }
                                // A match counts as success even when the episode is not loaded
                                // and nothing was saved.
                                result = true
                                break
                            }
                        }
                    }
                }
            }
        }
        return result
    }
}
