/*
 * Stand-in for the Alipay SDK's R class (see app.PayTask; the SDK's resources are not in the build): the id
 * a generated binding reads, with the app's value for it.
 */
package com.alipay.sdk;

public final class R {
    public static final class id {
        public static final int title = tech.zenreren.painless.R.id.title;
    }
}
