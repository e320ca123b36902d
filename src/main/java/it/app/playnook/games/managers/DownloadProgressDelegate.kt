/*
 * Callback contract reporting download percentage and final success or failure.
 */
package it.app.playnook.games.managers

interface DownloadProgressDelegate {

    fun onProgress(percent: Int)

    fun onComplete(success: Boolean)
}
