package com.galdelin.base.network

import android.content.Context
import com.galdelin.base.bean.BaseBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * ConsumerObserver for a stream whose element type is not BaseBean to the compiler (e.g.
 * Observable<Any> after ThreadTransformer<Any>). Each item must be a BaseBean; it is handled
 * like ConsumerObserver does, and its data is passed to onNext as T.
 */
open class ConsumerObserver2<T>(
    private val context: Context?,
    onNext: Consumer<T>,
    onError: Consumer<Throwable>
) : Observer<T> {

    private val next = onNext
    private val error = onError

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T & Any) {
        if (t !is BaseBean<*>) {
            ResponseHandler.fail(context, ClassCastException("not a BaseBean: $t"), error, false)
            return
        }
        @Suppress("UNCHECKED_CAST")
        ResponseHandler.handle(context, t as BaseBean<out T>, next, error)
    }

    override fun onError(e: Throwable) {
        ResponseHandler.fail(context, e, error, true)
    }

    override fun onComplete() {
    }
}
