package com.salesforce.android.chat.core.model;

/**
 * Failed and LocalError are separate constants, so callers need to handle both as outcomes other
 * than Completed.
 */
public enum FileTransferStatus {
    /**
     * The file transfer has been requested.
     */
    Requested,
    /**
     * The file transfer was completed.
     */
    Completed,
    /**
     * The file transfer was canceled.
     */
    Canceled,
    /**
     * The file transfer failed.
     */
    Failed,
    /**
     * The file transfer has encountered a local error.
     */
    LocalError
}
