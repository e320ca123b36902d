/*
 * Draws a horizontal row of same-size dots, one per step, and marks progress by which dots count
 * as active. Every look setting is read once from the XML attributes in init. Only the current
 * index changes later, through setCurrentProgressDot, which redraws. onMeasure and onDraw share
 * one geometry: each dot fills a dotSize square, with spacing between squares, inside the padding.
 */
package it.app.playnook.games.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import it.app.playnook.games.R

/**
 * A row of numberDots dots of dotSize, spacing apart. The current dot (with cumulativeDots, every
 * dot up to it) is drawn with the active icon or colour, the others with the inactive ones.
 */
class StepProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val numberDots: Int
    private val dotSize: Int
    private val spacing: Int
    private val cumulativeDots: Boolean
    private val activeDotColor: Int
    private val inactiveDotColor: Int
    private val activeDotIcon: Drawable?
    private val inactiveDotIcon: Drawable?
    private var current: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StepProgressBar)
        numberDots = a.getInt(R.styleable.StepProgressBar_numberDots, 0)
        dotSize = a.getDimensionPixelSize(R.styleable.StepProgressBar_dotSize, 0)
        spacing = a.getDimensionPixelSize(R.styleable.StepProgressBar_spacing, 0)
        cumulativeDots = a.getBoolean(R.styleable.StepProgressBar_cumulativeDots, false)
        activeDotColor = a.getColor(R.styleable.StepProgressBar_activeDotColor, Color.WHITE)
        inactiveDotColor = a.getColor(R.styleable.StepProgressBar_inactiveDotColor, Color.GRAY)
        activeDotIcon = a.getDrawable(R.styleable.StepProgressBar_activeDotIcon)
        inactiveDotIcon = a.getDrawable(R.styleable.StepProgressBar_inactiveDotIcon)
        // The index is not clamped. With numberDots 4 and current 4, single mode shows no active
        // dot, while cumulative mode shows all four as active.
        current = a.getInt(R.styleable.StepProgressBar_activeDotIndex, 0)
        a.recycle()
    }

    fun getCurrentProgressDot(): Int = current

    fun setCurrentProgressDot(index: Int) {
        current = index
        // Only redraws: the size does not depend on current, so no new layout is needed.
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 5 dots of 20 px with spacing 10 and no padding give 100 + 4 × 10 = 140. maxOf
        // stops zero dots from subtracting one spacing.
        val width = paddingLeft + paddingRight + numberDots * dotSize + maxOf(numberDots - 1, 0) * spacing
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(paddingTop + paddingBottom + dotSize, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until numberDots) {
            // With cumulativeDots on and current 2, dots 0 to 2 are active; with it off, only dot
            // 2 is.
            val active = if (cumulativeDots) i <= current else i == current
            val left = paddingLeft + i * (dotSize + spacing)
            val icon = if (active) activeDotIcon else inactiveDotIcon
            // The icon is picked per state. With an active icon set but no inactive one, the row
            // mixes icons and grey circles.
            if (icon != null) {
                icon.setBounds(left, paddingTop, left + dotSize, paddingTop + dotSize)
                icon.draw(canvas)
            } else {
                paint.color = if (active) activeDotColor else inactiveDotColor
                canvas.drawCircle(left + dotSize / 2f, paddingTop + dotSize / 2f, dotSize / 2f, paint)
            }
        }
    }
}
