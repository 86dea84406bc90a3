package app.article;

import collections.CollectionUtils;
import java.util.Set;

public abstract class AppStoreChannels {
    public static final Set appStoreChannels = CollectionUtils.setOf(new String[]{"official", "vivo", "oppo", "yingyongbao", "huawei", "xiaomi", "coolapk", "baidu", "honor"});
}
