package de.valvidex.core.util;

import de.valvidex.core.dto.CaptureSession;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Receives ReadID's NFC chip support result through a dynamic proxy: the session's showIntro is
 * set when the chip is SUPPORTED, then the callback sends the answer to the server.
 */
public final class NfcSupportInvocationHandler implements InvocationHandler {
    public final Class<?> nfcChipSupportClass;
    public final CaptureSession sessionData;
    public final Runnable callback;

    public NfcSupportInvocationHandler(Class<?> nfcChipSupportClass, CaptureSession sessionData, Runnable callback) {
        this.nfcChipSupportClass = nfcChipSupportClass;
        this.sessionData = sessionData;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "NfcSupportInvocationHandler";
            }
        }
        Object result = args != null && args.length > 0 ? args[0] : null;
        sessionData.showIntro = nfcChipSupportClass.isInstance(result) && "SUPPORTED".equals(((Enum<?>) result).name());
        callback.run();
        return null;
    }
}
