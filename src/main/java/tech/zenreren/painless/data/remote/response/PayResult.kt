/*
 * The result map PayTask.payV2 gives, read by its keys: resultStatus ("9000" paid, "6001" cancelled),
 * result and memo.
 */
package tech.zenreren.painless.data.remote.response

class PayResult(rawResult: Map<String, String>) {
    val resultStatus: String? = rawResult["resultStatus"]
    val result: String? = rawResult["result"]
    val memo: String? = rawResult["memo"]
}
