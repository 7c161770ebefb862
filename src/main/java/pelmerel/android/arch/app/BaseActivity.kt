/*
 * Writes an info-level Timber line for each main activity lifecycle callback, tagged with the
 * concrete subclass's simple name. Each override calls super first and logs afterwards, so a line
 * appears only once the framework step has returned.
 */
package pelmerel.android.arch.app

import android.os.Bundle
import androidx.annotation.ContentView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity {
    constructor() : super()

    /**
     * Passing the layout id up lets AppCompatActivity inflate it as the content view, so
     * subclasses need no setContentView call.
     */
    @ContentView
    constructor(@LayoutRes contentLayouId: Int) : super(contentLayouId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("Lifecycle onCreate %s", this::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        Timber.i("Lifecycle onStart %s", this::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        Timber.i("Lifecycle onResume %s", this::class.java.simpleName)
    }

    override fun onPause() {
        super.onPause()
        Timber.i("Lifecycle onPause %s", this::class.java.simpleName)
    }

    override fun onStop() {
        super.onStop()
        Timber.i("Lifecycle onStop %s", this::class.java.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.i("Lifecycle onDestroy %s", this::class.java.simpleName)
    }
}
