/*
 * Supplies the device block for every payload: one shared instance whose JSON holds the fixed os
 * value and a phone or tablet type.
 */
package com.jalvizo.reqests;

import com.jalvizo.Device;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeviceInfo {

    public final static DeviceInfo instance = new DeviceInfo();

    private String os = "android";
    private String type = Device.isTablet ? "tablet" : "phone";

    private DeviceInfo() {
    }

    public JSONObject toJson() {
        Map<String, String> map = new HashMap<>();
        map.put("os", os);
        map.put("type", type);

        return new JSONObject(map);
    }
}
