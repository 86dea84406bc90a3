/*
 * Plays a word or sentence as remote audio through one lazily built ExoPlayer. speakAsync builds
 * the URL on an IO coroutine, registers callbacks on the main thread, and hands the URL to
 * playAudioFromUrl, which suspends until the item ends, stops or fails. stop, isSpeaking and
 * release all act on that same player.
 */
package tech.zenreren.painless.tts

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.dylanc.longan.logI
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AudioFileTextToSpeechStrategy: TextToSpeechStrategy {

  private var context: Context
  // Settings point these at another host (the server stand-in); the code's hosts are the defaults
  private val defaultNetworkUrl = System.getProperty("painless.files.url") ?: "https://files.example/"
  private val sentenceNetworkUrl = (System.getProperty("painless.api.url") ?: "https://api.example/app/") + "painless/sentence/"

  constructor(context: Context) {
    this.context = context
  }

  /**
   * Built on first access. After release the lazy value still holds the released player, so this
   * instance cannot play again.
   */
  internal val exoPlayer by lazy {  ExoPlayer.Builder(context).build() }

  /**
   * Returns true only when the item reaches STATE_ENDED. Player calls run on Dispatchers.Main
   * while the caller's coroutine waits on the deferred.
   */
  private suspend fun playAudioFromUrl(url: String): Boolean {
    val deferred = CompletableDeferred<Boolean>()
      withContext(Dispatchers.Main) {
        exoPlayer.stop()
        // Completes when this item has played to its end; false on an error or when stopped first
        exoPlayer.addListener(object : Player.Listener {
          override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED || playbackState == Player.STATE_IDLE) {
              exoPlayer.removeListener(this)
              deferred.complete(playbackState == Player.STATE_ENDED)
            }
          }

          override fun onPlayerError(error: PlaybackException) {
            exoPlayer.removeListener(this)
            deferred.complete(false)
          }
        })
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
      }
    return deferred.await()
  }

  override fun isSpeaking(): Boolean {
    return exoPlayer.isPlaying
  }

  override fun stop() {
      exoPlayer.stop()
  }

  /**
   * The player is stopped only if it is playing, then always released.
   */
  override fun release() {
    if (exoPlayer.isPlaying) {
      exoPlayer.stop()
    }
    exoPlayer.release()
  }

  override fun speakAsync(
    word: String,
    voiceType: VoiceType,
    textType: TextType,
    onComplete: () -> Unit,
    onError: () -> Unit
  ) = CoroutineScope(Dispatchers.IO).async {
      // Word names are not encoded. For the word "apple" and a voice type named US, this gives the
      // default URL plus "us/apple.mp3".
      var playUrl = defaultNetworkUrl + "${voiceType.name.lowercase()}/" + word + ".mp3"
      if (textType == TextType.SENTENCE) {
        // Form encoding turns "how are you" into "how+are+you", which the next step rewrites as
        // "how%20are%20you".
        val encodedSentence = URLEncoder.encode(word, StandardCharsets.UTF_8.toString())
        // In a URL path a + stays a plus, so spaces go as %20
        playUrl = "${defaultNetworkUrl}sentence/${voiceType.name.lowercase()}/" + encodedSentence.replace("+", "%20")
        logI("开始播放例句, 首先检查资源文件是否存在  $playUrl")
        if (QiniuFileChecker().checkFileExists(playUrl)) {
            logI("资源文件存在，直接播放")
        } else {
          logI("资源文件不存在，改为接口播放")
          // Fall back to the sentence service with the URL-encoded text
          playUrl = "$sentenceNetworkUrl${voiceType.name.lowercase()}/content/$encodedSentence"
        }
      }
      withContext(Dispatchers.Main) {
        // Calls onComplete once, the first time isPlaying turns false, whether playback finished
        // or was stopped, and then removes itself.
        exoPlayer.addListener(object : Player.Listener {
          override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (!isPlaying) {
              exoPlayer.removeListener(this)
              onComplete()
            }
          }

          override fun onPlayerError(error: PlaybackException) {
            exoPlayer.removeListener(this)
            onError()
          }
        })
        // Set before playAudioFromUrl prepares the item, so playback begins as soon as it is
        // ready.
        exoPlayer.playWhenReady = true
      }
      logI("playUrl $playUrl")
      // The Deferred returned by speakAsync resolves to this Boolean.
      playAudioFromUrl(playUrl)
  }
}
