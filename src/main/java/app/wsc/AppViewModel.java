/*
 * View model that passes the Application straight to ViewModelBase, adding nothing.
 */
package app.wsc;

import android.app.Application;

import app.base.ViewModelBase;

public final class AppViewModel extends ViewModelBase {
   public AppViewModel(Application application) {
      super(application);
   }
}
