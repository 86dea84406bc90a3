/*
 * Stand-in for the Microsoft Cognitive Services Speech SDK (client-sdk): why a synthesis was canceled.
 */
package com.microsoft.cognitiveservices.speech;

public final class SpeechSynthesisCancellationDetails {
    private final String errorDetails;

    private SpeechSynthesisCancellationDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public static SpeechSynthesisCancellationDetails fromResult(SpeechSynthesisResult result) {
        return new SpeechSynthesisCancellationDetails(result.errorDetails);
    }

    public String getErrorDetails() {
        return errorDetails;
    }
}
