/*
 * Tells the server whether the document supports NFC for the current state. When the session's
 * showIntro flag is false, it first queries an NFC info provider loaded by reflection and passes
 * it a proxy callback that sends the request. When the flag is true, it sends at once. If any
 * reflective lookup or call fails, the request is still sent, with showIntro false.
 */
package de.valvidex.core.services;

import android.content.Context;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.nfc.DocumentSupportsNfcResponse;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.NfcSupportInvocationHandler;
import de.valvidex.core.util.ReadIdHelper;

import java.lang.reflect.Proxy;

public final class NfcSupportService extends SessionServiceBase<DocumentSupportsNfcResponse> {

  public NfcSupportService(WebSocketConnection network) {
    super(network);
  }

  @Override
  public void start(StateData stateData) {
    this.sessionState = stateData.state;
    startNfcSupportCheck();
  }

  @Override
  public StateResponse<DocumentSupportsNfcResponse> handleResponse(WebSocketResponse next) {
    next.toString();
    return super.handleResponse(next);
  }

  /**
   * Reads showIntro when the request is sent, not when the check started.
   */
  private void sendDocumentSupportsNfc(CaptureSession sessionData) {
    network.send(RequestFactory
            .createDocumentSupportsNfcRequest(network.nextRequestId(), network.sessionId, sessionState,
                    sessionData.showIntro), sessionState);
  }

  /**
   * Uses sessionState in the request, so start must have set it first.
   */
  public void startNfcSupportCheck() {
    CaptureSession sessionData = CaptureSession.getInstance();

    if (!sessionData.showIntro) {
      // Ask the ReadID NFC info provider via reflection; the result is sent from the callback.
      Runnable callback = () -> sendDocumentSupportsNfc(sessionData);

      try {
        // When the library is absent, ClassNotFoundException lands in the catch below and the
        // request is still sent.
        Class<?> documentInfoClass = Class.forName("com.readid.core.configuration.DocumentInfo");
        Class<?> nfcInfoProviderClass = Class.forName("com.readid.nfc.utils.NFCInfoProvider");
        Class<?> configurationClass = Class.forName("com.readid.core.configuration.Configuration");
        Class<?> resultCallbackInterface = Class.forName("com.readid.nfc.utils.NFCInfoProvider$ResultCallback");
        Class<?> nfcChipSupportClass = Class.forName("com.readid.core.results.NFCChipSupport");

        // The four-string constructor receives, in order, the session's accessibility text,
        // support email, privacy URL and components.
        java.lang.reflect.Constructor<?> documentInfoCtor = documentInfoClass.getConstructor(String.class, String.class, String.class, String.class);
        Object documentInfo = documentInfoCtor.newInstance(
                sessionData.accessibilityText,
                sessionData.supportEmail,
                sessionData.privacyUrl,
                sessionData.components
        );

        // The handler is given the chip-support class, the session and the sending callback.
        java.lang.reflect.InvocationHandler handler =
                new NfcSupportInvocationHandler(nfcChipSupportClass, sessionData,
                        callback);

        // Every call on this proxy, made through the result callback interface, is routed to the
        // handler.
        Object callbackProxy = Proxy.newProxyInstance(
                resultCallbackInterface.getClassLoader(),
                new Class<?>[] { resultCallbackInterface },
                handler
        );

        final String termsUrl = CaptureSession.getInstance().termsUrl;
        // Builds the provider configuration from the session's terms URL.
        Object readIdConfiguration = ReadIdHelper.buildConfig(termsUrl);

        // The method is looked up by its exact parameter types; a mismatch throws
        // NoSuchMethodException and falls into the catch.
        nfcInfoProviderClass
                .getMethod("getNFCChipSupport", Context.class, configurationClass, documentInfoClass, resultCallbackInterface)
                .invoke(nfcInfoProviderClass, IDnowOrchestrator.getAppContext(), readIdConfiguration, documentInfo, callbackProxy);
      } catch (Exception e) {
        e.printStackTrace();

        e.getMessage();

        // The fallback sends showIntro as false.
        sessionData.showIntro = false;
        callback.run();
      }
    }else {
      // Sent immediately with showIntro true, without querying the provider.
      network.send(RequestFactory
              .createDocumentSupportsNfcRequest(network.nextRequestId(), network.sessionId, sessionState,
                      sessionData.showIntro), sessionState);
    }
  }
}
