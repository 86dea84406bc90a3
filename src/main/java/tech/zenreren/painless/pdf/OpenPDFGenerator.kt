/*
 * Turns a word list into a paged PDF with Android's PdfDocument, splitting the words into
 * fixed-size page slices whose row count depends on paper height and template. For every page,
 * generate draws the header (title, page counter, brand text, logo, QR image), then a thick
 * separator, then one of three table layouts. Each layout paints backgrounds first, then dashed
 * column dividers and header labels, and finally the word and translation text, so the text sits
 * on top. All vertical positions come from MARGIN_TOP and the fixed ROW_HEIGHT, so the header
 * offsets, getTableStartY and the rows-per-page figure in generate have to stay in step. The QR
 * and logo bitmaps are cached in fields of this singleton object and are reused by later generate
 * calls for as long as the process lives.
 */
package tech.zenreren.painless.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.TextPaint
import android.util.Log

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

import java.io.File
import java.io.FileOutputStream

import tech.zenreren.painless.R

/**
 * 使用 Android 原生 PdfDocument API 生成 PDF
 * 
 * 特点:
 * - 纸张: A4 (595x842) 或 Letter (612x792)
 * - 模板支持: 复习列/笔记/双组/四象限
 * - 页码显示: 标题右侧
 * - 二维码: 指向 QR_CODE_URL，位于右上角
 * - 品牌标识: 应用名，位于二维码左侧，Logo 在其左侧
 * - 分隔线: 标题下方与表格上方，加粗（5px），颜色 #666666
 * 
 * 表格格式规则:
 * - ROW_HEIGHT: 24f (每行高度24px)
 * - VERTICAL_DIVIDER_WIDTH: 0.5f (垂直线0.5px)
 * - ROW_DIVIDER_HEIGHT: 0.5f (行分隔线0.5px)
 * - COLOR_DIVIDER_LINE: 0xFFDDDDDD (灰色分隔 #DDDDDD)
 * 
 * 列宽优先级:
 * 1. 翻译 (TRANSLATION): 200px 固定宽度
 * 2. 单词 (WORD): 100px 固定宽度
 * 3. 笔记 (NOTE/NOTES): 平分剩余宽度
 * 4. 复习列 (D1-D30): 平分剩余宽度
 */
object OpenPDFGenerator {
    
    private const val TAG = "OpenPDFGenerator"
    
    // 页头二维码指向的地址
    const val QR_CODE_URL = "https://qrcode.example/app.html"
    
    // 标准 Letter 纸张 (612x792 points)
    private const val LETTER_WIDTH = 612f
    private const val LETTER_HEIGHT = 792f
    
    // A4 纸张 (595x842 points)
    private const val A4_WIDTH = 595f
    private const val A4_HEIGHT = 842f
    
    // 页边距 (points)
    private const val MARGIN_LEFT = 30f
    private const val MARGIN_RIGHT = 30f
    /**
     * MARGIN_TOP anchors every header y offset and, through getTableStartY, the top of the table,
     * so changing it moves the whole page content.
     */
    private const val MARGIN_TOP = 15f
    /**
     * Used only in generate when working out how many rows fit on a page.
     */
    private const val MARGIN_BOTTOM = 15f
    
    // 字体大小
    private const val FONT_SIZE_TITLE = 20f
    private const val FONT_SIZE_CONTENT = 9f
    private const val FONT_SIZE_TABLE_HEADER = 10f
    private const val BRAND_TEXT_SIZE = 12f           // 品牌文字大小（比标题小一些）
    
    // 表格格式规则常量
    private const val ROW_HEIGHT = 24f                  // 固定行高
    private const val VERTICAL_DIVIDER_WIDTH = 0.5f     // 垂直线宽度
    private const val ROW_DIVIDER_HEIGHT = 0.5f         // 行分隔线高度
    /**
     * Because the header is exactly one row tall, row i of a table starts at tableStartY + 24 + 24
     * * i.
     */
    private const val TABLE_HEADER_HEIGHT = ROW_HEIGHT  // 表头高度与行高一致
    /**
     * The cached QR bitmap is 120 px and is scaled down to this square on every page.
     */
    private const val QR_CODE_SIZE = 40f                // 二维码大小
    private const val LOGO_SIZE = 50f                   // Logo大小
    private const val BRAND_QR_GAP = 15f                // 品牌文字与二维码间距
    private const val PAGE_NUMBER_GAP = 10f             // 标题与页码之间的间距
    /**
     * Half of this thickness (2.5) is added to the separator's centre line to get the table's top
     * edge.
     */
    private const val SEPARATOR_LINE_HEIGHT = 5f        // 标题下方分隔线的厚度（加粗）
    
    // PDF 定制化：列与间距配置
    private const val WORD_COLUMN_WIDTH = 100f          // WORD 列固定宽度
    /**
     * WORD and TRANSLATION together take 300 of A4's 535-point table width, which leaves 235 for
     * the flexible columns.
     */
    private const val TRANSLATION_COLUMN_WIDTH = 200f   // TRANSLATION 列固定宽度
    
    // 颜色定义
    private const val COLOR_DIVIDER_LINE = 0xFFDDDDDD.toInt()       // 灰色分隔 Oxdddddd, 分隔线颜色 (#DDDDDD)
    private const val COLOR_CONTENT_TEXT = 0xFF333333.toInt()       // 深灰色内容 Ox333333 (#333333)
    private const val COLOR_TITLE_TEXT = 0xFF333333.toInt()         // 深灰标题 Ox333333 (#333333)
    private const val COLOR_PAGE_NUMBER = 0xFF666666.toInt()        // 页码颜色 0x666666 (#666666)
    private const val COLOR_TABLE_HEADER_BG = 0xFFF4F4F4.toInt()    // 浅灰背景 0xf4f4f4 (#f4f4f4)
    private const val COLOR_TABLE_HEADER_TEXT = 0xFF666666.toInt()  // 表头文字颜色 0x666666 (#666666)
    private const val COLOR_SEPARATOR = 0xFF666666.toInt()          // 标题下方分隔线颜色 (#666666)
    
    // 缓存二维码位图，避免重复生成
    private var qrCodeBitmap: Bitmap? = null
    
    // 缓存 Logo 位图
    private var logoBitmap: Bitmap? = null
    
    /**
     * 页头渲染 - 包含标题、页码、品牌标识和二维码
     * 
     * 布局：
     * - 左侧：标题（加粗）+ 页码（普通）
     * - 右侧：Logo + 品牌文字 + 二维码
     */
    private fun drawPageHeader(
        canvas: Canvas,
        dictName: String,
        pageNumber: Int,
        totalPages: Int,
        pageWidth: Float,
        pageHeight: Float,
        logo: Bitmap?,
        qrCode: Bitmap?,
        brandName: String
    ) {
        // 1. 左侧标题（加粗）+ 页码（普通）
        val titlePaint = createTextPaint(FONT_SIZE_TITLE, COLOR_TITLE_TEXT, isBold = true)
        // Title baseline is MARGIN_TOP + 35 = 50, and the page counter shares that baseline.
        canvas.drawText(dictName, MARGIN_LEFT, MARGIN_TOP + 35f, titlePaint)
        
        val titleWidth = titlePaint.measureText(dictName)
        
        // 页码（普通字体）
        val pageNumText = "$pageNumber/$totalPages"
        val pageNumPaint = createTextPaint(BRAND_TEXT_SIZE, COLOR_PAGE_NUMBER)
        // The counter is placed after the measured title width plus the gap. For example, a title
        // 120 wide starts its counter at x = 30 + 120 + 10 = 160.
        canvas.drawText(pageNumText, MARGIN_LEFT + titleWidth + PAGE_NUMBER_GAP, MARGIN_TOP + 35f, pageNumPaint)
        
        // 2. 右侧品牌文字 + Logo + 二维码
        // 二维码在最右侧
        val qrRight = pageWidth - MARGIN_RIGHT
        if (qrCode != null) {
            // A null QR (generation failed) is skipped, but the brand text below is still laid out
            // as if the QR occupied its 40-point slot.
            val scaledQr = Bitmap.createScaledBitmap(qrCode, QR_CODE_SIZE.toInt(), QR_CODE_SIZE.toInt(), true)
            canvas.drawBitmap(scaledQr, qrRight - QR_CODE_SIZE, MARGIN_TOP + 5f, null)
        }
        
        // 品牌文字（在二维码左侧）
        val brandPaint = createTextPaint(BRAND_TEXT_SIZE, COLOR_TITLE_TEXT)
        val brandWidth = brandPaint.measureText(brandName)
        // The brand text is right-aligned against the QR with a 15-point gap. On A4, qrRight is
        // 565, the QR's left edge is 525, and the text ends at 510.
        val brandStartX = qrRight - QR_CODE_SIZE - BRAND_QR_GAP - brandWidth
        canvas.drawText(brandName, brandStartX, MARGIN_TOP + 29f, brandPaint)
        
        // Logo（在品牌文字左侧，以两倍分辨率缩放后绘制到 LOGO_SIZE 区域）
        if (logo != null) {
            // The logo's right edge sits 5 points left of the brand text.
            val logoLeft = brandStartX - LOGO_SIZE - 5f
            val scaledLogo = Bitmap.createScaledBitmap(logo, 100, 100, true)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            val srcRect = Rect(0, 0, scaledLogo.width, scaledLogo.height)
            // Float coordinates are truncated to Int, and the logo fills the square from y = 15 to
            // y = 65.
            val dstRect = Rect(
                logoLeft.toInt(),
                MARGIN_TOP.toInt(),
                (logoLeft + LOGO_SIZE).toInt(),
                (MARGIN_TOP + LOGO_SIZE).toInt()
            )
            canvas.drawBitmap(scaledLogo, srcRect, dstRect, paint)
        }
    }
    
    /**
     * 文本内容渲染 - 绘制单词内容
     * 
     * 渲染流程：
     * 1. 文本截断（超过列宽时截断并添加省略号）
     * 2. 左对齐绘制
     * 3. 基线计算（考虑字体下沉偏移）
     */
    private fun drawWordContent(canvas: Canvas, word: String, startX: Float, rowY: Float, colWidth: Float) {
        val contentPaint = createTextPaint(FONT_SIZE_CONTENT, COLOR_CONTENT_TEXT)
        // 基线位置：行中心 + 字体高度的一半，向上偏移2px避免被分隔线压住
        val baselineY = rowY + ROW_HEIGHT - ROW_HEIGHT / 2 + (FONT_SIZE_CONTENT / 2) - 2f
        
        // 文本截断
        var displayText = word
        // The baseline works out to rowY + 14.5 (24 - 12 + 4.5 - 2), the same formula
        // drawTranslationContent uses.
        var textWidth = contentPaint.measureText(displayText)
        // Truncation starts above colWidth - 10 but trims until text plus "..." is at most
        // colWidth - 25. For example, in a 100-wide column any text wider than 90 is cut down to
        // fit within 75 including the ellipsis.
        if (textWidth > colWidth - 10f) {
            // The emptiness guard stops the loop in a column too narrow for any character, which
            // then shows only "...".
            while (textWidth > colWidth - 10f - 15f && displayText.isNotEmpty()) {
                displayText = displayText.dropLast(1)
                textWidth = contentPaint.measureText(displayText + "...")
            }
            displayText = "$displayText..."
        }
        
        // The 5-point inset matches the header labels drawn by drawTableHeaderText.
        canvas.drawText(displayText, startX + 5f, baselineY, contentPaint)
    }
    
    // 帮助函数：寻找下一个缩写的起点（空格 + 不超过5个字母 + ". "），返回该空格的位置，找不到返回 -1
    private fun findSentenceBreak(text: String): Int {
        // Checks every space in turn and looks at the text between it and the next ". " found
        // anywhere later in the string.
        var i = 0
        while (i < text.length) {
            if (text[i] == ' ') {
                val start = i + 1
                val nextDot = text.indexOf(". ", start)
                if (nextDot != -1) {
                    // If that span contains a space or punctuation, the all-letters test fails and
                    // scanning moves on to the next space.
                    val word = text.substring(start, nextDot)
                    // 空格与 ". " 之间是不超过5个字符的纯字母单词时，视为新的缩写
                    if (word.isNotEmpty() && word.all { it.isLetter() }) {
                       // nextDot - i - 1 is the span's length, so only 1–5 letter words qualify.
                       // For "apple v. to eat" this returns 5, the space before "v".
                       if (nextDot - i - 1 <= 5) {
                            return i
                        }
                    }
                }
            }
            i++
        }
        // A result of -1 makes drawTranslationContent treat the whole remainder as one plain
        // chunk.
        return -1
    }

    /**
     * 翻译列内容渲染 - 开头的缩写（前10个字符内的 ". "）用粗斜体绘制，超出列宽时截断并添加省略号
     */
    private fun drawTranslationContent(canvas: Canvas, translation: String, startX: Float, rowY: Float, colWidth: Float) {
        val contentPaint = createTextPaint(FONT_SIZE_CONTENT, COLOR_CONTENT_TEXT)
        // Abbreviations use the bold italic header style and colour; the text between them uses
        // the normal content paint.
        val boldItalicPaint = createTextPaint(FONT_SIZE_CONTENT, COLOR_TABLE_HEADER_TEXT, isBold = true, isItalic = true)
        // 基线位置：行中心 + 字体高度的一半，向上偏移2px避免被分隔线压住
        val baselineY = rowY + ROW_HEIGHT - ROW_HEIGHT / 2 + (FONT_SIZE_CONTENT / 2) - 2f
        
        val leftPadding = 5f
        val ellipsisBuffer = 15f // 为省略号预留的安全缓冲区
        // drawLimit decides whether a piece overflows, while the fitting loops allow up to
        // colWidth - 10 including "...". For a 200-wide column, overflow starts above 175 and the
        // fitted text plus ellipsis may reach 190.
        val drawLimit = colWidth - 10f - ellipsisBuffer 
        
        var currentX = startX + leftPadding
        var remainingText = translation
        
        // Trace of "n. apple v. to eat". The first pass draws "n. " bold, then the plain chunk
        // "apple ", and leaves "v. to eat". The second pass draws "v. " bold and then "to eat",
        // which empties the text and ends the loop.
        while (remainingText.isNotEmpty()) {

            // 1. 匹配缩写模式并衔接其后的文本
            val abbrEnd = remainingText.indexOf(". ", 0)
            // Only a ". " starting within the first 10 characters counts as a leading
            // abbreviation. Otherwise the whole remainder goes to the plain-text branch.
            if (abbrEnd != -1 && abbrEnd < 10) {
                val abbr = remainingText.substring(0, abbrEnd + 2)
                val abbrWidth = boldItalicPaint.measureText(abbr)
                
                // Widths are measured from startX, so the 5-point left padding is counted against
                // the limit.
                if (currentX - startX + abbrWidth > drawLimit) {
                    // 如果缩写本身都画不下了，直接给省略号并结束
                    canvas.drawText("...", currentX, baselineY, contentPaint)
                    break
                }
                
                canvas.drawText(abbr, currentX, baselineY, boldItalicPaint)
                currentX += abbrWidth
                val rest = remainingText.substring(abbrEnd + 2)
                
                val nextSplit = findSentenceBreak(rest)
                val nextChunk: String
                if (nextSplit != -1) {
                    // findSentenceBreak points at the separating space, and nextSplit + 1 skips it
                    // in the remainder, so a space is re-added to keep the next abbreviation from
                    // touching this chunk.
                    nextChunk = rest.substring(0, nextSplit) + " "
                    remainingText = rest.substring(nextSplit + 1)
                } else {
                    nextChunk = rest
                    remainingText = ""
                }
                
                val nextWidth = contentPaint.measureText(nextChunk)
                // 检查这一小段句子是否能放进剩余空间
                // 如果剩余空间不足，直接裁剪当前 nextChunk 并结束
                if (currentX - startX + nextWidth > drawLimit) {
                    var fitted = ""
                    for (char in nextChunk) {
                        // Characters are added one by one until fitted + "..." would pass colWidth
                        // - 10. If even the first character does not fit, only "..." is drawn.
                        if ((currentX - startX) + contentPaint.measureText(fitted + char + "...") <= colWidth - 10f) {
                            fitted += char
                        } else break
                    }
                    canvas.drawText(fitted + "...", currentX, baselineY, contentPaint)
                    // Breaking here ends the row, so any later abbreviations in the text are
                    // dropped.
                    break
                }
                
                canvas.drawText(nextChunk, currentX, baselineY, contentPaint)
                // currentX advances by the drawn width, so the next bold abbreviation starts right
                // after this chunk.
                currentX += nextWidth
            } else {
                // 2. 正常文本：处理剩余内容
                val textWidth = contentPaint.measureText(remainingText)
                if (textWidth + (currentX - startX) > drawLimit) {
                    var fitted = ""
                    for (char in remainingText) {
                        if ((currentX - startX) + contentPaint.measureText(fitted + char + "...") <= colWidth - 10f) {
                            fitted += char
                        } else break
                    }
                    canvas.drawText(fitted + "...", currentX, baselineY, contentPaint)
                } else {
                    canvas.drawText(remainingText, currentX, baselineY, contentPaint)
                }
                // The plain branch always consumes all remaining text, so the loop runs again only
                // after an abbreviation chunk.
                break // 正常文本处理完就全量结束了
            }
        }
    }
    
    /**
     * 生成二维码位图（带缓存）
     */
    fun generateQRCode(content: String, size: Int): Bitmap? {
        // 检查缓存
        if (qrCodeBitmap != null && qrCodeBitmap!!.width == size) {
            // A cache hit depends only on width; the content is not compared. The only caller in
            // this object passes the same constant and size every time.
            return qrCodeBitmap
        }
        
        try {
            // UTF-8 sets the character encoding for the content, and a margin of 0 asks for no
            // quiet zone, so the code fills the whole bitmap.
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.MARGIN to 0
            )
            // Any exception from this call or the pixel loop makes the method return null.
            val bitMatrix = QRCodeWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                size,
                size,
                hints
            )
            
            // RGB_565 is enough because only pure black and pure white pixels are written.
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
            for (x in 0 until size) {
                for (y in 0 until size) {
                    // 读取位矩阵中 (x, y) 处的位
                    val bit = bitMatrix.get(x, y)
                    // A set bit becomes an opaque black pixel; a clear bit becomes white.
                    bitmap.setPixel(x, y, if (bit) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
                }
            }
            // 缓存二维码
            qrCodeBitmap = bitmap
            return bitmap
        } catch (e: Exception) {
            Log.e(TAG, "Failed to generate QR code", e)
            return null
        }
    }
    
    /**
     * 加载 Logo 图片（带缓存）
     */
    fun loadLogo(context: Context): Bitmap? {
        // 检查缓存
        if (logoBitmap != null) {
            // Only a non-null bitmap short-circuits here. A decode that produced null leaves the
            // cache empty, so the next call tries again.
            return logoBitmap
        }
        
        return try {
            // 检查资源是否存在
            val assetList = context.assets.list("pdf_fonts")
            val hasLogo = assetList?.contains("pdf_logo.png") == true
            
            // use closes the asset stream even when decoding throws.
            context.assets.open("pdf_fonts/pdf_logo.jpg").use { inputStream ->
                // 使用高质量选项解码
                val options = BitmapFactory.Options().apply {
                    // ARGB_8888 keeps the alpha channel and full colour depth for the downscaling
                    // in drawPageHeader.
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                    inDither = false
                }
                // decodeStream yields null for data it cannot decode, and drawPageHeader then
                // simply skips the logo.
                val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                // 缓存 Logo
                logoBitmap = bitmap
                bitmap
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to load logo", e)
            null
        }
    }
    
    /**
     * 获取应用名称
     */
    private fun getBrandName(context: Context): String {
        return try {
            // Any exception from the resource lookup falls back to the fixed string below.
            context.getString(R.string.app_name)
        } catch (e: Exception) {
            "Painless"
        }
    }
    
    /**
     * 创建填充画笔（用于绘制背景）
     */
    private fun createFillPaint(color: Int): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            this.color = color
        }
    }
    
    /**
     * 创建线条画笔（用于绘制分隔线、边框等）
     */
    private fun createLinePaint(strokeWidth: Float, color: Int, withDash: Boolean = false): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            this.color = color
            if (withDash) {
                // The 3-on/3-off dash is what drawVerticalDividers gets through its default
                // isInternal = true.
                pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f)
            }
        }
    }
    
    /**
     * 通用字体创建方法
     * @param textSize 字体大小
     * @param color 文字颜色
     * @param typefaceHint 可选的字体提示（用于特殊字体需求）
     * @param isBold 是否加粗
     * @param isItalic 是否斜体
     */
    private fun createTextPaint(textSize: Float, color: Int, typefaceHint: Typeface? = null, isBold: Boolean = false, isItalic: Boolean = false): TextPaint {
        // The two flags map to one of the four Typeface style constants, with bold plus italic
        // giving BOLD_ITALIC.
        val style = when {
            isBold && isItalic -> Typeface.BOLD_ITALIC
            isBold -> Typeface.BOLD
            isItalic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        val basePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize
            this.color = color
        }
        
        // 字体选择逻辑
        val chosenFace = if (typefaceHint != null) {
            // No caller in this object passes typefaceHint, so in practice every paint uses
            // Typeface.DEFAULT with the chosen style.
            Typeface.create(typefaceHint, style)
        } else {
            Typeface.create(Typeface.DEFAULT, style)
        }
        basePaint.typeface = chosenFace
        
        return basePaint
    }
    
    
    private fun drawSeparatorLine(
        canvas: Canvas,
        pageWidth: Float,
        pageHeight: Float
    ) {
        // 标题下方的加粗分隔线
        val linePaint = createLinePaint(SEPARATOR_LINE_HEIGHT, COLOR_SEPARATOR)
        // The line is centred at y = 65 and 5 thick, covering 62.5–67.5. getTableStartY returns
        // the bottom edge, 67.5, so the header background starts flush below it.
        canvas.drawLine(MARGIN_LEFT, MARGIN_TOP + 50f, pageWidth - MARGIN_RIGHT, MARGIN_TOP + 50f, linePaint)
    }
    
    /**
     * 绘制单表格渲染（模板 0/1 使用）
     * 特点：
     * - WORD 列固定 100px，TRANSLATION 列固定 200px，其他列自动填充剩余宽度
     * - 表头和单词使用相同的边距
     */
    private fun drawSingleTable(
        canvas: Canvas,
        words: List<WordData>,
        headers: List<String>,
        rowStyle: Int,
        pageWidth: Float,
        pageHeight: Float
    ) {
        val tableWidth = pageWidth - MARGIN_LEFT - MARGIN_RIGHT
        val tableStartY = getTableStartY()
        val startX = MARGIN_LEFT
        
        // 1. 计算所有列宽
        val columnWidths = calculateColumnWidths(headers, tableWidth)
        
        // 2. 绘制表头元素
        drawTableHeaderBackground(canvas, startX, tableStartY, tableWidth)
        
        // 3. 绘制 WordList 列表
        val firstRowY = tableStartY + TABLE_HEADER_HEIGHT
        
        // 条纹背景模式(0)：先绘制行背景，再绘制分割线
        if (rowStyle == 0) {
            // Row fills are drawn before the dividers and text so that later strokes stay visible
            // on top.
            drawAlternatingRowBackgrounds(canvas, startX, firstRowY, tableWidth, words.size)
        } else if (rowStyle == 1) { // 分割线模式(1)
            drawDividerLines(canvas, startX, firstRowY, tableWidth, words.size)
        }
         // 纯白模式(2): 不进行任何渲染
        
        // 计算实际的表格总高度
        val totalTableHeight = TABLE_HEADER_HEIGHT + words.size * ROW_HEIGHT
        
        // 4. 绘制必要的垂直分割线
        drawVerticalDividers(canvas, columnWidths, startX, tableStartY, totalTableHeight)
        
        // 5. 绘制表头文字
        drawTableHeaderText(canvas, headers, columnWidths, startX, tableStartY)
        
        // 6. 绘制单词内容
        for ((rowIndex, wordData) in words.withIndex()) {
            val rowY = firstRowY + rowIndex * ROW_HEIGHT  // 使用固定行高
            
            var colX = startX
            // 数据内容 -> text 绘制，其余列留出空白
            for (i in headers.indices) {
                val header = headers[i]
                when (header) {
                    "WORD" -> drawWordContent(canvas, wordData.word, colX, rowY, columnWidths[i])
                    "TRANSLATION" -> drawTranslationContent(canvas, wordData.translation, colX, rowY, columnWidths[i])
                }
                // colX advances past every column, including the blank ones, so content lines up
                // with the header labels drawn at the same offsets.
                colX += columnWidths[i]
            }
        }
    }
    
    /**
     * 绘制双表格渲染（模板 2 使用）
     */
    private fun drawDoubleTable(
        canvas: Canvas,
        words: List<WordData>,
        rowStyle: Int,
        pageWidth: Float,
        pageHeight: Float
    ) {
        val tableWidth = pageWidth - MARGIN_LEFT - MARGIN_RIGHT
        // 内部间距 (分割双表的间隙)
        val interTableGap = 10f
        // On A4, each card is (535 - 10) / 2 = 262.5 wide, split 35/65 into 91.875 and 170.625.
        val cardWidth = (tableWidth - interTableGap) / 2f
        
        val tableStartY = getTableStartY()
        val headers = listOf("WORD", "TRANSLATION")
        
        // 同一个表的列宽
        val columnWidths = floatArrayOf(cardWidth * 0.35f, cardWidth * 0.65f)
        
        // On odd counts the left card gets the extra word. For example, 45 words split into 23
        // left and 22 right, giving maxRows 23.
        val splitIndex = (words.size + 1) / 2
        val leftWords = words.take(splitIndex)
        val rightWords = words.drop(splitIndex)
        
        val maxRows = maxOf(leftWords.size, rightWords.size)
        
        // X 坐标预计算
        val leftTableX = MARGIN_LEFT
        val rightTableX = MARGIN_LEFT + cardWidth + interTableGap
        
        // 1. 绘制表头背景（横跨两个表）
        drawTableHeaderBackground(canvas, leftTableX, tableStartY, tableWidth)
        
        // 2. 绘制内容区域
        val rowStartY = tableStartY + TABLE_HEADER_HEIGHT
        
        // 行背景逻辑（与单表逻辑一致，横跨两个表）
        if (rowStyle == 0) {
            // Row fills and lines also span the gap and use maxRows, so both cards share one row
            // grid.
            drawAlternatingRowBackgrounds(canvas, leftTableX, rowStartY, tableWidth, maxRows)
        } else if (rowStyle == 1) {
            drawDividerLines(canvas, leftTableX, rowStartY, tableWidth, maxRows)
        }
        
        val tableHeight = maxRows * ROW_HEIGHT + TABLE_HEADER_HEIGHT
        
        // 3. 绘制列分割线
        drawVerticalDividers(canvas, columnWidths, leftTableX, tableStartY, tableHeight)
        // With two columns per card, each call draws a single dashed line between WORD and
        // TRANSLATION.
        drawVerticalDividers(canvas, columnWidths, rightTableX, tableStartY, tableHeight)
        
        // 中心垂直线 (跨越整个双表高度)
        val centerLineX = MARGIN_LEFT + cardWidth + interTableGap / 2f
        // The centre line is solid and in the title colour, not dashed. On A4 it sits at x = 30 +
        // 262.5 + 5 = 297.5.
        val centerLinePaint = createLinePaint(VERTICAL_DIVIDER_WIDTH, COLOR_TITLE_TEXT)
        canvas.drawLine(centerLineX, tableStartY, centerLineX, tableStartY + tableHeight, centerLinePaint)
        
        // 4. 绘制表头文字
        drawTableHeaderText(canvas, headers, columnWidths, leftTableX, tableStartY)
        drawTableHeaderText(canvas, headers, columnWidths, rightTableX, tableStartY)
        
        // 5. 绘制数据内容
        for ((index, wordData) in leftWords.withIndex()) {
            // Both halves index their rows from 0, so the right card's first word lines up with
            // the left card's first word.
            val rowY = rowStartY + index * ROW_HEIGHT
            drawWordContent(canvas, wordData.word, leftTableX, rowY, columnWidths[0])
            drawTranslationContent(canvas, wordData.translation, leftTableX + columnWidths[0], rowY, columnWidths[1])
        }
        
        for ((index, wordData) in rightWords.withIndex()) {
            val rowY = rowStartY + index * ROW_HEIGHT
            drawWordContent(canvas, wordData.word, rightTableX, rowY, columnWidths[0])
            drawTranslationContent(canvas, wordData.translation, rightTableX + columnWidths[0], rowY, columnWidths[1])
        }
    }
    
    /**
     * 绘制四象限渲染（模板 3 使用）
     */
    private fun drawQuadrantTable(
        canvas: Canvas,
        words: List<WordData>,
        rowStyle: Int,
        pageWidth: Float,
        pageHeight: Float
    ) {
        val tableWidth = pageWidth - MARGIN_LEFT - MARGIN_RIGHT
        val tableStartY = getTableStartY()
        
        // 四列平分表格宽度
        val headers = listOf("WORD", "TRANSLATION", "NOTE", "NOTE")
        // Four equal columns (133.75 each on A4) are used instead of calculateColumnWidths, so
        // WORD is wider and TRANSLATION narrower than in the single-table layout.
        val columnWidths = FloatArray(4) { tableWidth / 4f }
        val tableStartX = MARGIN_LEFT
        
        // 1. 绘制表头
        drawTableHeaderBackground(canvas, tableStartX, tableStartY, tableWidth)
        
        // 2. 绘制内容区
        val rowStartY = tableStartY + TABLE_HEADER_HEIGHT
        if (rowStyle == 0) {
            drawAlternatingRowBackgrounds(canvas, tableStartX, rowStartY, tableWidth, words.size)
        } else if (rowStyle == 1) {
            drawDividerLines(canvas, tableStartX, rowStartY, tableWidth, words.size)
        }
        
        // 3. 绘制垂直分割线
        drawVerticalDividers(canvas, columnWidths, tableStartX, tableStartY, words.size * ROW_HEIGHT + TABLE_HEADER_HEIGHT)
        
        // 4. 绘制表头文字
        drawTableHeaderText(canvas, headers, columnWidths, tableStartX, tableStartY)
        
        // 5. 绘制数据
        for ((index, wordData) in words.withIndex()) {
            // Only the first two columns receive text; the two NOTE columns stay empty.
            val rowY = rowStartY + index * ROW_HEIGHT
            // WORD
            drawWordContent(canvas, wordData.word, tableStartX, rowY, columnWidths[0])
            // TRANSLATION
            drawTranslationContent(canvas, wordData.translation, tableStartX + columnWidths[0], rowY, columnWidths[1])
            // NOTES 留出空白（从第3列开始）
        }
    }
    
    /**
     * 绘制表头背景
     */
    private fun drawTableHeaderBackground(canvas: Canvas, x: Float, y: Float, width: Float) {
        val paint = createFillPaint(COLOR_TABLE_HEADER_BG)
        // The fill is exactly one header row tall, from the table's top edge.
        canvas.drawRect(x, y, x + width, y + TABLE_HEADER_HEIGHT, paint)
    }
    
    /**
     * 绘制表格头文字 - 使用粗斜体
     */
    private fun drawTableHeaderText(
        canvas: Canvas,
        headers: List<String>,
        columnWidths: FloatArray,
        baseX: Float,
        baseY: Float
    ) {
        val headerPaint = createTextPaint(
            FONT_SIZE_TABLE_HEADER, 
            COLOR_TABLE_HEADER_TEXT,
            isBold = true,
            isItalic = true
        )
        // 基线向上偏移2px，避免被分隔线压住
        val textBaselineY = baseY + TABLE_HEADER_HEIGHT - TABLE_HEADER_HEIGHT / 2 + (FONT_SIZE_TABLE_HEADER / 2) - 2f
        
        // The label baseline is baseY + 15 (24 - 12 + 5 - 2), half a point lower than content rows
        // because the header font is larger.
        var currentX = baseX
        for (i in headers.indices) {
            // Labels use the same 5-point inset as the cell text.
            canvas.drawText(headers[i], currentX + 5f, textBaselineY, headerPaint)
            currentX += columnWidths[i]
        }
    }
    
    /**
     * 根据规范绘制垂直分割线
     */
    private fun drawVerticalDividers(canvas: Canvas, columnWidths: FloatArray, startX: Float, startY: Float, height: Float, isInternal: Boolean = true) {
        // isInternal is passed as withDash, so the default call draws dashed lines.
        val paint = createLinePaint(VERTICAL_DIVIDER_WIDTH, COLOR_DIVIDER_LINE, isInternal)
        var currentX = startX
        // Only the n - 1 boundaries between columns are drawn; the table's outer left and right
        // edges get no border.
        for (i in 0 until columnWidths.size - 1) {
            // 移动到下一列
            currentX += columnWidths[i]
            // 绘制垂直线
            canvas.drawLine(currentX, startY, currentX, startY + height, paint)
        }
    }
    
    /**
     * 绘制交替行背景（模式 0）
     */
    private fun drawAlternatingRowBackgrounds(canvas: Canvas, startX: Float, startY: Float, width: Float, rowCount: Int) {
        val paint = createFillPaint(COLOR_TABLE_HEADER_BG)
        for (i in 0 until rowCount) {
            // Only odd-indexed rows are shaded, in the header background colour, so the first data
            // row is white directly under the shaded header.
            if (i % 2 == 1) {
                val rowY = startY + i * ROW_HEIGHT
                canvas.drawRect(startX, rowY, startX + width, rowY + ROW_HEIGHT, paint)
            }
        }
    }
    
    /**
     * 绘制分割线（模式 1）
     */
    private fun drawDividerLines(canvas: Canvas, startX: Float, startY: Float, width: Float, rowCount: Int) {
        val paint = createLinePaint(ROW_DIVIDER_HEIGHT, COLOR_DIVIDER_LINE)
        // The inclusive range draws rowCount + 1 lines, from the top of the first row to the
        // bottom of the last. With zero rows it still draws one line under the header.
        for (i in 0..rowCount) {
            val y = startY + i * ROW_HEIGHT
            canvas.drawLine(startX, y, startX + width, y, paint)
        }
    }
    
    /**
     * 计算列宽
     */
    private fun calculateColumnWidths(headers: List<String>, totalWidth: Float): FloatArray {
        val widths = FloatArray(headers.size)
        var flexibleCount = 0
        var usedWidth = 0f
        
        // 先分配固定宽度的列
        for (i in headers.indices) {
            // Any label other than WORD or TRANSLATION is treated as flexible.
            when (headers[i]) {
                "WORD" -> {
                    widths[i] = WORD_COLUMN_WIDTH
                    usedWidth += WORD_COLUMN_WIDTH
                }
                "TRANSLATION" -> {
                    widths[i] = TRANSLATION_COLUMN_WIDTH
                    usedWidth += TRANSLATION_COLUMN_WIDTH
                }
                else -> {
                    // NOTE, NOTES, D1-D30 等灵活列
                    widths[i] = 0f // 稍后计算
                    // The count of flexible columns sets the divisor for sharing the leftover
                    // width.
                    flexibleCount++
                }
            }
        }
        
        // 计算灵活列的宽度
        if (flexibleCount > 0) {
            // For template 0 on A4, (535 - 300) / 6 ≈ 39.17 per D-column. For template 1, NOTES
            // gets all 235 (or 252 on Letter).
            val flexibleWidth = (totalWidth - usedWidth) / flexibleCount
            for (i in headers.indices) {
                // Zero marks a flexible slot; the fixed widths are nonzero and keep their values.
                if (widths[i] == 0f) {
                    widths[i] = flexibleWidth
                }
            }
        }
        
        return widths
    }
    /**
     * 获取表格（表头）顶部坐标：标题下方分隔线的底边
     */
    private fun getTableStartY(): Float {
        val separatorY = MARGIN_TOP + 50f
        // This gives 15 + 50 + 2.5 = 67.5, the bottom edge of the separator drawn by
        // drawSeparatorLine.
        return separatorY + SEPARATOR_LINE_HEIGHT / 2f
    }

    /**
     * 生成 PDF 文件
     * 
     * @param context Android Context
     * @param filePath 输出文件路径
     * @param dictName 词典名称
     * @param words 单词列表
     * @param templateType 模板类型 (0=复习列 D1-D30, 1=笔记列, 2=双表, 3=四象限)
     * @param paperSize 纸张大小 (0=A4, 1=Letter)
     * @param rowStyle 行渲染样式 (0=条纹, 1=分割线, 2=纯白)
     */
    fun generate(
        context: Context,
        filePath: String,
        dictName: String,
        words: List<WordData>,
        templateType: Int,
        paperSize: Int,
        rowStyle: Int
    ): Boolean {
        // 创建 PdfDocument
        val pdfDocument = PdfDocument()
        var openPage: PdfDocument.Page? = null
        // Every failure is logged and reported as false, so no exception reaches the caller.
        return try {
            val startTime = System.currentTimeMillis()
            Log.i(TAG, "Starting PDF generation: ${words.size} words, template=$templateType, paper=$paperSize")
            
            // 获取纸张尺寸
            val (pageWidth, pageHeight) = getPaperDimensions(paperSize)
            
            // 获取模板表头
            val headers = getTemplateHeaders(templateType)
            
            // 计算可用于数据行的高度（扣除顶部固定区域与底部边距）
            val availableHeight = pageHeight - 94f - MARGIN_BOTTOM
            
            // 支持多表格渲染，根据模板类型调整每页行数
            val rowsPerColumn = (availableHeight / ROW_HEIGHT).toInt()
            // On A4, (842 - 94 - 15) / 24 = 733 / 24 truncates to 30 rows; on Letter, 683 / 24
            // gives 28.
            val numberOfTables = getTableGroupCount(templateType)
            // Template 2 doubles this (60 on A4), since its two cards each hold rowsPerColumn
            // rows. takeIf keeps the value at least 1 so the page count never divides by zero.
            val rowsPerPage = (rowsPerColumn * numberOfTables).takeIf { it > 0 } ?: 1
            
            // Ceiling division with a minimum of 1 page. An empty list yields one page with only
            // headers, and 61 words on A4 single-table split 30, 30, 1.
            val totalPages = ((words.size + rowsPerPage - 1) / rowsPerPage).takeIf { it > 0 } ?: 1
            
            // 加载资源
            val logo = loadLogo(context)
            // The QR is generated once at 120 px and downscaled to 40 points in every page header.
            val qrCode = generateQRCode(QR_CODE_URL, 120)
            val brandName = getBrandName(context)
            
            
            // Each page is started, drawn and finished before the next one starts, because
            // PdfDocument allows only one open page at a time.
            for (pageNum in 0 until totalPages) {
                val pageInfo = PdfDocument.PageInfo.Builder(
                    pageWidth.toInt(),
                    pageHeight.toInt(),
                    pageNum + 1
                ).create()
                
                val page = pdfDocument.startPage(pageInfo)
                openPage = page
                val canvas: Canvas = page.canvas
                
                drawPageHeader(
                    canvas = canvas,
                    dictName = dictName,
                    pageNumber = pageNum + 1,
                    totalPages = totalPages,
                    pageWidth = pageWidth,
                    pageHeight = pageHeight,
                    logo = logo,
                    qrCode = qrCode,
                    brandName = brandName
                )
                
                // 绘制分割线在标题下方与表格上方（加粗）
                drawSeparatorLine(canvas, pageWidth, pageHeight)
                
                val startRow = pageNum * rowsPerPage
                val endRow = minOf(startRow + rowsPerPage, words.size)
                // subList is a view over this page's window of indices; only the last page can be
                // shorter than rowsPerPage.
                val pageWords = words.subList(startRow, endRow)
                
                // 根据模板类型调用相应的渲染函数
                when {
                    // Templates 0 and 1 differ only in the header list passed to the single-table
                    // layout.
                    templateType == 0 || templateType == 1 -> drawSingleTable(canvas, pageWords, headers, rowStyle, pageWidth, pageHeight)
                    templateType == 2 -> drawDoubleTable(canvas, pageWords, rowStyle, pageWidth, pageHeight)
                    templateType == 3 -> drawQuadrantTable(canvas, pageWords, rowStyle, pageWidth, pageHeight)
                }
                
                // A page has to be finished before the document is written or another page is
                // started.
                pdfDocument.finishPage(page)
                openPage = null
            }
            
            // 保存 PDF
            val file = File(filePath)
            // The result of mkdirs is ignored; if the directory cannot be created, the
            // FileOutputStream below throws and the method returns false.
            file.parentFile?.mkdirs()
            
            // writeTo runs only after all pages have been finished, and use closes the stream even
            // if writing fails.
            FileOutputStream(file).use { out ->
                pdfDocument.writeTo(out)
            }
            
            val endTime = System.currentTimeMillis()
            val duration = endTime - startTime
            Log.i(TAG, "PDF generation completed: ${words.size} words, $totalPages pages, ${duration}ms, file: $filePath")
            true
        } catch (e: Exception) {
            Log.e(TAG, "Failed to generate PDF", e)
            false
        } finally {
            // close releases the document, and it runs last because a closed document can no
            // longer be written.
            openPage?.let { pdfDocument.finishPage(it) }
            pdfDocument.close()
        }
    }

    private fun getTableGroupCount(templateType: Int): Int {
        // Only template 2 places two word groups side by side, which doubles rows per page.
        return if (templateType == 2) 2 else 1
    }

    private fun getTemplateHeaders(templateType: Int): List<String> {
        return when (templateType) {
            // The D-labels fall through to the flexible branch of calculateColumnWidths and share
            // the leftover width equally.
            0 -> listOf("WORD", "TRANSLATION", "D1", "D2", "D4", "D7", "D15", "D30")
            1 -> listOf("WORD", "TRANSLATION", "NOTES")
            2 -> listOf("WORD", "TRANSLATION")
            3 -> listOf("WORD", "TRANSLATION", "NOTE", "NOTE")
            else -> listOf("WORD", "TRANSLATION")
        }
    }

    private fun getPaperDimensions(paperSize: Int): Pair<Float, Float> {
        return when (paperSize) {
            0 -> Pair(A4_WIDTH, A4_HEIGHT)       // A4
            // Any value other than 0 or 1 falls back to A4.
            1 -> Pair(LETTER_WIDTH, LETTER_HEIGHT) // Letter
            else -> Pair(A4_WIDTH, A4_HEIGHT)    // Default A4
        }
    }
}
