package com.salesforce.android.service.common.utilities.spatial;

/**
 * Stand-in for the chat SDK's geographic location value (minified spatial.b). The carried logging
 * factory only passes it on to a location event; nothing here reads a member of it.
 */
public class b {
}
