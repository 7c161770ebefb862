/*
 * Builds a navigation action that puts a contract URL and title into a Bundle under the keys
 * contractUrl and contractTitle, for the destination reached by actionTasksToSignContractWebview.
 * Callers get it only through the companion's factory, which returns it as NavDirections and keeps
 * the action class private. Value equality and a matching hashCode make two actions with the same
 * URL and title compare equal.
 */
package pelmerel.android.feature.feed.task

import android.os.Bundle
import androidx.navigation.NavDirections
import pelmerel.android.feature.feed.R

class FeedNavigation {
    companion object NavigationFactory {
        fun openContractWebview(contractUrl: String, contractTitle: String): NavDirections =
            ContractWebviewAction(contractUrl, contractTitle)
    }

    private class ContractWebviewAction(private val contractUrl: String, private val contractTitle: String) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("contractUrl", contractUrl)
                putString("contractTitle", contractTitle)
            }

        override val actionId: Int = R.id.actionTasksToSignContractWebview

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContractWebviewAction) return false

            if (contractUrl != other.contractUrl) return false
            if (contractTitle != other.contractTitle) return false

            return true
        }

        override fun hashCode(): Int {
            var result = contractUrl.hashCode()
            result = 31 * result + contractTitle.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionTasksToSigncontractwebview(contractUrl=$contractUrl, contractTitle=$contractTitle)"
        }
    }
}
