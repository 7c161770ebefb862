/*
 * Builds the response for the START_EMIRATES_NFC_COMPONENT command, carrying card number, birthday
 * and expiry date strings together with the next session state. As on the request side, the
 * constructor fixes the command and takes the version from Version.getCurrent(). The id, token,
 * next_state and data come from its parameters, or from JSON through the creator. Feedback and
 * confirm messages can then be attached through the inherited add methods.
 */
package de.valvidex.ai.websocket.emiratesnfc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.AbstractWebSocketMessage;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StartEmiratesNfcComponentResponse extends WebSocketResponse<StartEmiratesNfcComponentResponse.Data> {

	/**
	 * A null token makes the base constructor throw, while nextState and data are passed on
	 * unchecked.
	 */
	@JsonCreator
	public StartEmiratesNfcComponentResponse(@JsonProperty(value = AbstractWebSocketMessage.FIELD_ID) final int id,
	                                         @JsonProperty(value = AbstractWebSocketMessage.FIELD_TOKEN) final String token,
	                                         @JsonProperty(value = WebSocketResponse.FIELD_NEXT_STATE) final SessionState nextState,
	                                         @JsonProperty(value = AbstractWebSocketMessage.FIELD_DATA) final Data data) {
		super(id, Command.START_EMIRATES_NFC_COMPONENT, Version.getCurrent(), token, data, nextState);
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Data implements DataPayload {
		@JsonProperty(value = "cardNumber")
		private final String cardNumber;
		@JsonProperty(value = "birthday")
		private final String birthday;
		@JsonProperty(value = "expiryDate")
		private final String expiryDate;

		@JsonCreator
		public Data(@JsonProperty(value = "cardNumber") final String cardNumber,
		            @JsonProperty(value = "birthday") final String birthday,
		            @JsonProperty(value = "expiryDate") final String expiryDate) {
			this.cardNumber = cardNumber;
			this.birthday = birthday;
			this.expiryDate = expiryDate;
		}

		/**
		 * Prints all three values in full.
		 */
		@Override
		public String toString() {
			return "Data{cardNumber='" + cardNumber + '\'' + ", birthday='" + birthday + '\'' + ", expiryDate='" + expiryDate + '\'' + '}';
		}

		public String getBirthday() {
			return birthday;
		}

		public String getCardNumber() {
			return cardNumber;
		}

		public String getExpiryDate() {
			return expiryDate;
		}
	}
}
