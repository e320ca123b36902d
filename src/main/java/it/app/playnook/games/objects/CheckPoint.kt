/*
 * Declares an empty class with no fields or methods.
 */
package it.app.playnook.games.objects

class CheckPoint
