// Stand-in for the XS2A bank-transfer wizard (com.fintecsystems.xs2awizard), which no registry
// serves here. The theme the SDK's bank-transfer screen hands the wizard; the stand-in wizard
// paints its one button with the primary colours.
package com.fintecsystems.xs2awizard.components.theme

import com.fintecsystems.xs2awizard.components.theme.interop.XS2AAlignmentHorizontal
import com.fintecsystems.xs2awizard.components.theme.interop.XS2AColor
import com.fintecsystems.xs2awizard.components.theme.interop.XS2AShape
import com.fintecsystems.xs2awizard.components.theme.styles.ButtonStyle
import com.fintecsystems.xs2awizard.components.theme.styles.LogoVariation
import com.fintecsystems.xs2awizard.components.theme.styles.PaddingMarginConfiguration
import com.fintecsystems.xs2awizard.components.theme.styles.ParagraphStyle
import com.fintecsystems.xs2awizard.components.theme.styles.SizeConstraint
import com.fintecsystems.xs2awizard.components.theme.styles.TextFieldType

class XS2ATheme(
    val tintColor: XS2AColor,
    val backgroundColor: XS2AColor,
    val surfaceColor: XS2AColor,
    val onSurfaceColor: XS2AColor,
    val textColor: XS2AColor,
    val unselectedColor: XS2AColor,
    val logoVariation: LogoVariation,
    val inputBackgroundColor: XS2AColor,
    val inputTextColor: XS2AColor,
    val inputPlaceholderColor: XS2AColor,
    val inputShape: XS2AShape,
    val inputType: TextFieldType,
    val submitButtonStyle: ButtonStyle,
    val abortButtonStyle: ButtonStyle,
    val backButtonStyle: ButtonStyle,
    val restartButtonStyle: ButtonStyle,
    val redirectButtonStyle: ButtonStyle,
    val buttonShape: XS2AShape,
    val buttonSize: SizeConstraint,
    val buttonHorizontalAlignment: XS2AAlignmentHorizontal,
    val errorParagraphStyle: ParagraphStyle,
    val infoParagraphStyle: ParagraphStyle,
    val warningParagraphStyle: ParagraphStyle,
    val paragraphShape: XS2AShape,
    val paragraphPadding: PaddingMarginConfiguration,
    val paragraphMargin: PaddingMarginConfiguration,
    val loadingIndicatorBackgroundColor: XS2AColor,
    val containerBackgroundColor: XS2AColor,
    val dialogBackgroundColor: XS2AColor,
    val dialogTextColor: XS2AColor,
    val labelTextColor: XS2AColor,
    val hintTextColor: XS2AColor,
    val paragraphTextColor: XS2AColor,
    val errorTextColor: XS2AColor,
)
