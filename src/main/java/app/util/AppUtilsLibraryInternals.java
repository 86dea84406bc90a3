/*
 * Static helpers share this abstract class. readEncryptedPref and writeEncryptedPref keep values
 * in the default SharedPreferences as Base64 text, passing getPackageKey's cached key and the
 * preference key to WebViewUtils' DesEde routines; the two methods lock the same class monitor.
 * getZipCentralDirectoryOffset reads the central directory start from a ZIP
 * end-of-central-directory record, and that offset is what findApkSigningBlock needs to locate and
 * check the block in front of it. The icon getters go through IconCompatApi28 or reflection
 * depending on the API level. The rest covers file text, directory deletion, Pigeon channel setup,
 * step alignment and database schema checks.
 *
 * Library internals moved out of AppUtils.java (not built): Alipay/UTDID 3DES preferences and package key, the APK signing block reader, IconCompat.Api28Impl reflection and the webview_flutter_android Pigeon instance-manager setup. They reach members the real libraries hide (IconCompat.Api28Impl is package-private) or plugin and SDK classes that are not served (webview_flutter_android, Alipay).
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import app.support.ErrorLogger;
import app.support.StatsReporter;
import app.support.WebViewUtils;
import app.webview.ChannelHandler;
import app.webview.InstanceManagerApi;
import app.webview.PigeonCodecs;
import apkblock.ApkSigningBlock;
import icon.IconCompatApi28;
import apkerror.ApkSigningException;
import provider.CodecProvider;
import collection.CollectionUtils;
import stats.StatsListener;
import messaging.PlatformMessenger;
import messaging.PlatformCodec;
import pdf.PdfExportContext;
import encoding.Base64Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

abstract class AppUtilsLibraryInternals {

    public static IWXAPI wxApi;
    public static boolean initialized;
    /**
     * Filled lazily by getPackageKey and reused for the rest of the process; an empty or null
     * value makes the next call rebuild it.
     */
    public static String cachedPackageKey;

    /**
     * Derives a 24-character key from the package name, padded with '0' or truncated to fit. For
     * example, "a.b.c" gets nineteen zeros appended. If the package name cannot be read, the key
     * is 24 zeros.
     */
    public static String getPackageKey(Context context) {
        if (TextUtils.isEmpty(cachedPackageKey)) {
            String pkg = "";
            try {
                pkg = context.getApplicationContext().getPackageName();
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
            // The padding is longer than 24 characters, so substring never runs past the end, even
            // when pkg is empty.
            cachedPackageKey = (pkg + "0000000000000000000000000000").substring(0, 24);
        }
        return cachedPackageKey;
    }

    /**
     * Returns the decrypted text for key, or null when the stored value is absent or cannot be
     * decoded; exceptions never escape.
     */
    public static synchronized String readEncryptedPref(Context context, String key, String defValue, StatsListener statsListener) {
        String value = null;
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // When the key is absent, defValue goes through the same Base64 and decrypt path, so a
            // non-empty default must itself be in stored form.
            String raw = preferences.getString(key, defValue);
            if (!TextUtils.isEmpty(raw)) {
                String packageKey = getPackageKey(context);
                try {
                    byte[] encrypted = Base64Utils.decode(raw);
                    byte[] bytes = WebViewUtils.decryptDesEde(encrypted, packageKey, key);
                    value = new String(bytes);
                } catch (Exception ignored) {}
            }
            // A stored value that yields no text is reported together with the key and the raw
            // value; an empty result from a non-empty raw value counts the same as an exception.
            if (!TextUtils.isEmpty(raw) && TextUtils.isEmpty(value)) {
                StatsReporter.report(statsListener, "cp", "TriDesEncryptError", key + "," + raw);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return value;
    }

    /**
     * Returns null when the file is missing. Otherwise lines are concatenated with no separators
     * between them, and an IOException during reading returns whatever was read so far.
     */
    public static String readFileText(String parent, String child) {
        BufferedReader bufferedReader = null;
        StringBuilder sb = new StringBuilder();
        File file = new File(parent, child);
        try {
            if (file.exists()) {
                bufferedReader = new BufferedReader(
                        new InputStreamReader(
                                new FileInputStream(file), "UTF-8"));
                String str;
                while ((str = bufferedReader.readLine()) != null) {
                    sb.append(str);
                }
                return sb.toString();
            }
            return null;
        } catch (IOException e) {
            // FileNotFoundException is an IOException, so a file that exists but cannot be opened
            // yields "" here rather than null.
            return sb.toString();
        } finally {
            try {
                if (bufferedReader != null)
                    bufferedReader.close();
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Encrypts value with the package key and the preference key, Base64-encodes it, and stores it
     * with apply(), which writes asynchronously. If encryption throws, packed stays null and null
     * is what putString stores.
     */
    public static synchronized void writeEncryptedPref(Context context, String key, String value, StatsListener statsListener) {
        try {
            String raw = getPackageKey(context);
            String packed = null;
            try {
                // A null value throws at getBytes inside this inner try, so packed stays null and
                // the empty-value check below does not report it.
                packed = Base64Utils.encode(WebViewUtils.encryptDesEde(value.getBytes(), raw, key));
            } catch (Exception ignored) {
            }
            if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(packed)) {
                StatsReporter.report(statsListener, "cp", "TriDesDecryptError", key + "," + value);
            }
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            preferences.edit().putString(key, packed).apply();
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Works depth-first: files are deleted and subdirectories emptied before the directory itself,
     * because File.delete only removes empty directories. Failed deletions are not reported.
     */
    public static void deleteRecursively(String parent) {
        File dir = new File(parent);
        if (dir.exists() && dir.isDirectory()) {
            File[] list = dir.listFiles();
            if (list != null) {
                for (File file : list) {
                    if (file.isDirectory()) {
                        deleteRecursively(file.getAbsolutePath());
                    } else {
                        file.delete();
                    }
                }
            }
            dir.delete();
        }
    }

    public abstract List process(String manifest, List chain);

    /**
     * The footer is the 24 bytes just before the central directory: an 8-byte size followed by the
     * 16-byte magic. The size excludes the leading 8-byte size field, so the whole block spans
     * size + 8 bytes. For example, size 4096 means 4104 bytes starting at zipCdOffset - 4104.
     */
    public static ApkSigningBlock findApkSigningBlock(RandomAccessFile apk, long zipCdOffset) throws ApkSigningException, IOException {
        // 32 is the smallest span that can hold both the 8-byte leading size field and the 24-byte
        // footer.
        if (zipCdOffset < 32) {
            throw new ApkSigningException("APK too small for APK Signing Block. ZIP Central Directory offset: " + zipCdOffset);
        }
        ByteBuffer footer = ByteBuffer.allocate(24);
        footer.order(ByteOrder.LITTLE_ENDIAN);
        apk.seek(zipCdOffset - footer.capacity());
        apk.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
        // footer magic of the APK Signing Block
        if ((footer.getLong(8) != 2334950737559900225L) || (footer.getLong(16) != 3617552046287187010L)) {
            throw new ApkSigningException("No APK Signing Block before ZIP Central Directory");
        }
        long apkSigBlockSizeInFooter = footer.getLong(0);
        // The upper bound 2147483639 keeps size + 8 within int range for the cast and the buffer
        // allocation below.
        if ((apkSigBlockSizeInFooter < footer.capacity())
                || (apkSigBlockSizeInFooter > 2147483639)) {
            throw new ApkSigningException(
                    "APK Signing Block size out of range: " + apkSigBlockSizeInFooter);
        }
        int totalSize = (int) (apkSigBlockSizeInFooter + 8);
        long apkSigBlockOffset = zipCdOffset - totalSize;
        if (apkSigBlockOffset < 0) {
            throw new ApkSigningException(
                    "APK Signing Block offset out of range: " + apkSigBlockOffset);
        }
        ByteBuffer apkSigBlock = ByteBuffer.allocate(totalSize);
        apkSigBlock.order(ByteOrder.LITTLE_ENDIAN);
        apk.seek(apkSigBlockOffset);
        apk.readFully(apkSigBlock.array(), apkSigBlock.arrayOffset(), apkSigBlock.capacity());
        long apkSigBlockSizeInHeader = apkSigBlock.getLong(0);
        // Both size copies must agree before the buffer, which includes the leading size field, is
        // handed to ApkSigningBlock along with its file offset.
        if (apkSigBlockSizeInHeader != apkSigBlockSizeInFooter) {

            throw new ApkSigningException(
                    "APK Signing Block sizes in header and footer do not match: "
                            + apkSigBlockSizeInHeader
                            + " vs "
                            + apkSigBlockSizeInFooter);
        }
        return new ApkSigningBlock(apkSigBlock, apkSigBlockOffset);
    }

    /**
     * The buffer's position marks the start of the end-of-central-directory record. Offsets 16 and
     * 12 hold the central directory's start and size as unsigned 32-bit values, widened by the
     * mask. The directory must end exactly where the record begins, so a start of 1000 and a size
     * of 200 are only accepted when zipEndOfCentralDirOffset is 1200.
     */
    public static long getZipCentralDirectoryOffset(ByteBuffer zipEndOfCentralDirectory, long zipEndOfCentralDirOffset)
            throws ApkSigningException {
        if (zipEndOfCentralDirectory.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        long cdStartOffset = zipEndOfCentralDirectory.getInt(zipEndOfCentralDirectory.position() + 16) & 0xffffffffL;
        if (cdStartOffset > zipEndOfCentralDirOffset) {
            throw new ApkSigningException(
                    "ZIP Central Directory offset out of range: "
                            + cdStartOffset
                            + ". ZIP End of Central Directory offset: "
                            + zipEndOfCentralDirOffset);
        }
        if (zipEndOfCentralDirectory.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        long cdSizeBytes = zipEndOfCentralDirectory.getInt(zipEndOfCentralDirectory.position() + 12) & 0xffffffffL;
        if (cdStartOffset + cdSizeBytes != zipEndOfCentralDirOffset) {
            throw new ApkSigningException(
                    "ZIP Central Directory is not immediately followed by End of Central Directory");
        }
        return cdStartOffset;
    }

    // Last element of the progression from value towards initial with the given step.
    public static final int clampToStep(int value, int initial, int step) {
        // For a positive step with value below initial, returns the largest number not above
        // initial that is congruent to value modulo step. For example, value 3, initial 10, step 4
        // gives m 2, v 3, d -1 adjusted to 3, and a result of 7.
        if (step > 0) {
            if (value < initial) {
                int m = initial % step;
                // Java's % keeps the dividend's sign, so negative remainders are shifted into
                // 0..step-1 before they are compared.
                if (m < 0) m += step;
                int v = value % step;
                if (v < 0) v += step;
                int d = (m - v) % step;
                return initial - (d < 0 ? d + step : d);
            }
            return initial;
        } else if (step < 0) {
            // For a negative step with value above initial, returns the smallest number not below
            // initial that is congruent to value modulo -step. For example, value 10, initial 3,
            // step -4 gives v 2, e 3, d -1 adjusted to 3, and a result of 6.
            if (value > initial) {
                int m = (-step);
                int v = value % m;
                if (v < 0) v += m;
                int e = initial % m;
                if (e < 0) e += m;
                int d = (v - e) % m;
                return (d < 0 ? d + m : d) + initial;
            }
            return initial;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    /**
     * On API 28 and later, the work is delegated to IconCompatApi28. Below that, the public
     * getResId method is invoked reflectively and 0 is returned on reflection failure. Only the
     * three reflection exceptions are caught; anything else propagates.
     */
    public static int getIconResId(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompatApi28.getResId(obj);
        }
        try {
            Method declaredMethod = obj.getClass().getMethod("getResId");
            return ((Integer) declaredMethod.invoke(obj)).intValue();
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        }
    }

    /**
     * Follows the same pattern as getIconResId, with null as the failure result.
     */
    public static String getIconResPackage(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompatApi28.getResPackage(obj);
        }
        try {
            Method declaredMethod = obj.getClass().getMethod("getResPackage", new Class[0]);
            return (String) declaredMethod.invoke(obj, new Object[0]);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (InvocationTargetException e2) {
            Log.e("IconCompat", "Unable to get icon package", e2);
            return null;
        } catch (NoSuchMethodException e3) {
            Log.e("IconCompat", "Unable to get icon package", e3);
            return null;
        }
    }

    /**
     * Follows the same pattern, with -1 as the failure result; the log message includes obj.
     */
    public static int getIconType(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompatApi28.getType(obj);
        }
        try {
            Method declaredMethod = obj.getClass().getMethod("getType", new Class[0]);
            return ((Integer) declaredMethod.invoke(obj, new Object[0])).intValue();
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e);
            return -1;
        } catch (InvocationTargetException e2) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e2);
            return -1;
        } catch (NoSuchMethodException e3) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e3);
            return -1;
        }
    }

    /**
     * Follows the same pattern, with null as the failure result.
     */
    public static Uri getIconUri(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompatApi28.getUri(obj);
        }
        try {
            Method declaredMethod = obj.getClass().getMethod("getUri", new Class[0]);
            return (Uri) declaredMethod.invoke(obj, new Object[0]);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (InvocationTargetException e2) {
            Log.e("IconCompat", "Unable to get icon uri", e2);
            return null;
        } catch (NoSuchMethodException e3) {
            Log.e("IconCompat", "Unable to get icon uri", e3);
            return null;
        }
    }

    /**
     * Binds the removeStrongReference and clear channels on the messenger, both using the shared
     * Pigeon codec. A non-null instanceManagerApi is wrapped in a ChannelHandler with selector 0
     * or 1 respectively, and a null one clears both handlers.
     */
    public static void setUpPigeonInstanceManager(PlatformMessenger binaryMessenger, InstanceManagerApi instanceManagerApi) {
        CodecProvider codecProvider = PigeonCodecs.codecs;
        PdfExportContext pdfExportContext = new PdfExportContext(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference", (PlatformCodec) codecProvider.get(), null);
        if (instanceManagerApi != null) {
            pdfExportContext.setMessageHandler(new ChannelHandler(instanceManagerApi, 0));
        } else {
            pdfExportContext.setMessageHandler(null);
        }
        PdfExportContext pdfExportContext2 = new PdfExportContext(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.clear", (PlatformCodec) codecProvider.get(), null);
        if (instanceManagerApi != null) {
            pdfExportContext2.setMessageHandler(new ChannelHandler(instanceManagerApi, 1));
        } else {
            pdfExportContext2.setMessageHandler(null);
        }
    }
}
