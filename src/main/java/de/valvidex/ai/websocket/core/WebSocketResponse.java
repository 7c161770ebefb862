/*
 * Adds the next session state and two optional message lists to the common fields for outgoing
 * responses. Both lists start null and are created on the first addMessage or addConfirmMessage
 * call, so their getters return null until something is added. The add methods return this, cast
 * to a subtype the caller chooses, so calls on a concrete response can be chained without losing
 * its type.
 */
package de.valvidex.ai.websocket.core;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import de.valvidex.ai.websocket.SessionState;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({
		AbstractWebSocketMessage.FIELD_ID,
		AbstractWebSocketMessage.FIELD_COMMAND,
		AbstractWebSocketMessage.FIELD_VERSION,
		AbstractWebSocketMessage.FIELD_TOKEN,
		AbstractWebSocketMessage.FIELD_DATA,
		WebSocketResponse.FIELD_NEXT_STATE
})
public class WebSocketResponse<T extends DataPayload> extends AbstractWebSocketMessage<T> {
	public static final String FIELD_NEXT_STATE = "next_state";

	@JsonProperty(value = FIELD_NEXT_STATE)
	private final SessionState nextState;
	// No name is given, so Jackson uses the field names feedbackMessages and confirmMessages.
	// Neither list is in the property order, so both come after next_state.
	@JsonProperty
	private List<Message> feedbackMessages;
	@JsonProperty
	private List<ConfirmMessage> confirmMessages;

	public WebSocketResponse(final int id,
	                         final Command command,
	                         final String version,
	                         final String token,
	                         final T data,
	                         final SessionState nextState) {
		super(id, command, version, token, data);
		this.nextState = nextState;
	}

	// The cast is unchecked. If ChildResponse is inferred as a different response class than this
	// object, a ClassCastException is raised where the result is assigned.
	@SuppressWarnings("unchecked")
	public <ChildResponse extends WebSocketResponse<?>> ChildResponse addConfirmMessage(final ConfirmMessage confirmMessage) {
		if (this.confirmMessages == null) {
			this.confirmMessages = new ArrayList<>();
		}

		this.confirmMessages.add(confirmMessage);
		return (ChildResponse) this;
	}

	@SuppressWarnings("unchecked")
	public <ChildResponse extends WebSocketResponse<?>> ChildResponse addMessage(final Message message) {
		if (this.feedbackMessages == null) {
			this.feedbackMessages = new ArrayList<>();
		}

		this.feedbackMessages.add(message);
		return (ChildResponse) this;
	}

	@Override
	public String toString() {
		return new StringBuilder()
				.append("WebSocketResponse{")
				.append("nextState=").append(nextState)
				.append("} ")
				.append(super.toString())
				.toString();
	}

	// Only feedback messages are reset to null; confirm messages are kept.
	public void clearMessages() {
		this.feedbackMessages = null;
	}

	public List<ConfirmMessage> getConfirmMessages() {
		return confirmMessages;
	}

	public List<Message> getFeedbackMessages() {
		return feedbackMessages;
	}

	public SessionState getNextState() {
		return nextState;
	}

	public void setConfirmMessages(List<ConfirmMessage> confirmMessages) {
		this.confirmMessages = confirmMessages;
	}

	public void setFeedbackMessages(List<Message> feedbackMessages) {
		this.feedbackMessages = feedbackMessages;
	}
}
