package app.teamselection

import app.account.UserAccount
import app.api.ApiException
import app.base.ViewModelBase.UiState
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequestMessage
import com.solmenia.networking.model.quickplay.Franchise

/**
 * Compares the view model's team selections with the stored favourite teams and sends only the
 * difference as one favourites update. When nothing changed, or the update returns null, it calls
 * submitSelections; an ApiException goes to handleError.
 */
class SubmitFavouriteTeamsCoroutine(private val viewModel: TeamSelectionViewModel) {
    suspend operator fun invoke() {
        val add = mutableListOf<String>()
        val remove = mutableListOf<String>()
        // Stored ids pass through Franchise.fromValue, so ids with no matching franchise drop out;
        // missing favourites give an empty list, which makes every selected team an addition.
        val oldFavouriteTeams = UserAccount.favourites
            ?.favourites
            ?.favoriteTeams
            ?.mapNotNull { Franchise.Companion.fromValue(it.toInt()) }
            ?: listOf()

        val oldFavouritesList = oldFavouriteTeams.map { it.value.toString() }

        // Example: stored {1, 2} and selected {2, 3} give add = [3] and remove = [1]; team 2 is
        // unchanged and appears in neither list.
        for (team in viewModel.teamItems) {
            if (team.selected && !oldFavouritesList.contains(team.team.value.toString())) {
                add.add(team.team.value.toString())
            } else if (oldFavouritesList.contains(team.team.value.toString()) && !team.selected) {
                remove.add(team.team.value.toString())
            }
        }

       // With no change the network call is skipped, and the flow continues as if the update had
       // succeeded.
       if (add.isEmpty() && remove.isEmpty()) {
           viewModel.submitSelections()
           return
       }

        val request = AddOrRemoveFavouritesRequest(
            AddOrRemoveFavouritesRequestMessage(
                favouriteType = "favoriteTeams",
                favoriteTeamsToAdd = add,
                favoriteTeamsToRemove = remove
            )
        )
        val result = UserAccount.updateUserFavourite(request)
        viewModel.state.value = UiState.idleState
        // Only ApiException and null are handled; any other result leaves the screen idle with no
        // further call.
        when (result) {
            is ApiException -> { viewModel.handleError(result) }
            null -> {
                viewModel.submitSelections()
            }
        }
    }
}
