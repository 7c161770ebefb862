package de.valvidex.insights;

/**
 * Where the device id of the analytics comes from.
 */
public enum DeviceIdType {
    DEVELOPER_SUPPLIED,
    OPEN_UDID
}
