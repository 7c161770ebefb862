/*
 * An RxJava Function that, for each Optional it receives, calls
 * HomeDeeplinkRepositoryImpl.applyFilterOptions with the captured mapper, two lists and six
 * Ref.ObjectRef holders, and returns that call's result.
 */
package pelmerel.android.data.repository

import io.reactivex.functions.Function
import java.util.Optional
import kotlin.jvm.internal.Ref

class OptionalCombiner(
    val statusMapper: HomeDeeplinkRepositoryImpl,
    val documentList: List<*>,
    val requestList: List<*>,
    val statusA: Ref.ObjectRef<*>,
    val statusB: Ref.ObjectRef<*>,
    val statusC: Ref.ObjectRef<*>,
    val statusD: Ref.ObjectRef<*>,
    val statusE: Ref.ObjectRef<*>,
    val statusF: Ref.ObjectRef<*>
) : Function<Optional<*>, Any?> {

    override fun apply(optional: Optional<*>): Any? {
        // Arguments follow constructor order, with the incoming Optional last.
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
