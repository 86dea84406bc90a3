/*
 * Answers a channel message whose first argument is an SslCertificate.DName by replying with one
 * name component of it. The selector fixed at construction picks the component: 0 is the common
 * name, 1 the distinguished name, 2 the organization, and anything else the organizational unit.
 * Each branch reads that component, wraps it with ResultWrapper.wrapResult and sends it through
 * the reply. If reading fails, the reply carries a three-element error list instead, so each
 * handled message gets exactly one reply.
 */
package app.webview

import android.net.http.SslCertificate
import android.util.Log
import callbacks.Reply
import helpers.CollectionUtils
import messaging.BinaryMessageHandler
import results.ResultWrapper

/** Returns one name part of a [SslCertificate.DName]; [selector] picks which one. */
class CertNameHandler(val channel: WebViewApi,val  selector:Int) : BinaryMessageHandler{
    override fun handleMessage(message: Any?, reply: Reply) {

            // The selector never changes, so one instance always answers with the same component;
            // negative values and values above 2 all go to the uName branch.
            when(selector){
                0 -> {
                    // The cast and the index sit outside the try, so a message that is not a list,
                    // is empty, or has no DName first throws out of handleMessage and sends no
                    // reply.
                    val args = message as List<Any?>
                    val dnameArg = args[0] as SslCertificate.DName
                    val wrapped: List<Any?> =
                        try {
                            // A PigeonError keeps its own code, message and details in the error
                            // list; any other Throwable becomes its simple class name, its
                            // toString text, and a string joining its cause with the full stack
                            // trace.
                            ResultWrapper.wrapResult(dnameArg.cName)
                        } catch (exception: Throwable) {
                            (exception as? PigeonError)?.let {
                                CollectionUtils.listOf(it.code, it.message, it.details)
                            }
                                ?: CollectionUtils.listOf(exception.javaClass.simpleName,
                                    exception.toString(),
                                    "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                                )
                        }
                    reply.send(wrapped)

                }


                // Same flow as branch 0, reading dName.
                1 -> {
                    val args = message as List<Any?>
                    val dnameArg = args[0] as SslCertificate.DName
                    val wrapped: List<Any?> =
                        try {
                            ResultWrapper.wrapResult(dnameArg.dName)
                        } catch (exception: Throwable) {
                            (exception as? PigeonError)?.let {
                                CollectionUtils.listOf(it.code, it.message, it.details)
                            }
                                ?: CollectionUtils.listOf(exception.javaClass.simpleName,
                                    exception.toString(),
                                    "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                                )
                        }
                    reply.send(wrapped)

                }
                // Same flow, reading oName.
                2 -> {
                    val args = message as List<Any?>
                    val dnameArg = args[0] as SslCertificate.DName
                    val wrapped: List<Any?> =
                        try {
                            ResultWrapper.wrapResult(dnameArg.oName)
                        } catch (exception: Throwable) {
                            (exception as? PigeonError)?.let {
                                CollectionUtils.listOf(it.code, it.message, it.details)
                            }
                                ?: CollectionUtils.listOf(exception.javaClass.simpleName,
                                    exception.toString(),
                                    "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                                )
                        }
                    reply.send(wrapped)

                }

                else -> {
                    // Fallback for every other selector value, reading uName.
                    val args = message as List<Any?>
                    val dnameArg = args[0] as SslCertificate.DName
                    val wrapped: List<Any?> =
                        try {
                            ResultWrapper.wrapResult(dnameArg.uName)
                        } catch (exception: Throwable) {
                            (exception as? PigeonError)?.let {
                                CollectionUtils.listOf(it.code, it.message, it.details)
                            }
                                ?: CollectionUtils.listOf(exception.javaClass.simpleName,
                                    exception.toString(),
                                    "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                                )
                        }
                    reply.send(wrapped)

                }
            }





    }

}
