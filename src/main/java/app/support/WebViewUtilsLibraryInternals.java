/*
 * Library internals moved out of WebViewUtils.java (not built): Alipay/UTDID network type, SHA-1 and 3DES helpers, Flutter's application-info loader, OkHttp's Handshake.get, the webview_flutter_android CookieManager Pigeon setup and a JSON conversion. They need SDK and plugin classes that are not served or hidden library members.
 */
package app.support;

import app.article.PdfRequest;
import app.article.TlsCertificates;
import app.article.WordItem;
import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import app.util.StringChecks;
import app.webview.CookieManagerHandler;
import app.webview.WebViewApi;
import result.Failure;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.MapUtils;
import manifest.MetaDataKeys;
import http.CipherSuite;
import http.Handshake;
import http.TlsVersion;
import http.TlsVersions;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import org.json.JSONArray;
import org.json.JSONObject;
import http.util.CertificateUtils;
import channel.MessageChannel;
import codec.MessageCodecImpl;
import messaging.BinaryMessenger;
import messaging.MessageCodec;
import appinfo.AppMetadata;
import text.StringUtils;
import intrinsics.Intrinsics;

/**
 * Collects stateless static helpers: a network-type code read from the connectivity service, SHA-1
 * hex hashing, Triple-DES CBC encryption and decryption, application metadata lookup, conversion
 * of an SSL session into a Handshake, registration of five cookie-manager message channels, and
 * recursive conversion of Java values into JSON. Most helpers that can fail return null or a
 * default instead of throwing, but getAppMetadata and getHandshake throw. failure and
 * throwOnFailure work as a pair: a Failure wraps a throwable, and throwOnFailure rethrows it
 * unchecked through sneakyThrow. The DesEde methods need a key whose bytes make a valid DESede key
 * length, such as 24 single-byte characters.
 */
abstract class WebViewUtilsLibraryInternals {

    /**
     * Detect current network type
     * @param context context information
     * @return NetworkType String
     */
    public static String getNetworkType(Context context) {
        // The codes are: "0" when context is null, when there is no active network, or when the
        // type is neither Wi-Fi nor mobile; "1" for mobile; "2" for Wi-Fi; "3" for Wi-Fi while a
        // SIM is present, CHANGE_NETWORK_STATE is granted and mobile data is on.
        String network = "0";
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                switch (activeNetworkInfo.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        network = "2";
                        try {
                            TelephonyManager telManager = (TelephonyManager) context.getSystemService(
                                    Context.TELEPHONY_SERVICE);
                            boolean hasSimCard = TelephonyManager.SIM_STATE_ABSENT != telManager
                                    .getSimState();
                            boolean isOpenMobileData = AppHelper.checkPermission(context,
                                    Manifest.permission.CHANGE_NETWORK_STATE)
                                    == PackageManager.PERMISSION_GRANTED;
                            // getMobileDataEnabled is reached reflectively through setAccessible.
                            // Any failure is reported and leaves the code at "2", including a null
                            // result that fails unboxing in the condition below.
                            Method method = ConnectivityManager.class
                                    .getDeclaredMethod("getMobileDataEnabled");
                            method.setAccessible(true);
                            Boolean isMobileEnable = (Boolean) method
                                    .invoke(manager);
                            if (hasSimCard && isOpenMobileData && isMobileEnable) {
                                network = "3";
                            }
                        } catch (Throwable tr) {
                            ErrorLogger.report(tr);
                        }
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        network = "1";
                        break;
                }
            }
        }
        return network;
    }


    public static String sha1Hex(String value) {
        try {
            // Null or empty input, and any digest or encoding failure, give null instead of a
            // hash.
            if (StringChecks.isEmpty(value)) return null;
            java.security.MessageDigest digest =
                    java.security.MessageDigest.getInstance("SHA-1");
            digest.update(value.getBytes("UTF-8"));
            byte[] bytes = digest.digest();
            StringBuilder buffer = new StringBuilder();
            for (byte aByte : bytes) {
                // %02x prints a Byte as its unsigned value, so each of the 20 digest bytes becomes
                // exactly two lowercase hex digits, 40 characters in all.
                buffer.append(String.format("%02x", aByte));
            }
            return buffer.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] decryptDesEde(byte[] data, String key, String iv) {
        try {
            // The key string's bytes in the platform default charset are the raw DESede key. If
            // the provider rejects their length, the exception ends in the catch and the method
            // returns null.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            IvParameterSpec ivSpec = new IvParameterSpec(ErrorLogger.deriveIv(cipher, iv));
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            // Bad padding, a wrong key or IV, and a null argument all reach the catch and return
            // null, so callers cannot tell these cases apart.
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encryptDesEde(byte[] data, String key, String iv) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            IvParameterSpec ivSpec = new IvParameterSpec(ErrorLogger.deriveIv(cipher, iv));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            // The result is CBC ciphertext with PKCS5 padding, always a multiple of 8 bytes; for
            // example, 5 input bytes encrypt to 8.
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    public static final Failure failure(Throwable throwable) {
        return new Failure(throwable);
    }

    public static int resolveAttrOr(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // When the theme resolves the attribute to a resource, the method returns attr itself, not
        // the resolved resource id; otherwise it returns fallback.
        return value.resourceId != 0 ? attr : fallback;
    }

    public static AppMetadata getAppMetadata(Context context) {
        ApplicationInfo info;
        try {
            info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
            );
        } catch (PackageManager.NameNotFoundException exception) {
            // A NameNotFoundException for the app's own package is rethrown as an unchecked
            // RuntimeException.
            throw new RuntimeException(exception);
        }
        String first = info.metaData == null
                ? null
                : info.metaData.getString(MetaDataKeys.primaryKey.value, null);
        // The first value comes from the primary key and falls back to fallbackKey only when the
        // primary is absent. The second value follows the same rule with its own pair of keys, and
        // a null metaData bundle makes both values null.
        String fallbackFirst = first == null
                ? info.metaData == null ? null : info.metaData.getString(MetaDataKeys.fallbackKey.value)
                : first;
        String third = info.metaData == null
                ? null
                : info.metaData.getString(MetaDataKeys.thirdKey.value, null);
        String fourth = info.metaData == null
                ? null
                : info.metaData.getString(MetaDataKeys.fourthKey.value, null);
        String second = info.metaData == null
                ? null
                : info.metaData.getString(MetaDataKeys.secondaryKey.value, null);
        String fallbackSecond = second == null
                ? info.metaData == null ? null : info.metaData.getString(MetaDataKeys.secondaryFallbackKey.value)
                : second;
        String nativeLibraryDir = info.nativeLibraryDir;
        return new AppMetadata(
                2,
                fallbackFirst,
                fallbackSecond,
                nativeLibraryDir
        );
    }

    public static Handshake getHandshake(SSLSession session) throws IOException {
        String cipherSuiteString = session.getCipherSuite();
        if (cipherSuiteString == null) {
            // Checks run in this order: a null cipher suite throws IllegalStateException and the
            // null-null suites throw IOException; then a null protocol throws
            // IllegalStateException and "NONE" throws IOException.
            throw new IllegalStateException("cipherSuite == null");
        } else if (cipherSuiteString.equals("TLS_NULL_WITH_NULL_NULL")
                || cipherSuiteString.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuiteString));
        } else {
            CipherSuite cipherSuite = CipherSuite.Companion.forJavaName(cipherSuiteString);
            String tlsVersionString = session.getProtocol();
            if (tlsVersionString == null) throw new IllegalStateException("tlsVersion == null");
            if ("NONE".equals(tlsVersionString)) {
                throw new IOException("tlsVersion == NONE");
            } else {
                TlsVersion tlsVersion = TlsVersions.forJavaName(tlsVersionString);

                List peerCertificates;
                try {
                    peerCertificates = CertificateUtils.immutableList(session.getPeerCertificates());
                } catch (SSLPeerUnverifiedException e) {
                    // An unverified peer does not fail the handshake; it is recorded with an empty
                    // peer certificate list.
                    peerCertificates = EmptyList.INSTANCE;
                }
                return new Handshake(tlsVersion, cipherSuite,
                        CertificateUtils.immutableList(session.getLocalCertificates()),
                        new TlsCertificates(7, peerCertificates));
            }
        }
    }

    public static void setUpCookieManager(
            BinaryMessenger binaryMessenger, WebViewApi api) {
        // All five channels share one codec, taken from the api's provider when it has one and
        // otherwise a new default codec.
        MessageCodec codec = api != null && api.codecProvider != null ? api.codecProvider.getCodec() : new MessageCodecImpl(1);
        MessageChannel channel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.instance", codec, null);
        // Each handler gets a selector from 0 to 4 that matches its channel. A null api clears the
        // handlers on all five channels instead.
        if (api != null) channel.setMessageHandler(new CookieManagerHandler(api,0)); else channel.setMessageHandler(null);
        MessageChannel channel1 =
                new MessageChannel( binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.setCookie", codec, null);
        if (api != null) channel1.setMessageHandler(new CookieManagerHandler(api,1)); else channel1.setMessageHandler(null);
        MessageChannel channel2 =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.removeAllCookies", codec, null);
        if (api != null) channel2.setMessageHandler(new CookieManagerHandler(api,2)); else channel2.setMessageHandler(null);
        MessageChannel channel3 =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.setAcceptThirdPartyCookies", codec, null);
        if (api != null) channel3.setMessageHandler(new CookieManagerHandler(api,3)); else channel3.setMessageHandler(null);
        MessageChannel channel4 =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.getCookies", codec, null);
        if (api != null) channel4.setMessageHandler(new CookieManagerHandler(api,4)); else channel4.setMessageHandler(null);
    }

    public static final void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            // sneakyThrow always throws, so this throw exists only for the compiler. The Failure's
            // original exception, checked or not, propagates unchanged.
            throw sneakyThrow(((Failure) result).exception);
        }
    }

    public static Object toJsonValue(Object value) {
        if (value == null) {
            // A null value becomes JSONObject.NULL, so it stays as an explicit JSON null.
            return JSONObject.NULL;
        }

        if (value instanceof JSONArray) {
            return value;
        }

        if (value instanceof JSONObject) {
            return value;
        }

        if (value.equals(JSONObject.NULL)) {
            return value;
        }

        try {
            if (value instanceof Collection) {
                JSONArray result = new JSONArray();
                // Elements are converted recursively, and an element that converts to null is put
                // as null.
                for (Object o : (Collection) value) {
                    result.put(toJsonValue(o));
                }
                return result;
            }

            if (value.getClass().isArray()) {
                JSONArray result = new JSONArray();
                int length = Array.getLength(value);
                for (int i = 0; i < length; i++) {
                    // Array.get boxes primitive elements, so int[]{1, 2} becomes the JSONArray
                    // [1,2].
                    result.put(toJsonValue(Array.get(value, i)));
                }
                return result;
            }

            if (value instanceof Map) {
                JSONObject json = new JSONObject();
                Map<?, ?> map = (Map<?, ?>) value;
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    // Keys are cast to String. A non-String key throws ClassCastException, which
                    // the catch turns into null for the whole map.
                    json.put((String) entry.getKey(), toJsonValue(entry.getValue()));
                }
                return json;
            }

            if (value instanceof Boolean
                    || value instanceof Byte
                    || value instanceof Character
                    || value instanceof Double
                    || value instanceof Float
                    || value instanceof Integer
                    || value instanceof Long
                    || value instanceof Short) {
                return value;
            }

            if (value instanceof String) {
                return value;
            }

            Package objectPackage = value.getClass().getPackage();
            String objectPackageName = objectPackage != null ? objectPackage.getName() : "";
            // Other java.* types, such as BigDecimal or Date, become their toString text; objects
            // from any other package give null.
            if (objectPackageName.startsWith("java.")) {
                return value.toString();
            }
        } catch (Exception ex) {
            // An exception from any branch returns null, for example a JSONException from a
            // non-finite number put into a map.
            return null;
        }

        return null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is while
        // callers see RuntimeException as the declared type.
        throw (T) thrown;
    }
}
