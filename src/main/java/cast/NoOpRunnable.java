package cast;

/** No-op Runnable. */
public final class NoOpRunnable implements Runnable {
  @Override
  public final void run() {
    // Do nothing
  }
}
