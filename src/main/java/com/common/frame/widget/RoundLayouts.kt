package com.common.frame.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RelativeLayout

private const val DEFAULT_RADIUS_DP = 8f

/** Clips [drawChildren] to a rounded rectangle of [radius] px. */
private class RoundClip(var radius: Float) {
    private val path = Path()
    private val rect = RectF()

    fun draw(canvas: Canvas, width: Int, height: Int, drawChildren: (Canvas) -> Unit) {
        if (radius <= 0f) {
            drawChildren(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(path)
        drawChildren(canvas)
        canvas.restoreToCount(save)
    }
}

/** A FrameLayout whose content is clipped to rounded corners. */
open class RoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val clip = RoundClip(DEFAULT_RADIUS_DP * resources.displayMetrics.density)

    fun setRadius(px: Float) {
        clip.radius = px
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) = clip.draw(canvas, width, height) { super.dispatchDraw(it) }
}

/** A RelativeLayout whose content is clipped to rounded corners. */
open class RoundLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val clip = RoundClip(DEFAULT_RADIUS_DP * resources.displayMetrics.density)

    fun setRadius(px: Float) {
        clip.radius = px
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) = clip.draw(canvas, width, height) { super.dispatchDraw(it) }
}
