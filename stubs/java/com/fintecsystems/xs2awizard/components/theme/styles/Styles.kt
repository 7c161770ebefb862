// Stand-in for the XS2A bank-transfer wizard (com.fintecsystems.xs2awizard), which no registry
// serves here. Only the styles the SDK's bank-transfer screen builds its theme from.
package com.fintecsystems.xs2awizard.components.theme.styles

import com.fintecsystems.xs2awizard.components.theme.interop.XS2AColor

class ButtonStyle(val backgroundColor: XS2AColor, val textColor: XS2AColor)

class ParagraphStyle(val textColor: XS2AColor, val backgroundColor: XS2AColor)

class PaddingMarginConfiguration(val all: Int)

enum class LogoVariation { STANDARD, WHITE, BLACK }

enum class TextFieldType { NORMAL, OUTLINED }

sealed class SizeConstraint {
    object FillMaxWidth : SizeConstraint()
}
