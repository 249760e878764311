package permission.host;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;

public final class PermissionHost {

    public AppCompatDelegate manager;

    /**
     * The manager's action bar; a null manager throws NullPointerException.
     */
    public final ActionBar getDelegate() {
        AppCompatDelegate manager = this.manager;
        return manager.getSupportActionBar();
    }
}
