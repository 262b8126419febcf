package com.valsavel.qsy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image the user paints over with the finger (the area to erase). Strokes can be undone or
 * cleared; [prepareForMaskExport] turns them white so a capture of the view is a mask.
 */
class AnnotationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class AnnotationType { NONE, DRAW }

    private class Stroke(val path: Path, val width: Float)

    private val strokes = ArrayList<Stroke>()
    private var current: Stroke? = null
    private var type = AnnotationType.NONE
    private var strokeWidthPx = 20f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.argb(160, 255, 80, 80)
    }

    fun setCurrentType(type: AnnotationType) {
        this.type = type
    }

    /** Stroke width for new strokes, in dp. */
    fun setStrokeWidth(widthDp: Int) {
        strokeWidthPx = widthDp.coerceAtLeast(1) * resources.displayMetrics.density
    }

    fun undo() {
        if (strokes.isNotEmpty()) {
            strokes.removeAt(strokes.size - 1)
            invalidate()
        }
    }

    fun clear() {
        strokes.clear()
        invalidate()
    }

    /** Strokes are drawn opaque white from now on, for capturing the mask. */
    fun prepareForMaskExport() {
        paint.color = Color.WHITE
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (type != AnnotationType.DRAW) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                current = Stroke(Path().apply { moveTo(event.x, event.y) }, strokeWidthPx).also { strokes.add(it) }
            }
            MotionEvent.ACTION_MOVE -> current?.path?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current = null
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (s in strokes) {
            paint.strokeWidth = s.width
            canvas.drawPath(s.path, paint)
        }
    }
}
