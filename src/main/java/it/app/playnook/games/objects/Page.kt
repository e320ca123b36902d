/*
 * Holds page text, audio and image file names; actor and effect may be null.
 */
package it.app.playnook.games.objects

data class Page(val text: String, val audioFile: String, val imageFile: String,
           val actor: String?, val effect: Effects?)
