/*
 * The injector types Hilt_WXEntryActivity and Hilt_WXPayEntryActivity cast their component to.
 * ActivityComponentImpl implements them; neither activity has members to inject.
 */
package injection

interface WXEntryComponent {
    fun injectWXEntryActivity()
}

interface WXPayEntryComponent {
    fun injectWXPayEntryActivity()
}
