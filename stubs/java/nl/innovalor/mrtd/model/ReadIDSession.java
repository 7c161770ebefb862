package nl.innovalor.mrtd.model;

/*
 * Stand-in for the ReadID SDK's reading session (vendor NFC document reader, not served): its id.
 */
public class ReadIDSession {
    private final String sessionId;

    public ReadIDSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
