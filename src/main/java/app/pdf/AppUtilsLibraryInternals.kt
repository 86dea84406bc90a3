/*
 * Library internals moved out of app/pdf/AppUtils.kt (not built): Alipay SDK result formatting, RC4 and log file, an image cache, EXIF rotation, Okio-style readers, Flutter's display-metrics push (FlutterJNI), RecyclerView's ScrollbarHelper and a Guava lenientFormat copy. They need SDK and plugin classes that are not served (Alipay, Flutter engine) or obfuscated library internals.
 */
package app.pdf

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.media.ExifInterface
import android.os.Build
import android.support.v4.media.ResultCodec
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.article.ArticleParagraph
import app.article.ArticlePdfRequest
import app.article.ArticleTextRun
import b5.Rc4State
import b8.OrientationHelper
import c8.MetricsHolder
import c8.ViewPredicate
import e0.Api29InsetsBuilder
import e0.Api30InsetsBuilder
import e0.Api34InsetsBuilder
import e0.Api35InsetsBuilder
import e0.Api36InsetsBuilder
import e0.IndexedComparator
import e0.LegacyInsetsBuilder
import f3.RecyclerLayoutManager
import f3.RecyclerState
import i7.MetricsTarget
import o4.DiskCacheStore
import o5.TextChecks
import q1.ImageCache
import u3.WindowMetricsCalculator
import x9.ByteSource
import x9.SourceBuffer
import x9.SourceConfig
import x9.TextReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.util.logging.Level
import java.util.logging.Logger

internal object AppUtilsLibraryInternals {
    /**
     * Directory that holds the log file; appendToLogFile creates it, with any missing parents,
     * when it does not exist.
     */
    @JvmField
    var logDir: String = ""

    /**
     * Name of the log file inside logDir; appendToLogFile returns without writing when
     * TextChecks.isNullOrEmpty reports this name or logTag.
     */
    @JvmField
    var logFileName: String = ""

    /**
     * Written at the start of every log line, before the comma-separated entries.
     */
    @JvmField
    var logTag: String = ""

    /**
     * Volatile, so a write from one thread is seen by reads on other threads without taking a
     * lock.
     */
    @Volatile
    @JvmField
    var initialized = false

    @JvmField
    var cachedFlag: Boolean? = null

    /**
     * Key for the schedule in rc4Transform: the character code at index i feeds step i, so the
     * schedule reads exactly the first 256 characters and fails if fewer exist.
     */
    private const val qwer = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK"

    @Volatile
    @JvmField
    var cachedToken: String? = null

    /**
     * Builds the status string for code 6001 from the status and memo that ResultCodec gives for
     * it, with an empty result part.
     */
    @JvmStatic
    fun getResultDescription(): String {
        val resultStatus = ResultCodec.getCode(6001)
        val statusCode = ResultCodec.getStatus(resultStatus)
        val memo = ResultCodec.getMemo(resultStatus)
        return formatResult(memo, statusCode, "")
    }

    /**
     * Joins the three values into one string; for example memo "ok", code 9000 and content "x"
     * give "resultStatus={9000};memo={ok};result={x}", and a null memo or content is appended as
     * the text null.
     */
    @JvmStatic
    fun formatResult(memo: String?, code: Int, content: String?): String {
        val sb = StringBuilder()
        sb.append("resultStatus={").append(code)
                .append("};memo={").append(memo)
                .append("};result={").append(content)
                .append("}")
        return sb.toString()
    }

    /**
     * Shares the object's monitor with appendToLogFile, so log lines from concurrent threads are
     * not interleaved. A null throwable still writes a line holding the tag followed by one empty
     * entry.
     */
    @JvmStatic
    @Synchronized
    fun logThrowable(throwable: Throwable?) {
        val logs: ArrayList<String?> = ArrayList()
        var error = ""
        if (throwable != null) {
            val stringWriter = StringWriter()
            // printStackTrace writes the full trace, including causes, into the string writer, so
            // one entry can span many lines.
            throwable.printStackTrace(PrintWriter(stringWriter))
            error = stringWriter.toString()
        }
        logs.add(error)
        appendToLogFile(logs)
    }

    /**
     * Writes one line: the tag, then ", entry" for each element, then a newline; tag T with
     * entries a and b gives "T, a, b". A null entry is written as null through the string
     * template.
     */
    @JvmStatic
    @Synchronized
    fun appendToLogFile(logs: ArrayList<String?>) {
        if (TextChecks.isNullOrEmpty(logFileName) || TextChecks.isNullOrEmpty(logTag)) {
            return
        }

        val stringBuffer = StringBuffer()
        stringBuffer.append(logTag)
        for (log in logs) {
            stringBuffer.append(", $log")
        }
        stringBuffer.append("\n")

        // Any exception from mkdirs, createNewFile, opening or writing is caught below, and that
        // line is dropped without notice.
        try {
            val logDirFile = File(logDir)
            if (!logDirFile.exists()) {
                logDirFile.mkdirs()
            }

            val logFile = File(logDir, logFileName)
            if (!logFile.exists()) {
                logFile.createNewFile()
            }

            val fileLength = logFile.length()
            // Start the file over once it would grow past 50 KB.
            val writer: Writer = if (fileLength + stringBuffer.length <= 50 * 1024L) {
                FileWriter(logFile, true)
            } else {
                FileWriter(logFile)
            }
            // use closes the writer even when write or flush throws, before the exception reaches
            // the catch.
            writer.use {
                it.write(stringBuffer.toString())
                it.flush()
            }
        } catch (e: Exception) {
            // Logging failures are ignored.
        }
    }

    /**
     * Encrypts or decrypts [data] in place with RC4 under the built-in key.
     * Returns null if the key schedule fails.
     */
    @JvmStatic
    fun rc4Transform(data: ByteArray): ByteArray? {
        // The state is created on every call, so every call restarts the keystream from the same
        // key. Applying the function twice to the same bytes therefore restores them, because each
        // byte is XORed with the same keystream byte.
        val state = Rc4State(0)

        // The schedule starts from the identity permutation 0..255 that it then shuffles.
        state.box = IntArray(256)
        for (i in 0..255) {
            (state.box as IntArray)[i] = i
        }

        state.x = 0
        state.y = 0

        var i = 0
        var j = 0
        var skipped = false
        try {
            // Key schedule: for each i, j = (key character code + box[i] + j) mod 256, and then
            // box[i] and box[j] swap. All terms are non-negative, so j stays within 0..255.
            while (i < 256) {
                val box = state.box as IntArray
                val temp = box[i]
                j = (qwer.get(i).code + temp + j) % 256
                box[i] = box[j]
                box[j] = temp
                i++
            }
        } catch (e: Exception) {
            skipped = true
        }

        if (skipped) {
            return null
        }

        var x = state.x
        var y = state.y

        var k = 0
        // Keystream loop: x steps by one and y adds box[x], and the two entries swap. After the
        // swap, temp equals the new box[y], so u is (box[x] + box[y]) mod 256, the index of the
        // keystream byte.
        while (k < data.size) {
            x = (x + 1) % 256
            val box = state.box as IntArray
            val temp = box[x]
            y = (y + temp) % 256

            box[x] = box[y]
            box[y] = temp

            val u = (box[x] + temp) % 256
            // data is changed in place, and the array returned is the same object that was passed
            // in.
            data[k] = (box[u] xor data[k].toInt()).toByte()
            k++
        }

        state.x = x
        state.y = y

        return data
    }

    /**
     * Applies the mirroring of the given EXIF [orientation] to [bitmap]; rotations are left unchanged.
     */
    @JvmStatic
    fun rotateBitmapByExif(bitmap: Bitmap?, orientation: Int): Bitmap? {
        // A null bitmap is returned as it came, and no matrix work is done.
        if (bitmap == null) return bitmap
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_NORMAL,
            ExifInterface.ORIENTATION_ROTATE_180,
            ExifInterface.ORIENTATION_ROTATE_90,
            ExifInterface.ORIENTATION_ROTATE_270 -> return bitmap

            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                val width = bitmap.getWidth()
                val height = bitmap.getHeight()
                // Scale -1 around the horizontal center maps x to width - x; with width 100,
                // column 10 moves to column 90.
                matrix.setScale(-1f, 1f, width / 2f, height / 2f)
            }

            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                val width = bitmap.getWidth()
                val height = bitmap.getHeight()
                // Scale -1 around the vertical center maps y to height - y, which turns the image
                // upside down.
                matrix.setScale(1f, -1f, width / 2f, height / 2f)
            }

            ExifInterface.ORIENTATION_TRANSPOSE -> {
                val width = bitmap.getWidth()
                val height = bitmap.getHeight()
                matrix.setScale(1f, -1f, width / 2f, height / 2f)
            }

            ExifInterface.ORIENTATION_TRANSVERSE -> {
                val width = bitmap.getWidth()
                val height = bitmap.getHeight()
                matrix.setScale(-1f, 1f, width / 2f, height / 2f)
            }

            else -> {
                // Orientation values outside the ExifInterface constants are logged under TAG, and
                // the bitmap is returned unchanged.
                Log.e(TAG, "Unknown EXIF orientation: " + orientation)
                return bitmap
            }
        }
        // The last argument, filter = true, smooths the transformed pixels by sampling; the output
        // has the same size because a flip keeps both dimensions.
        val rotatedImg = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true)
        // The source is recycled only when a new bitmap came back, so callers must use the
        // returned bitmap and drop the one they passed in.
        if (rotatedImg !== bitmap) {
            bitmap.recycle()
        }
        return rotatedImg
    }

    /**
     * Lazy singleton: context and cacheName matter only on the first successful call, and later
     * calls return the existing instance whatever they pass. A null context returns null even
     * after an instance exists.
     */
    @JvmStatic
    fun getCacheInstance(context: Context?, cacheName: String?): ImageCache? {
        if (context == null) return null
        // Locks are always taken in the order ImageCache class, then DiskCacheStore class. The
        // store is set before instance, so inside this lock an instance never appears without its
        // store.
        synchronized(ImageCache::class.java) {
            if (ImageCache.instance == null) {
                val store = synchronized(DiskCacheStore::class.java) {
                    if (DiskCacheStore.instance == null) {
                        DiskCacheStore.instance = DiskCacheStore(context, cacheName)
                    }
                    DiskCacheStore.instance
                }
                ImageCache.store = store
                ImageCache.instance = ImageCache(10)
            }
            return ImageCache.instance
        }
    }

    private const val TAG = "ImageUtils"

    /**
     * Each call wraps the source in a new SourceBuffer; two calls on one source give two separate
     * buffers.
     */
    @JvmStatic
    fun ByteSource.buffer(): SourceBuffer {
        return SourceBuffer(this)
    }

    /**
     * Reports the current window size and screen density of the activity behind [context]
     * to [metrics]. Does nothing when no activity can be found.
     */
    @JvmStatic
    @Suppress("KotlinConstantConditions")
    fun applyWindowMetrics(context: Context?, metrics: MetricsHolder) {
        // findActivity unwraps ContextWrapper layers; when no activity is reached, run is skipped
        // and metrics is left untouched.
        findActivity(context)?.run {
            // Retrieve the current window metrics.
            val windowMetrics = if (Build.VERSION.SDK_INT >= 30) {
                WindowMetricsCalculator.currentWindowBounds(this)
            } else {
                @Suppress("Deprecation")
                val display =
                    (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                @Suppress("Deprecation") val size = Point().also { display.getRealSize(it) }
                Rect(0, 0, size.x, size.y)
            }
            // The insets are computed but not part of the reported metrics.
            val windowInsets = when {
                Build.VERSION.SDK_INT >= 30 -> {
                    if (Build.VERSION.SDK_INT < 30) throw Exception(
                        "Incompatible SDK version"
                    )
                    WindowMetricsCalculator.instance.computeWindowInsets(this)
                }

                else -> when {
                    Build.VERSION.SDK_INT >= 36 -> Api36InsetsBuilder()
                    Build.VERSION.SDK_INT >= 35 -> Api35InsetsBuilder()
                    Build.VERSION.SDK_INT >= 34 -> Api34InsetsBuilder()
                    Build.VERSION.SDK_INT >= 31 -> IndexedComparator()
                    Build.VERSION.SDK_INT >= 30 -> Api30InsetsBuilder()
                    Build.VERSION.SDK_INT >= 29 -> Api29InsetsBuilder()
                    else -> LegacyInsetsBuilder()
                }.build()
            }
            // require throws IllegalArgumentException with the message below, so inverted bounds
            // stop the call before any metrics are reported.
            require(windowMetrics.left <= windowMetrics.right) {
                "Left must be less than or equal to right, left: " + windowMetrics.left + ", right: " + windowMetrics.right
            }
            require(windowMetrics.top <= windowMetrics.bottom) {
                "top must be less than or equal to bottom, top: " + windowMetrics.top + ", bottom: " + windowMetrics.bottom
            }
            (metrics as MetricsTarget).metricsSink.updateDisplayMetrics(
                0,
                windowMetrics.width().toFloat(),
                windowMetrics.height().toFloat(),
                context!!.resources.displayMetrics.density
            )
        }
    }

    /**
     * Smooth-mode example: children at positions 10 and 14 give itemsBefore 10 and itemRange 5. A
     * laid-out area of 500 pixels gives 100 per item, and a first child starting 30 pixels above
     * startAfterPadding gives 10 × 100 + 30 = 1030.
     */
    @JvmStatic
    fun computeScrollOffset(
        state: RecyclerState,
        orientationHelper: OrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: RecyclerLayoutManager,
        smoothScrollbarEnabled: Boolean,
    ): Int {
        // With no items or no visible end children there is nothing to measure, so the scrollbar
        // offset is 0.
        if (layoutManager.itemCount == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0
        }
        // Without a reverseLayout argument, the items before are counted from the start.
        val itemsBefore = Math.max(0, Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild)))
        // Without smooth scrolling the offset counts in whole items: the lower of the two child
        // positions, never below 0.
        if (!smoothScrollbarEnabled) {
            return itemsBefore
        }
        val laidOutArea: Int = Math.abs(orientationHelper.getDecoratedEnd(endChild)
                - orientationHelper.getDecoratedStart(startChild))
        val itemRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1

        return Math.round(itemsBefore * (laidOutArea.toFloat() / itemRange)
                + (orientationHelper.startAfterPadding - orientationHelper.getDecoratedStart(startChild)))
    }

    /**
     * Smooth-mode example: 5 laid-out rows spanning 500 pixels average 100 each, so 40 items give
     * a range of 4000. Otherwise the range is the item count itself.
     */
    @JvmStatic
    fun computeScrollRange(
        state: RecyclerState,
        orientationHelper: OrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: RecyclerLayoutManager,
        smoothScrollbarEnabled: Boolean,
    ): Int {
        if (layoutManager.itemCount == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0
        }
        if (!smoothScrollbarEnabled) {
            return state.getItemCount()
        }
        // With a smooth scrollbar the full list is estimated from the laid-out rows' average size.
        val laidOutArea: Int = (orientationHelper.getDecoratedEnd(endChild)
                - orientationHelper.getDecoratedStart(startChild))
        val laidOutRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
        // toInt truncates toward zero, so a fractional estimate such as 3999.6 becomes 3999.
        return (laidOutArea.toFloat() / laidOutRange * state.getItemCount()).toInt()
    }

    /**
     * If the [context] is an [Activity] or a [ContextWrapper] that eventually leads to an
     * [Activity], [Activity] is returned.
     */
    @JvmStatic
    fun findActivity(context: Context?): Activity? = when (context) {
        // The recursion follows baseContext once per wrapper layer and ends at the first Activity,
        // a null or a non-wrapper context.
        null -> null
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }


    /**
     * Replaces each "%s" in [template] with the next of [args]; arguments left over are
     * appended in square brackets. Arguments whose toString() throws are described instead.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun formatMessage(template: String, vararg args: Any?): String {
        // Each argument is replaced in values by its string form before the template is scanned,
        // so the formatting loop below only appends strings.
        val values = args as Array<Any?>
        for (index in values.indices) {
            val arg = values[index]
            values[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    // The description is the class name, "@", and the identity hash in hex, so it
                    // never calls the failing toString again.
                    val description = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + description, e)
                    StringBuilder("<").append(description).append(" threw ")
                        .append(e.javaClass.name).append(">").toString()
                }
            }
        }
        // The capacity guesses 16 characters per argument on top of the template, to cut down on
        // buffer growth.
        val builder = StringBuilder(values.size * 16 + template.length)
        var argIndex = 0
        var templateStart = 0
        // For example, template "a %s b %s" with arguments 1, 2 and 3 gives "a 1 b 2 [3]". When
        // placeholders outnumber arguments, the extra "%s" texts stay in the output as they are.
        while (argIndex < values.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[argIndex])
            templateStart = placeholderStart + 2
            argIndex++
        }
        builder.append(template, templateStart, template.length)
        if (argIndex < values.size) {
            builder.append(" [")
            builder.append(values[argIndex])
            for (rest in argIndex + 1 until values.size) {
                builder.append(", ")
                builder.append(values[rest])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * Opening the stream throws FileNotFoundException to the caller when the file cannot be
     * opened; the caller owns the returned reader and must close it.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun File.openReader(): TextReader = TextReader(FileInputStream(this), SourceConfig.DEFAULT)

    /**
     * Depth-first search that tests a view before its children and stops at the first match,
     * because any short-circuits; a null view or a leaf that fails the predicate gives false.
     */
    @JvmStatic
    fun View?.anyDescendantMatches(predicate: ViewPredicate): Boolean = when {
        this == null -> false
        predicate.matches(this) -> true
        this is ViewGroup -> (0 until childCount).any { getChildAt(it).anyDescendantMatches(predicate) }
        else -> false
    }
}
