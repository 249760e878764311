package app.base

import android.app.Application

/**
 * The view model base under the name some screens extend; everything is ViewModelBase's,
 * including UiState (BaseViewModel.UiState).
 */
abstract class BaseViewModel(application: Application) : ViewModelBase(application)
