/*
 * Kotlin function reference of arity three that passes a data file, its CRC file and a warnings
 * list to exportLegacyMmkv on the bound PainlessMigrationPlugin receiver, then returns that call's
 * result.
 */
package app.article;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import tech.zenreren.painless.PainlessMigrationPlugin;

import java.io.File;
import java.util.List;

public final class PackageFileFunction extends FunctionReferenceImpl implements Function3 {
    /**
     * The reference metadata goes to FunctionReferenceImpl unchanged, and the last argument is
     * ignored.
     */
    public PackageFileFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object mmkvData, Object mmkvCrc, Object list) {
        // Arguments arrive untyped: wrong types fail these casts, and nulls fail the parameter
        // checks before the plugin is called.
        File data = (File) mmkvData;
        File crc = (File) mmkvCrc;
        List warnings = (List) list;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(crc, "p1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(warnings, "p2");
        return ((PainlessMigrationPlugin) this.receiver).exportLegacyMmkv(data, crc, warnings);
    }
}
