/*
 * Turns the certificate list in state into Epoxy item models, one per certificate, each showing
 * its name and achievement date. Taps are sent through eventSubject with the certificate's PDF
 * link, name and type.
 */
package pelmerel.android.feature.profilemenu.achievements.certificates

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale
import pelmerel.android.feature.profilemenu.CertificateItemBindingModel

/*************
 * For displaying a list of certificates
 *************/
class CertificatesController :
    TypedEpoxyController<CertificateViewState>() {

    /**
     * A PublishSubject delivers events only to current subscribers, so clicks made before anyone
     * subscribes are lost.
     */
    internal val eventSubject = PublishSubject.create<CertificateEvent>()

    override fun buildModels(state: CertificateViewState) {
        // achievedAt is parsed as year-month-day and shown as day.month.year with dots. Text in
        // any other format makes parse throw ParseException and aborts the build.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val targetDate = SimpleDateFormat("dd.MM.yyyy", Locale.US)

        // buildModels assumes certificateInfo is set, and a null value throws here.
        val certificates = state.certificateInfo!!.get()

        certificates.forEach { item ->
            val date = targetDate.format(
                sdf.parse(
                    item.achievedAt
                )
            )

            val certificateItem = CertificateItemBindingModel()
            // The "certificate" prefix plus the item id gives each model a stable Epoxy id. Two
            // certificates with the same id would collide.
            certificateItem.id("certificate${item.id}")
            certificateItem.setTitle(item.name)
            certificateItem.setSubtitle(date)
            certificateItem.setClickListener(View.OnClickListener {
                eventSubject.onNext(
                    CertificateEvent.CertificateItemClicked(
                        item.pdfLink,
                        item.name,
                        item.type
                    )
                )
            })

            add(certificateItem)
        }
    }
}
