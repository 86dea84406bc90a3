/*
 * Stand-in for the Microsoft Cognitive Services Speech SDK (client-sdk), whose engine is native-only
 * and whose voices are synthesized by the remote Azure service. This plain speech device yields audio
 * data of its own: one short tone per character of the text (16 kHz, 16-bit mono PCM). A config without
 * a subscription key is refused the way the service refuses it: the result is Canceled.
 */
package com.microsoft.cognitiveservices.speech;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class SpeechSynthesizer implements AutoCloseable {
    private static final int SAMPLE_RATE = 16000;
    private final SpeechConfig config;
    private volatile boolean stopped;

    public SpeechSynthesizer(SpeechConfig config) {
        if (config == null) throw new NullPointerException("speechConfig");
        this.config = config;
    }

    public Future<SpeechSynthesisResult> SpeakTextAsync(String text) {
        return CompletableFuture.supplyAsync(() -> speak(text));
    }

    private SpeechSynthesisResult speak(String text) {
        stopped = false;
        if (config.subscriptionKey.isEmpty()) {
            return new SpeechSynthesisResult(ResultReason.Canceled, new byte[0],
                    "Authentication error (401): no subscription key for region " + config.region);
        }
        int perChar = SAMPLE_RATE / 12;
        byte[] pcm = new byte[text.length() * perChar * 2];
        for (int c = 0; c < text.length() && !stopped; c++) {
            double freq = 220 + (text.charAt(c) % 32) * 20;
            for (int i = 0; i < perChar; i++) {
                short s = (short) (Math.sin(2 * Math.PI * freq * i / SAMPLE_RATE) * 8000);
                int at = (c * perChar + i) * 2;
                pcm[at] = (byte) s;
                pcm[at + 1] = (byte) (s >> 8);
            }
        }
        if (stopped) {
            return new SpeechSynthesisResult(ResultReason.Canceled, new byte[0], "Synthesis stopped");
        }
        return new SpeechSynthesisResult(ResultReason.SynthesizingAudioCompleted, pcm, null);
    }

    public Future<Void> StopSpeakingAsync() {
        stopped = true;
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public void close() {
        stopped = true;
    }
}
