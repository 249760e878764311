package permission.host;

import g.g_2;

public final class PermissionHost {

    public g_2 manager;

    /**
     * Calls U() on the manager before reading v, so a null manager throws NullPointerException.
     */
    public final g.a_2 getDelegate() {
        g_2 manager = this.manager;
        manager.U();
        return manager.v;
    }
}
