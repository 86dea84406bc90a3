/*
 * Pairs a source file with the Flutter result that is to be answered for it, compared by value on
 * both fields.
 */
package app.article;

import java.io.File;

public final class PendingSave {
    public final File source;
    public final io.flutter.plugin.common.MethodChannel.Result result;

    public PendingSave(File source, io.flutter.plugin.common.MethodChannel.Result result) {
        this.source = source;
        this.result = result;
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode dereference both fields, so neither may be null. The hash is 31
        // times the source hash plus the result hash.
        return this == obj || (obj instanceof PendingSave && source.equals(((PendingSave) obj).source) && result.equals(((PendingSave) obj).result));
    }

    @Override
    public int hashCode() {
        return (source.hashCode() * 31) + result.hashCode();
    }

    public String toString() {
        return "PendingSave(source=" + source + ", result=" + result + ")";
    }
}
