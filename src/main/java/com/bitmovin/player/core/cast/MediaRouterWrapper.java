/*
 * Implements CastDeviceController by forwarding each call to the wrapped mediaRouter object after
 * Kotlin null checks on every argument.
 */
package com.bitmovin.player.core.cast;

final class MediaRouterWrapper implements CastDeviceController {
   private final t1.i_2 mediaRouter;

   public MediaRouterWrapper(t1.i_2 mediaRouter) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaRouter, "mediaRouter");
      this.mediaRouter = mediaRouter;
   }

   @Override
   public void addCallback(t1.h_2 selector, t1.i_2.a_2 callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selector, "selector");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      this.mediaRouter.a(selector, callback, 0);
   }

   @Override
   public t1.i_2.h_2 getSelectedRoute() {
      t1.i_2.h_2 route = this.mediaRouter.h();
      // A null result from h() becomes an exception here, so callers never receive a null route.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(route, "mediaRouter.selectedRoute");
      return route;
   }

   @Override
   public void removeCallback(t1.i_2.a_2 callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      this.mediaRouter.k(callback);
   }
}
