/*
 * Stand-in for the Microsoft Cognitive Services Speech SDK (client-sdk), whose engine is native-only
 * and whose synthesis runs on the remote Azure service. Only the members the app calls.
 */
package com.microsoft.cognitiveservices.speech;

public enum ResultReason {
    SynthesizingAudioCompleted,
    Canceled
}
