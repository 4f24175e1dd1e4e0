package com.evtetec.webapp.core.engine.commands

import android.webkit.WebView
import com.evtetec.extension.rx.bufferUntil
import com.evtetec.extensions.executeJavaScript
import com.evtetec.log.LogRouter
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Variable assignments and publish calls go on separate queues, each held by its own gate. Actions
 * run on the main thread.
 */
abstract class WebAppCommands {

    /**
     * Never replaced, so once opened it stays open.
     */
    private val variableGate = CompletableSubject.create()
    /**
     * A var because a completed CompletableSubject cannot be reset; closing the gate swaps in a
     * new one.
     */
    private var publishGate = CompletableSubject.create()
    private val variableQueue = PublishSubject.create<() -> Unit>()
    private val publishQueue = PublishSubject.create<() -> Unit>()
    private val variableSubscription: Disposable
    private var publishSubscription: Disposable
    /**
     * Keeps the last value per name so flushVariables can resend them.
     */
    private val variables = mutableMapOf<String, Any?>()

    /**
     * Actions that run while this is null do nothing.
     */
    private var webView: WebView? = null

    init {
        variableSubscription = variableQueue.serialize()
            .toFlowable(BackpressureStrategy.BUFFER)
            .bufferUntil(variableGate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { action -> action() },
                { e -> LogRouter.secondChannel.log("WebAppCommands executeVariableQueue error: ${e.message}") }
            )

        publishSubscription = createPublishQueue()
    }

    fun attachWebView(webView: WebView) {
        this.webView = webView
    }

    /**
     * Queues a call to AppWrap.publish with the given arguments.
     */
    private fun enqueuePublish(publishArguments: String) {
        // publish is called only when AppWrap.publish is a function.
        val publishExpr = "if (typeof AppWrap.publish === 'function') AppWrap.publish($publishArguments)"
        publishQueue.onNext {
            LogRouter.fourthChannel.log("WebApp publish command: $publishExpr")
            webView?.executeJavaScript(publishExpr)
        }
    }

    /**
     * Queues the actual variable update on the variable queue.
     */
    private fun enqueueVariable(name: String, value: Any?) {
        // The value is inserted raw; setVariable has already quoted it. For name "volume" and
        // value 5 this gives AppWrap.volume = "5".
        val validValueExpr = "AppWrap.$name = $value"
        variableQueue.onNext {
            LogRouter.fourthChannel.log("WebApp variable command: $validValueExpr")
            webView?.executeJavaScript(validValueExpr)
        }
    }

    /**
     * With no content specified, [publish] will call AppWrap event without any data.
     * Otherwise, values in [content] must be already in proper JSON serial.
     */
    fun publish(topic: String, content: String? = null) {
        // publish("ready") gives "ready"; publish("user", "{\"a\":1}") gives "user", {"a":1}.
        val publishArguments = when (content) {
            null -> "\"$topic\""
            else -> "\"$topic\", $content"
        }
        enqueuePublish(publishArguments)
    }

    /**
     * Assign a [variableValue] to a [variableName] in order to be picked up by a future call to publish().
     * This is used when the [content] in the published message requires one or more variables to be set before
     * publishing.
     */
    fun publishVariable(
        variableName: String,
        variableValue: Any,
        publishTopic: String = variableName,
        publishContent: String = if (variableValue is String) JSONObject.quote(variableValue) else variableValue.toString()
    ) {
        // The assignment and the publish go on separate queues, so their relative order depends on
        // which gate opens first.
        setVariable(variableName, variableValue)
        publish(publishTopic, publishContent)
    }

    fun clearVariables() {
        // Clears only the cache; assignments already queued still run.
        variables.clear()
    }

    private fun setVariable(name: String, value: Any?) {
        // JSON objects and arrays are inserted as JSON text. Anything else becomes a quoted
        // string, so 5 becomes "5".
        val validValue = when (value) {
            is JSONObject, is JSONArray -> value
            else -> JSONObject.quote(value.toString())
        }
        variables[name] = validValue
        enqueueVariable(name, validValue)
    }

    /**
     * Creates the subscription that executes the queued publish actions
     */
    private fun createPublishQueue(): Disposable {
        return publishQueue.serialize()
            .toFlowable(BackpressureStrategy.BUFFER)
            .bufferUntil(publishGate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { action -> action() },
                { e -> LogRouter.secondChannel.log("WebAppCommands executePublishQueue error: ${e.message}") }
            )
    }

    fun release() {
        webView = null
        variableSubscription.dispose()
        publishSubscription.dispose()
    }

    /**
     * Removes any future [publish] calls from the queue.
     */
    fun resetPublishQueue() {
        // Disposing drops actions still waiting; the new subscription starts empty.
        publishSubscription.dispose()
        publishSubscription = createPublishQueue()
    }

    /**
     * Send any local variables cache to the web app
     */
    fun flushVariables() {
        // Each call enqueues every cached value again, even ones already sent.
        variables.forEach { (key, value) ->
            enqueueVariable(key, value)
        }
    }

    /**
     * Prevents any additional [publish] calls from executing.
     */
    fun closePublishGate() {
        if (publishGate.hasComplete()) {
            // The new gate must be assigned before the queue is rebuilt, because
            // createPublishQueue reads publishGate when it subscribes.
            publishGate = CompletableSubject.create()
            resetPublishQueue()
        }
    }

    fun openPublishGate() {
        if (!publishGate.hasComplete()) {
            publishGate.onComplete()
        }
    }

    fun openVariableGate() {
        if (variableGate.hasComplete()) {
            flushVariables()
        } else {
            // onComplete on an already completed subject has no effect, so the other branch
            // resends the cache instead.
            variableGate.onComplete()
        }
    }

}
