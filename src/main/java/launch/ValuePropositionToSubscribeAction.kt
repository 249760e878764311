package launch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solmenia.mobile.R

/**
 * Directions from the value proposition to choose subscription; no arguments.
 */
class ValuePropositionToSubscribeAction : NavDirections {
    override val actionId: Int = R.id.action_valuePropositionFragment_to_chooseSubscriptionFragment

    override val arguments: Bundle
        get() = Bundle()
}
