package it.app.playnook.games.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view in Roboto Medium, loaded from the app's assets.
 */
class LabelRobotoMedium(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-Medium.ttf")
    }
}
