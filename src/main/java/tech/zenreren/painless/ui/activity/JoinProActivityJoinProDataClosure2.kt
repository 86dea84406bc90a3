/*
 * Returns a newly constructed JoinProData every time it is invoked.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.vdb.JoinProData

internal object JoinProActivityJoinProDataClosure2 : () -> JoinProData {
    override fun invoke(): JoinProData = JoinProData()
}
