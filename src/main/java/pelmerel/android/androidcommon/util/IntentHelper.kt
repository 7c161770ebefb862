/*
 * Starts outside apps for browsing, email, maps, dialing and sharing, using values held in
 * resources. A missing handler app leads to a toast or a debug log instead of a crash.
 */
package pelmerel.android.androidcommon.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.ShareCompat
import java.util.Locale
import timber.log.Timber
import pelmerel.android.androidcommon.R
import pelmerel.android.model.service.Location

object IntentHelper {

    fun openUrlFromResource(context: Context, @StringRes urlRes: Int) {
        openUrl(context, context.getString(urlRes))
    }

    fun openUrl(context: Context, url: String) {
        try {
            val uri = Uri.parse(url)

            // NEW_TASK lets a context that is not an activity start the browser. With no matching
            // app, ActivityNotFoundException leads to the toast.
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "text/html")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.run {
                context.startActivity(this)
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.no_browser_available, Toast.LENGTH_SHORT).show()
        }
    }


    fun sendEmail(context: Context) {
        // SENDTO with a mailto URI narrows the handlers to email apps. The address and the subject
        // come from string resources.
        val intent = Intent(
            Intent.ACTION_SENDTO, Uri.parse(
                "mailto:\"Example Staffing\"<${context.getString(R.string.informations_contact)}>"
            )
        )
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.support_subject))
        try {
            context.startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Timber.d(activityNotFoundException)
        }
    }

    fun openMaps(activity: Activity, location: Location) {
        try {
            // Locale.US keeps a dot as the decimal separator, so 1.5 and 2.25 format as
            // "geo:1.500000,2.250000?q=" followed by the search string.
            val uri = Uri.parse(
                String.format(
                    Locale.US,
                    "geo:%f,%f?q=%s",
                    location.locationLatitude,
                    location.locationLongitude,
                    location.locationSearchString
                )
            )

            val geoIntent = Intent(Intent.ACTION_VIEW, uri)
            // Because the intent is restricted to the maps package named in resources, a missing
            // app throws and shows the toast instead of offering another map app.
            geoIntent.setPackage(activity.getString(R.string.google_maps_packagename))
            activity.startActivity(geoIntent)

        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.google_maps_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    fun dialPhone(context: Context) {
        // This toast appears on each call, before the dialer intent for the resource phone number
        // is started.
        Toast.makeText(context, R.string.service_not_available, Toast.LENGTH_SHORT).show()

        try {
            Intent(Intent.ACTION_DIAL, Uri.parse(context.getString(R.string.support_phone))).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.run {
                context.startActivity(this)
            }
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Timber.d(activityNotFoundException)
        }
    }

    fun shareText(activity: Activity, subject: String, text: String) {
        // Lets the user pick a target app for a plain-text subject and body.
        ShareCompat.IntentBuilder(activity)
            .setSubject(subject)
            .setText(text)
            .setType("text/plain")
            .startChooser()
    }
}
