/*
 * Stand-in for the Microsoft Cognitive Services Speech SDK (client-sdk): the outcome of one synthesis.
 */
package com.microsoft.cognitiveservices.speech;

public final class SpeechSynthesisResult {
    private final ResultReason reason;
    private final byte[] audioData;
    final String errorDetails;

    SpeechSynthesisResult(ResultReason reason, byte[] audioData, String errorDetails) {
        this.reason = reason;
        this.audioData = audioData;
        this.errorDetails = errorDetails;
    }

    public ResultReason getReason() {
        return reason;
    }

    /** 16 kHz, 16-bit mono PCM. */
    public byte[] getAudioData() {
        return audioData;
    }
}
