package com.galdelin.base.network

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import com.galdelin.base.BaseActivity
import com.galdelin.base.BaseApp
import com.galdelin.base.R
import com.galdelin.base.bean.BaseBean
import com.galdelin.base.utils.ToastUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import retrofit2.HttpException
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * Observer of the server envelope. error 0 hands data (may be null) to onNext. Any other error
 * toasts the server's message and runs onError; 401 (not logged in / login expired) also calls
 * jumpToLogin of the screen the context belongs to. A failed request toasts
 * txt_network_offline (IOException) or txt_request_failed and runs onError; an exception thrown
 * by onNext toasts txt_request_failed and goes to onError too.
 */
open class ConsumerObserver<T>(
    private val context: Context?,
    onNext: Consumer<T>,
    onError: Consumer<Throwable>
) : Observer<BaseBean<out T>> {

    private val next = onNext
    private val error = onError

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: BaseBean<out T>) {
        ResponseHandler.handle(context, t, next, error)
    }

    override fun onError(e: Throwable) {
        ResponseHandler.fail(context, e, error, true)
    }

    override fun onComplete() {
    }
}

/**
 * The envelope handling shared by ConsumerObserver and ConsumerObserver2.
 */
internal object ResponseHandler {

    const val ERROR_NOT_LOGIN = 401

    /**
     * Several requests of one screen can answer 401 together; only the first opens the login
     * page from that screen within this many ms.
     */
    private const val LOGIN_JUMP_INTERVAL = 2000L
    private var lastLoginJump = 0L
    private var lastLoginJumpFrom: WeakReference<Activity>? = null

    fun <T> handle(context: Context?, bean: BaseBean<out T>, onNext: Consumer<T>, onError: Consumer<Throwable>) {
        if (bean.error == 0) {
            try {
                onNext.accept(bean.data)
            } catch (e: Exception) {
                fail(context, e, onError, false)
            }
            return
        }
        val message = bean.message
        if (bean.error == ERROR_NOT_LOGIN) {
            toast(context, if (message.isNullOrEmpty()) string(context, R.string.txt_login_failed_please_relogin) else message)
            jumpToLogin(context)
        } else {
            toast(context, if (message.isNullOrEmpty()) string(context, R.string.txt_request_failed) else message)
        }
        onError.accept(RuntimeException("error ${bean.error}: $message"))
    }

    /**
     * fromRequest is false for an exception thrown by the caller's onNext.
     */
    fun fail(context: Context?, e: Throwable, onError: Consumer<Throwable>, fromRequest: Boolean) {
        if (fromRequest && e is HttpException && e.code() == ERROR_NOT_LOGIN) {
            toast(context, string(context, R.string.txt_login_failed_please_relogin))
            jumpToLogin(context)
        } else if (fromRequest && e is IOException) {
            toast(context, string(context, R.string.txt_network_offline))
        } else {
            toast(context, string(context, R.string.txt_request_failed))
        }
        onError.accept(e)
    }

    private fun jumpToLogin(context: Context?) {
        val activity = findActivity(context)
        if (activity !is BaseActivity<*> || activity.isFinishing) {
            return
        }
        val now = SystemClock.elapsedRealtime()
        if (lastLoginJumpFrom?.get() === activity && now - lastLoginJump in 0 until LOGIN_JUMP_INTERVAL) {
            return
        }
        lastLoginJump = now
        lastLoginJumpFrom = WeakReference(activity)
        activity.jumpToLogin()
    }

    private fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) {
                return c
            }
            c = c.baseContext
        }
        return null
    }

    private fun string(context: Context?, resId: Int): String? =
        (context ?: BaseApp.mApp)?.getString(resId)

    private fun toast(context: Context?, message: String?) {
        ToastUtil.showToast(context, message)
    }
}
