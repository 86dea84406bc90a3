/*
 * Starts an email to the fixed feedback address through the longan email helper.
 */
package tech.zenreren.painless.utils.ext

import com.dylanc.longan.email

internal object FeedbackEmail : () -> Unit {
    override fun invoke() {
        email("feedback@studio.example")
    }
}
