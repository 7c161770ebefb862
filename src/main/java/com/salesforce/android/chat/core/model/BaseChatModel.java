/*
 * Empty serializable base type whose subclasses inherit only Serializable.
 */
package com.salesforce.android.chat.core.model;

import java.io.Serializable;

public class BaseChatModel implements Serializable {}
