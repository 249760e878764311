/*
 * A shared action with no effect, for places that need a Function0 but have nothing to run.
 */
package app.watch.fullscreenplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
         /**
          * One shared instance is enough because the action holds no state.
          */
         public static final NoOpAction INSTANCE = new NoOpAction();

         public NoOpAction() {
                  super(0);
         }

         @Override
         public final Object invoke() {
                  return Unit.INSTANCE;
         }
}
