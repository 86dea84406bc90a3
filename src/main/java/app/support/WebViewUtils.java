/*
 * Turns an untyped argument map into a PdfRequest for a word-list PDF, checking fields in a fixed
 * order and stopping at the first failure. A missing key or a value of the wrong type raises
 * IllegalStateException, while a present but unsupported value raises IllegalArgumentException.
 * Word entries are trimmed, and a missing word or translation becomes an empty string.
 */
package app.support;

import app.article.PdfRequest;
import app.article.WordItem;








import java.util.ArrayList;
import java.util.List;
import java.util.Map;








import kotlin.jvm.internal.Intrinsics;

public abstract class WebViewUtils {
    public static PdfRequest parseWordListRequest(Object rawArgs) {
        Map<?, ?> payload = rawArgs instanceof Map<?, ?> map ? map : null;
        if (payload == null) throw new IllegalStateException("Missing PDF request");
        // Any Number is accepted and narrowed with intValue, so 1, 1L and 1.0 all pass, and 1.9
        // also becomes 1.
        Integer protocolVersion = payload.get("protocolVersion") instanceof Number number ?
                number.intValue() : null;
        if (protocolVersion == null || protocolVersion != 1)
            throw new IllegalArgumentException("Unsupported PDF protocol");
        // Intrinsics.areEqual handles null, so a missing documentKind is reported as unsupported
        // rather than missing.
        if (!Intrinsics.areEqual(payload.get("documentKind"), "wordList"))
            throw new IllegalArgumentException("Unsupported PDF document kind");
        String dictionaryName = payload.get("dictionaryName") instanceof String s ? s : null;
        if (dictionaryName == null) throw new IllegalStateException("Missing dictionary name");
        String outputPath = payload.get("outputPath") instanceof String s ? s : null;
        if (outputPath == null) throw new IllegalStateException("Missing output path");
        String template = payload.get("template") instanceof String s ? s : null;
        if (template == null) throw new IllegalStateException("Missing template");
        // The match is exact and case-sensitive, so "wordList.Single" is rejected.
        if (!kotlin.collections.CollectionsKt.listOf(new String[]{"wordList.ebbinghaus", "wordList.single",
                "wordList.double", "wordList.quadrant"}).contains(template))
            throw new IllegalArgumentException("Unsupported word-list template");
        String paperSize = payload.get("paperSize") instanceof String s ? s : null;
        if (paperSize == null) throw new IllegalStateException("Missing paper size");
        if (!paperSize.equals("a4") && !paperSize.equals("letter")) throw new IllegalArgumentException("Unsupported paper size");
        String rowStyle = payload.get("rowStyle") instanceof String s ? s : null;
        if (rowStyle == null) throw new IllegalStateException("Missing row style");
        if (!rowStyle.equals("alternating") && !rowStyle.equals("divider"))
            throw new IllegalArgumentException("Unsupported row style");
        List<?> rawWords = payload.get("words") instanceof List<?> l ? l : null;
        if (rawWords == null) throw new IllegalStateException("Missing words");
        // The capacity is taken from the raw list's size, since each raw entry yields exactly one
        // WordItem or aborts the parse.
        ArrayList<WordItem> words = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rawWords, 10));
        for (Object raw : rawWords) {
            Map<?, ?> item = raw instanceof Map<?, ?> map ? map : null;
            if (item == null) throw new IllegalStateException("Invalid word item");
            // Trimming happens before the emptiness check, so a word of "  " ends up as "" and
            // later fails the whole request.
            String word = item.get("word") instanceof String s ? kotlin.text.StringsKt.trim(s).toString() : null;
            String meaning = item.get("translation") instanceof String s ? kotlin.text.StringsKt.trim(s).toString() : null;
            // A non-string translation is kept as an empty meaning rather than rejected.
            words.add(new WordItem(
                    word != null ? word : "",
                    meaning != null ? meaning : ""));
        }
        // Every entry needs a non-empty word
        boolean allWordsPresent = true;
        for (WordItem w : words) {
            if (w.word.length() <= 0) {
                allWordsPresent = false;
                break;
            }
        }
        // Both an empty list and a single blank word, such as [{word:"a"},{word:" "}], raise the
        // same error.
        if (words.isEmpty() || !allWordsPresent)
            throw new IllegalArgumentException("The word list is empty or invalid");
        return new PdfRequest(dictionaryName, outputPath, template, paperSize, rowStyle, words);
    }
}
