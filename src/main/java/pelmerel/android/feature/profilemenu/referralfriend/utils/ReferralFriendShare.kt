/*
 * Fragment helpers for a referral code. One formats a share message from string resources and
 * passes it to IntentHelper.shareText; the other copies the code to the clipboard. Both show a
 * toast.
 */
package pelmerel.android.feature.profilemenu.referralfriend.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.Fragment
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.arch.extensions.showToast
import pelmerel.android.feature.profilemenu.ProfileMenuStrings

internal fun shareReferralLink(fragment: Fragment, code: String?) {
    val subject = fragment.getString(ProfileMenuStrings.shareSubject)
    val redirectLink = fragment.getString(ProfileMenuStrings.shareRedirectLink)
    // The format arguments go in order: the code, then the redirect link.
    val extraText = fragment.getString(ProfileMenuStrings.shareMessage, code, redirectLink)
    fragment.showToast(ProfileMenuStrings.shareToast)

    IntentHelper.shareText(fragment.requireActivity(), subject, extraText)
}

internal fun copyToClipboard(fragment: Fragment, code: String?) {
    // A null or empty code does nothing, which keeps the !! below from throwing. The clip is
    // labelled with the package name.
    if (code.isNullOrEmpty().not()) {
        val clipboardManager = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(fragment.requireContext().packageName, code!!)
        clipboardManager.setPrimaryClip(clipData)
        fragment.showToast(code)
    }
}
