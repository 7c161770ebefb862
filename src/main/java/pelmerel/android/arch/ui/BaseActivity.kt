/*
 * Base activity that wraps its context in the user's locale configuration on attach, registers
 * itself with the injected ActiveActivityProvider once created, and, if built with a layout id,
 * inflates that layout into the container supplied by ViewContainer. The order matters: the locale
 * is applied in attachBaseContext, before onCreate, and the injected fields are only touched after
 * super.onCreate.
 */
package pelmerel.android.arch.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference
import javax.inject.Inject

import pelmerel.android.arch.ui.utils.LocaleConfigurator

abstract class BaseActivity : pelmerel.android.arch.app.BaseActivity {

    @Inject
    lateinit var viewContainer: ViewContainer

    @Inject
    lateinit var activeActivityProvider: ActiveActivityProvider

    private val disposables = CompositeDisposable()

    private var localLayoutRes: Int? = null

    constructor()

    constructor(layoutRes: Int) {
        localLayoutRes = layoutRes
    }

    /**
     * Fetches the configurator through an application-level entry point because attachBaseContext
     * runs before onCreate, where the injected fields are first used.
     */
    private fun getWrappedContextWithLocale(baseContext: Context): Context {
        val activityEntryPoint = EntryPointAccessors.fromApplication(
            baseContext,
            ActivityEntryPoint::class.java
        )
        return baseContext.createConfigurationContext(
            activityEntryPoint.localeConfigurator.getUserConfiguration()
        )
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(getWrappedContextWithLocale(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the injected provider is only used after that call; the
        // weak reference keeps the provider from keeping a finished activity alive.
        activeActivityProvider.setActivity(WeakReference(this as Activity))
        localLayoutRes?.also(::setLayout)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    protected fun setLayout(layout: Int): ViewGroup {
        val contentView = viewContainer.provideContentView(this)
        // With a non-null root, inflate attaches the inflated views to contentView, which is what
        // gets returned.
        layoutInflater.inflate(layout, contentView)

        return contentView
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ActivityEntryPoint {
        val localeConfigurator: LocaleConfigurator
    }
}
