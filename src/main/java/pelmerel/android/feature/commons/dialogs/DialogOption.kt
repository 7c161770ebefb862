/*
 * A sealed set of preset dialog contents, each a bundle of nullable resource ids for the title,
 * message, image and two button labels, read through getters. ModalActionDialog picks one per
 * ModalActionDialogType and shows blank text or leaves the image untouched for any null id.
 */
package pelmerel.android.feature.commons.dialogs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pelmerel.android.feature.commons.CommonResources
import pelmerel.android.feature.commons.StringResources

/**
 * The ids are private and reachable only through the getters below; null means that slot gets no
 * resource.
 */
internal sealed class DialogOption(
    @StringRes private val title: Int?,
    @StringRes private val message: Int?,
    @DrawableRes private val imageRes: Int?,
    @StringRes private val confirmText: Int?,
    @StringRes private val dismissText: Int?,
) {

    fun getTitle() = title

    fun getMessage() = message

    fun getImageRes() = imageRes

    fun getConfirmText() = confirmText

    fun getDismissText() = dismissText

    /**
     * SliderOption and SingleChoiceOption hold the same ids and differ only in which
     * ModalActionDialogType selects them.
     */
    object SliderOption : DialogOption(
        title = StringResources.PermissionDeniedTitle,
        message = StringResources.PermissionDeniedMessage,
        imageRes = CommonResources.people,
        confirmText = StringResources.GoToSettings,
        dismissText = StringResources.GiveClicker
    )

    object SingleChoiceOption : DialogOption(
        title = StringResources.PermissionDeniedTitle,
        message = StringResources.PermissionDeniedMessage,
        imageRes = CommonResources.people,
        confirmText = StringResources.GoToSettings,
        dismissText = StringResources.GiveClicker
    )
}
