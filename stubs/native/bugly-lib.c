/*
 * Stand-in for the native library bugly-lib (libbugly-lib.so), which the first commit loads in
 * JNIUtil but does not contain. It serves this project's own keys: getCode the Base64 AES-256 key
 * that EncryptionUtil decrypts the bundled dictionary with, getKey the password of the legacy
 * database. src/main/assets/databases/all_dict_lang_android.py reads the key from this file.
 */
#include <jni.h>

#define DICT_KEY "PYlwSPgvwHfvZxV1RDaksSjdH1GkEl6HlXuoEnbN/Ns="
#define LEGACY_DB_PASSWORD "painless-legacy-db"

JNIEXPORT jstring JNICALL Java_tech_zenreren_painless_utils_spannable_JNIUtil_getCode(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, DICT_KEY);
}

JNIEXPORT jstring JNICALL Java_tech_zenreren_painless_utils_spannable_JNIUtil_getKey(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, LEGACY_DB_PASSWORD);
}
