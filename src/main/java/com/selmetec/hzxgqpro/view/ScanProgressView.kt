/*
 * Draws progress as an arc outline that grows clockwise from the top of the view and repaints
 * whenever progress is set.
 */
package com.selmetec.hzxgqpro.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.selmetec.hzxgqpro.R

class ScanProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color       = context.getColor(R.color.home_accent)
        style       = Paint.Style.STROKE
        strokeCap   = Paint.Cap.BUTT
    }

    /** 当前进度，范围 0-100 */
    var progress: Int = 0
        set(value) {
            // Clamping keeps the sweep within 0 to 360 degrees; for example, 150 is stored as 100,
            // and 50 sweeps 180 degrees.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = resources.displayMetrics.density * 10f
        progressPaint.strokeWidth = stroke
        // A stroke is centred on its path, so insetting the oval by half the 10dp width keeps the
        // whole line inside the view bounds.
        val inset = stroke / 2f
        val oval = RectF(inset, inset, width - inset, height - inset)
        // 扇形：起始角 -90°（12点钟方向），扫过 360° × 进度百分比
        canvas.drawArc(oval, -90f, progress * 3.6f, false, progressPaint)
    }
}
