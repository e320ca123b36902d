/*
 * Immutable carousel entry pairing an id with an image and a title image.
 */
package it.app.playnook.games.objects

data class CarouselItems(
    val id: String,
    val image: String,
    val title_image: String
)
