/*
 * Sends one favourites request of type "notificationTags" that carries both tag lists. The value
 * returned by updateUserFavourite is ignored.
 */
package app.registerwithemail.coroutines

import app.account.UserAccount
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequestMessage

suspend fun updateNotificationCoroutine(tagsToAdd: List<String>, tagsToRemove: List<String>) {
    val mesg = AddOrRemoveFavouritesRequestMessage(
        favouriteType = "notificationTags",
        notificationTagsToAdd = tagsToAdd,
        notificationTagsToRemove = tagsToRemove
    )
    val request = AddOrRemoveFavouritesRequest(mesg)
    UserAccount.updateUserFavourite(request)
}
