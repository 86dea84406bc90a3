package app.article;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import tech.zenreren.painless.PainlessMigrationPlugin;

import java.io.File;
import java.util.List;

public final class PackageFileFunction extends FunctionReferenceImpl implements Function3 {
    public PackageFileFunction(int i, Object top, Class owner, String name, String sig, int arity, int flags) {
        super(i, top, owner, name, sig, arity);
    }

    @Override
    public final Object invoke(Object legacyRoot, Object mmkvFile, Object list) {
        File db = (File) legacyRoot;
        File mmkv = (File) mmkvFile;
        List warnings = (List) list;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mmkv, "p1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(warnings, "p2");
        return ((PainlessMigrationPlugin) this.receiver).exportLegacyMmkv(db, mmkv, warnings);
    }
}
