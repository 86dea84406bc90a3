/*
 * Renders a two-word list to a PDF through PDFGenerator, then reads it back with PDFBox to check
 * the page count and the page text. generatePDF returns the file's path or null, and the !! makes
 * a null fail the test.
 */
package tech.zenreren.painless.pdf

import android.app.Application
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 11.1: a word list exported as a recitation PDF. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfExportTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun job11_1_twoWordsMakeOnePageWithTitleWordsAndTranslations() {
        val words = listOf(WordData("apple", "n. 苹果"), WordData("run", "v. to move fast"))
        val path = PDFGenerator.generatePDF(context, "My Book", words)!!
        assertTrue(path.endsWith(".pdf"))
        Loader.loadPDF(File(path)).use { pdf ->
            assertEquals(1, pdf.numberOfPages)
            val text = PDFTextStripper().getText(pdf)
            // Besides the title and the words, the text must contain the page marker 1/1 and the
            // strings WORD and D30. Any missing string fails the test, with the whole extracted
            // text in the message.
            for (expected in listOf("My Book", "1/1", "apple", "苹果", "run", "to move fast", "WORD", "D30")) {
                assertTrue("$expected in $text", text.contains(expected))
            }
        }
    }
}
