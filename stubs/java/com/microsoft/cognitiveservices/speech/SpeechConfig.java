/*
 * Stand-in for the Microsoft Cognitive Services Speech SDK (client-sdk), whose engine is native-only
 * and whose synthesis runs on the remote Azure service. Holds the subscription and the voice.
 */
package com.microsoft.cognitiveservices.speech;

public final class SpeechConfig {
    final String subscriptionKey;
    final String region;
    String voiceName = "en-US-AriaNeural";

    private SpeechConfig(String subscriptionKey, String region) {
        this.subscriptionKey = subscriptionKey;
        this.region = region;
    }

    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        if (subscriptionKey == null || region == null) throw new NullPointerException("subscriptionKey/region");
        return new SpeechConfig(subscriptionKey, region);
    }

    public void setSpeechSynthesisVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }
}
