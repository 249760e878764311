/*
 * Fetches content by id and publishes its first item paired with the title as a quick play event.
 * A failure is passed to the view model's error handler.
 */
package app.main.videodetails

import app.api.QuickPlayApiHolder
import app.api.Result
import app.base.ViewModelBase.UiState
import com.solmenia.mobile.ui.main.MainViewModel

val videoDetailsCoroutine: suspend (
    MainViewModel, contentId: String, title: String
) -> Unit = { action, contentId, title ->
    val searchApi = QuickPlayApiHolder.INSTANCE.quickPlayDataStoreApi
    val config = action.appContext.configuration
    val search = config?.quickPlayApi?.search
    val result = searchApi.getQuickPlayContent(
        contentId,
        search?.reg?: "",
        "androidmobile",
        config?.quickPlayApi?.xClientId?: "",
    )
    if(result is Result.Success){
        // The state is set to idle only on success. An empty list leaves the event unchanged.
        action.state.value = UiState.idleState
        var videos = result.data?.data?.toList()
        if(!videos.isNullOrEmpty()){
            videos?.let {
                action.quickPlayEvents.value = Pair(it.first(), title)
            }
        }
    } else if(result is Result.Failure){
        action.handleError(result.exception)
    }
}
