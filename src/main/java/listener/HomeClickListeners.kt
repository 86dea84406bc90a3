/*
 * The click listeners the three home layouts' bindings name (FragmentHomeBinding*Impl). Each one is a
 * Function0 the binding hands to View.clicks, re-pointed at the current HomeFragment.ClickProxy
 * through its public field. The bottom action pairs are the answers (first: known, second: vague,
 * third: unknown), the fourth shares the card; the answer layouts open the detail page and
 * favourite the word, the action button opens the more popup and the top icon the free-limit tip.
 */
package listener

import androidx.media3.common.util.UnstableApi
import tech.zenreren.painless.ui.fragment.HomeFragment

@UnstableApi
class TopShadowComponent : () -> Unit {
    @JvmField var clickProxy: HomeFragment.ClickProxy? = null
    /**
     * The safe call makes a click a no-op while clickProxy is null, so invoke() still returns Unit
     * without error.
     */
    override fun invoke() { clickProxy?.rightAnswer() }
}

@UnstableApi
class FontScaleComponent : () -> Unit {
    @JvmField var clickProxy: HomeFragment.ClickProxy? = null
    /**
     * Forwards to vagueAnswer(); like every listener in this file, it ignores clicks until its
     * proxy is set.
     */
    override fun invoke() { clickProxy?.vagueAnswer() }
}

@UnstableApi
class SpeakWordComponent : () -> Unit {
    @JvmField var clickProxy: HomeFragment.ClickProxy? = null
    /**
     * Forwards to wrongAnswer(), the third of the answer actions.
     */
    override fun invoke() { clickProxy?.wrongAnswer() }
}

@UnstableApi
class GeneratePrivateArticleComponent : () -> Unit {
    @JvmField var clickProxy: HomeFragment.ClickProxy? = null
    /**
     * Forwards to share().
     */
    override fun invoke() { clickProxy?.share() }
}

@UnstableApi
class CustomDictDetailComponent : () -> Unit {
    @JvmField var clickProxy: HomeFragment.ClickProxy? = null
    override fun invoke() { clickProxy?.toDetail() }
}

@UnstableApi
class FragmentWordCollectComponent : () -> Unit {
    @JvmField var clickProxy: HomeFragment.ClickProxy? = null
    override fun invoke() { clickProxy?.collection() }
}

@UnstableApi
class WordMoreComponent : () -> Unit {
    @JvmField var clickProxy: HomeFragment.ClickProxy? = null
    override fun invoke() { clickProxy?.more() }
}

@UnstableApi
class TopActionClickListener : () -> Unit {
    @JvmField var clickProxy: HomeFragment.ClickProxy? = null
    /**
     * Last of the default set: forwards to topAction(). The eight classes run right, vague, wrong,
     * share, detail, collection, more, top, and both tablet sets keep that order.
     */
    override fun invoke() { clickProxy?.topAction() }
}

// sw600dp-land: the same actions, field `value`
@UnstableApi
class LandClickListenerU : () -> Unit {
    @JvmField var value: HomeFragment.ClickProxy? = null
    /**
     * Same call as TopShadowComponent; keeping the three layouts alike means editing the matching
     * class in each set whenever an action changes.
     */
    override fun invoke() { value?.rightAnswer() }
}

@UnstableApi
class LandClickListenerO : () -> Unit {
    @JvmField var value: HomeFragment.ClickProxy? = null
    override fun invoke() { value?.vagueAnswer() }
}

@UnstableApi
class LandClickListenerP : () -> Unit {
    @JvmField var value: HomeFragment.ClickProxy? = null
    override fun invoke() { value?.wrongAnswer() }
}

@UnstableApi
class LandClickListenerT : () -> Unit {
    @JvmField var value: HomeFragment.ClickProxy? = null
    override fun invoke() { value?.share() }
}

@UnstableApi
class LandClickListenerM : () -> Unit {
    @JvmField var value: HomeFragment.ClickProxy? = null
    /**
     * Calls toDetail(), matching CustomDictDetailComponent and PortClickListenerV.
     */
    override fun invoke() { value?.toDetail() }
}

@UnstableApi
class LandClickListenerQ : () -> Unit {
    @JvmField var value: HomeFragment.ClickProxy? = null
    override fun invoke() { value?.collection() }
}

@UnstableApi
class LandClickListenerS : () -> Unit {
    @JvmField var value: HomeFragment.ClickProxy? = null
    override fun invoke() { value?.more() }
}

@UnstableApi
class LandClickListenerN : () -> Unit {
    @JvmField var value: HomeFragment.ClickProxy? = null
    /**
     * Calls topAction() like TopActionClickListener; the value field may be reassigned at any
     * time, re-pointing clicks without making a new listener.
     */
    override fun invoke() { value?.topAction() }
}

// sw600dp-port: the same actions, field `wrapped`
@UnstableApi
class PortClickListenerC : () -> Unit {
    @JvmField var wrapped: HomeFragment.ClickProxy? = null
    /**
     * Portrait match of TopShadowComponent and LandClickListenerU, reached through the field
     * wrapped instead.
     */
    override fun invoke() { wrapped?.rightAnswer() }
}

@UnstableApi
class PortClickListenerX : () -> Unit {
    @JvmField var wrapped: HomeFragment.ClickProxy? = null
    override fun invoke() { wrapped?.vagueAnswer() }
}

@UnstableApi
class PortClickListenerY : () -> Unit {
    @JvmField var wrapped: HomeFragment.ClickProxy? = null
    override fun invoke() { wrapped?.wrongAnswer() }
}

@UnstableApi
class PortClickListenerB : () -> Unit {
    @JvmField var wrapped: HomeFragment.ClickProxy? = null
    override fun invoke() { wrapped?.share() }
}

@UnstableApi
class PortClickListenerV : () -> Unit {
    @JvmField var wrapped: HomeFragment.ClickProxy? = null
    override fun invoke() { wrapped?.toDetail() }
}

@UnstableApi
class PortClickListenerZ : () -> Unit {
    @JvmField var wrapped: HomeFragment.ClickProxy? = null
    /**
     * Calls collection(), matching FragmentWordCollectComponent and LandClickListenerQ.
     */
    override fun invoke() { wrapped?.collection() }
}

@UnstableApi
class PortClickListenerA : () -> Unit {
    @JvmField var wrapped: HomeFragment.ClickProxy? = null
    override fun invoke() { wrapped?.more() }
}

@UnstableApi
class PortClickListenerW : () -> Unit {
    @JvmField var wrapped: HomeFragment.ClickProxy? = null
    /**
     * Calls topAction(); a null wrapped leaves the click ignored, the same as in the other two
     * sets.
     */
    override fun invoke() { wrapped?.topAction() }
}
