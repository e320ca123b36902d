package it.app.playnook.games.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * A text input in Roboto Regular, loaded from the app's assets.
 */
class TextInputRobotoRegular(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf")
    }
}
