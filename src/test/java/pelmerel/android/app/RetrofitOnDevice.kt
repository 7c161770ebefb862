package pelmerel.android.app

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Retrofit as on a device: there (its Android platform, chosen by the VM name "Dalvik") a Call's callbacks run on the
 * main thread; on this JVM host they would run on OkHttp's threads. A test that runs code built on Call.enqueue (the
 * identification SDKs) takes it with `@Config(shadows = [RetrofitOnDevice::class])`.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class RetrofitOnDevice {
    @Implementation
    fun defaultCallbackExecutor(): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
