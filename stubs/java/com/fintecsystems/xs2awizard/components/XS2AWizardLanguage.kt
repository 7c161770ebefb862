// Stand-in for the XS2A bank-transfer wizard (com.fintecsystems.xs2awizard), which no registry
// serves here. Only what the SDK's bank-transfer screen calls: the wizard's languages.
package com.fintecsystems.xs2awizard.components

enum class XS2AWizardLanguage {
    DE, EN, FR, IT, ES;

    companion object {
        /** The language of the given code, or the fallback when the wizard has none for it. */
        fun fromString(code: String?, fallback: XS2AWizardLanguage): XS2AWizardLanguage =
            values().firstOrNull { it.name.equals(code, ignoreCase = true) } ?: fallback
    }
}
