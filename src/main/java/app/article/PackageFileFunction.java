package app.article;

import q8.Function3;
import tech.zenreren.painless.PainlessMigrationPlugin;

import java.io.File;
import java.util.List;

public final class PackageFileFunction extends r8.f_2 implements Function3 {
    public PackageFileFunction(int i, Object top, Class owner, String name, String sig, int arity, int flags) {
        super(i, top, owner, name, sig, arity, flags);
    }

    @Override
    public final Object invoke(Object legacyRoot, Object mmkvFile, Object list) {
        File db = (File) legacyRoot;
        File mmkv = (File) mmkvFile;
        List warnings = (List) list;
        r8.Intrinsics.checkNotNullParameter(db, "p0");
        r8.Intrinsics.checkNotNullParameter(mmkv, "p1");
        r8.Intrinsics.checkNotNullParameter(warnings, "p2");
        return ((PainlessMigrationPlugin) this.b).exportLegacyMmkv(db, mmkv, warnings);
    }
}
