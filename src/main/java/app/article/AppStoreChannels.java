/*
 * Exposes one shared constant: a set holding nine store channel name strings.
 */
package app.article;

import kotlin.collections.SetsKt;
import java.util.Set;

public abstract class AppStoreChannels {
    public static final Set appStoreChannels = SetsKt.setOf(new String[]{"official", "vivo", "oppo", "yingyongbao", "huawei", "xiaomi", "coolapk", "baidu", "honor"});
}
