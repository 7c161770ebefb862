// Stand-in for the XS2A bank-transfer wizard (com.fintecsystems.xs2awizard), which no registry
// serves here. Only the theme values the SDK's bank-transfer screen builds: colours, shapes and
// the horizontal alignment.
package com.fintecsystems.xs2awizard.components.theme.interop

class XS2AColor(val color: Int)

class XS2AShape(val size: Int, val type: ShapeType) {
    enum class ShapeType { ROUNDED, CUT }
}

enum class XS2AAlignmentHorizontal { START, CENTER_HORIZONTALLY, END }
