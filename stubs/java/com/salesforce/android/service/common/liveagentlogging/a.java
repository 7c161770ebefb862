package com.salesforce.android.service.common.liveagentlogging;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the Live Agent logging library's batching annotation (minified liveagentlogging.a,
 * served by no registry): the group a logged event is batched in.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface a {
    String groupId();
}
