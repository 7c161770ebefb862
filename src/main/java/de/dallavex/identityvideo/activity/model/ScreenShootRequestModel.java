/*
 * Immutable value holder for one screenshot upload: the identity hash, front type, index and
 * session id are set once by the constructor and only read back through getters, since no setters
 * exist.
 */
package de.dallavex.identityvideo.activity.model;

public class ScreenShootRequestModel {
    private String identityHash;
    private String typeFront;
    private long index;
    private String sessionUuid;

    public ScreenShootRequestModel(String identityHash, String typeFront, long index, String sessionUuid) {
        this.identityHash = identityHash;
        this.typeFront = typeFront;
        this.index = index;
        this.sessionUuid = sessionUuid;
    }

    public String getIdentityHash() {
        return identityHash;
    }

    public long getIndex() {
        return index;
    }

    public String getSessionUuid() {
        return sessionUuid;
    }

    public String getTypeFront() {
        return typeFront;
    }
}
