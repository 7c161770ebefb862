package pelmerel.android.data.repository

import io.reactivex.functions.Function
import java.util.Optional
import kotlin.jvm.internal.k0

class OptionalCombiner(
    val statusMapper: HomeDeeplinkRepositoryImpl,
    val documentList: List<*>,
    val requestList: List<*>,
    val statusA: k0<*>,
    val statusB: k0<*>,
    val statusC: k0<*>,
    val statusD: k0<*>,
    val statusE: k0<*>,
    val statusF: k0<*>
) : Function<Optional<*>, Any?> {

    /**
     * Passes the captured values to applyFilterOptions in constructor order, with the emitted
     * Optional last.
     */
    override fun apply(optional: Optional<*>): Any? {
        return HomeDeeplinkRepositoryImpl.applyFilterOptions(
            statusMapper,
            documentList,
            requestList,
            statusA,
            statusB,
            statusC,
            statusD,
            statusE,
            statusF,
            optional
        )
    }

}
