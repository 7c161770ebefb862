/*
 * Decodes the response to the e-signing consent screen and OTP SMS step, keeping id, token and
 * next session state without a payload.
 */
package de.valvidex.ai.websocket.esigning;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EsigningConsentScreenAndSendOtpSmsResponse extends WebSocketResponse<DataPayload> {

    @JsonCreator
    public EsigningConsentScreenAndSendOtpSmsResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state) {
        // Any data key in the message is ignored; the base class receives null for data and a
        // constant command and version.
        super(id, Command.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS, Version.getCurrent(), token, null, state);
    }
}
