/*
 * Stand-in for libmsaoaidsec, the MSA OAID SDK's native library (not served; Android-only).
 * ChinaDeviceIdManager loads it before it uses the SDK. The SDK's stand-in in stubs/java/com/bun
 * calls nothing native, so the library only has to load.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
