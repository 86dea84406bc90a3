/*
 * Draws a fixed-height table grid: a shaded header strip with a thick top border and titles spread
 * across the width, then rows shown either as zebra stripes or as thin horizontal dividers,
 * crossed by dashed vertical column lines. onDraw first measures every title. It then scales those
 * widths so the columns together fill the view, records each column's left edge, and reuses those
 * edges for the vertical lines. onMeasure takes the height from the header and row heights, while
 * setHeaders and setStyle swap the title set or row style and trigger a redraw.
 */
package tech.zenreren.painless.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.blankj.utilcode.util.SizeUtils

import tech.zenreren.painless.utils.ext.getCustomTypeface

class CustomTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Number of body rows; onMeasure reserves space for exactly this many below the header.
     */
    private var rowCount = 14
    private var headerHeight = SizeUtils.applyDimension(25f, 1)
    private var rowHeight = SizeUtils.applyDimension(20f, 1)

    private val headerPaint = Paint().apply {
        color = Color.parseColor("#99000000")
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            10f,
            Resources.getSystem().displayMetrics
        )
        typeface = getCustomTypeface(context, weight = 500)
        textAlign = Paint.Align.LEFT
    }
    private val headerBackgroundPaint = Paint().apply {
        color = Color.parseColor("#F4F4F4")
        style = Paint.Style.FILL
    }
    private val headerTopBorderPaint = Paint().apply {
        color = Color.parseColor("#99000000")
        style = Paint.Style.STROKE
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f,
            Resources.getSystem().displayMetrics
        )
    }

    private val rowLinePaint = Paint().apply {
        color = Color.parseColor("#DDDDDD")
        style = Paint.Style.STROKE
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0.5f,
            Resources.getSystem().displayMetrics
        )
    }

    private val columnLinePaint = Paint().apply {
        color = Color.parseColor("#99000000")
        style = Paint.Style.STROKE
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0.5f,
            Resources.getSystem().displayMetrics
        )
        pathEffect = DashPathEffect(floatArrayOf(SizeUtils.applyDimension(2f, 1), SizeUtils.applyDimension(2f, 1)), 0f)
    }

    private val alternateRowBackgroundPaint = Paint().apply {
        color = Color.parseColor("#F4F4F4")
        style = Paint.Style.FILL
    }

    private var tableHeader = TableHeader.EBBINGHAUS
    private var headers = tableHeader.titles

    /**
     * Baseline shift below the header's vertical centre: a third of the text's full height
     * (descent minus the negative ascent), which brings the glyphs roughly to the middle of the
     * header.
     */
    private val headerTopPadding: Float
        get() = (headerPaint.descent() - headerPaint.ascent()) / 3

    private var style = TableStyle.DIVIDER

    /**
     * The line lies at y=0 with a 5dp stroke centred on it, so only the lower half of the stroke
     * falls inside the view.
     */
    private fun drawHeaderTopBorder(canvas: Canvas) {
        canvas.drawLine(0f, 0f, width.toFloat(), 0f, headerTopBorderPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制表头背景
        canvas.drawRect(0f, 0f, width.toFloat(), headerHeight, headerBackgroundPaint)

        // 绘制表头上边框
        drawHeaderTopBorder(canvas)

        // 计算文本总宽度
        val textWidths = mutableListOf<Float>()
        // Collects each title's pixel width in header order, so textWidths[index] lines up with
        // headers[index] in the drawing loop below.
        headers.fold(0f) { _, header ->
            val width = headerPaint.measureText(header)
            textWidths.add(width)
            width
        }
        // Dividing each text width by the text-to-view width ratio stretches the columns so they
        // sum to the view width. Example: widths 40, 60 and 100 on a 400px view give a ratio of
        // 0.5, columns 80, 120 and 200 wide, and left edges at 0, 80 and 200.
        val totalTextWidth = textWidths.fold(0f) { acc, width -> acc + width }

        // 计算文本宽度与表格宽度的比例
        val widthRatio = totalTextWidth / width

        // 动态绘制每个表头，根据比例调整水平位置
        val headerTextBaseline = headerHeight / 2 + headerTopPadding
        val columnOffsets = mutableListOf<Float>()
        var columnStart = 0f

        // Each title is drawn 5dp right of its column's left edge. The edge is stored before
        // advancing, so entry 0 is always 0 and each later entry is the sum of the scaled widths
        // before it.
        headers.forEachIndexed { index, header ->
            val columnOffset = textWidths[index] / widthRatio
            val x = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                Resources.getSystem().displayMetrics
            ) + columnStart
            canvas.drawText(header, x, headerTextBaseline, headerPaint)
            columnOffsets.add(columnStart)
            columnStart += columnOffset
        }

        // Top of the current row; it starts at the header's bottom and grows by rowHeight on each
        // iteration.
        var accumulatedHeight = headerHeight

        // i runs from 0 to rowCount inclusive, and row i spans accumulatedHeight to
        // accumulatedHeight + rowHeight.
        for (i in 0..rowCount) {
            // 绘制斑马线
            when (style) {
                TableStyle.ALTERNATING -> {
                    // Odd i shades the second, fourth and later rows, leaving the row directly
                    // under the header unshaded.
                    if (i % 2 != 0) {
                        canvas.drawRect(
                            0f,
                            accumulatedHeight,
                            width.toFloat(),
                            accumulatedHeight + rowHeight,
                            alternateRowBackgroundPaint
                        )
                    }
                }
                // Each divider sits 1dp above its row's top edge, so the first one lies just
                // inside the header's bottom.
                TableStyle.DIVIDER -> {
                    // 绘制水平线，增加离文字最近线的边距
                    val lineStart = accumulatedHeight - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        Resources.getSystem().displayMetrics
                    )
                    val lineEnd = width.toFloat()
                    canvas.drawLine(0f, lineStart, lineEnd, lineStart, rowLinePaint)
                }
            }

            // 绘制垂直线，根据内容宽度比例调整位置
            if (columnOffsets.isNotEmpty()) {
                // Starts at 1 so no line is drawn at the left edge (offset 0). Each line runs from
                // near the top to the current row's bottom, and every row's pass redraws it longer
                // until it reaches the last row.
                for (j in 1..<columnOffsets.size) {
                    // For the DOUBLE title set, the third column edge is drawn with the solid row
                    // paint, recoloured dark, instead of the dashed paint, which sets that
                    // boundary apart.
                    if (tableHeader == TableHeader.DOUBLE && j == 2) {
                        rowLinePaint.color = Color.parseColor("#99000000")
                        canvas.drawLine(
                            columnOffsets[j],
                            SizeUtils.applyDimension(3f, 1),
                            columnOffsets[j],
                            accumulatedHeight + rowHeight,
                            rowLinePaint
                        )
                        rowLinePaint.color = Color.parseColor("#DDDDDD")
                    } else {
                        canvas.drawLine(
                            columnOffsets[j],
                            SizeUtils.applyDimension(3f, 1),
                            columnOffsets[j],
                            accumulatedHeight + rowHeight,
                            columnLinePaint
                        )
                    }
                }
            }
            accumulatedHeight += rowHeight
        }
    }


    /**
     * Width follows the suggested minimum within the parent's spec. Height is the header plus
     * rowCount rows, resolved against the height spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = suggestedMinimumWidth
        val desiredHeight = (headerHeight + rowHeight * rowCount).toInt()
        val measuredWidth = resolveSize(desiredWidth, widthMeasureSpec)
        val measuredHeight = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Only a redraw is requested: the measured height does not depend on the titles, so no
     * relayout is needed.
     */
    fun setHeaders(header: TableHeader) {
        headers = header.titles
        this.tableHeader = header
        invalidate()
    }

    fun setStyle(style: TableStyle) {
        this.style = style
        invalidate()
    }
}
