package com.squareup.moshi

import java.lang.reflect.Type

/**
 * Returns the raw class of this type.
 */
public val Type.rawType: Class<*>
    get() = Types.getRawType(this)
