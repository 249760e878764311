/*
 * Lets the one-time user id load run on an executor as a Runnable.
 */
package app.events3;

public final class UserIdLoadTask implements Runnable {
    public static final UserIdLoadTask instance = new UserIdLoadTask();

    @Override
    public final void run() {
        UserIdStore.loadUserId();
    }
}
