package com.solmenia.mobile.ui.main;

import qb.d_2;

import rb.h_2;

public final class MainStatusListener extends h_2.a_2 {
   public final d_2 owner;

   @Override
   public final void onStatusUpdated() {
      super.onStatusUpdated();

      d_2 session = this.owner;
      h_2 client = session.m();
      boolean matches = false;
      if (client != null) {
         matches = client.o();
      }

      if (matches) {
         client = session.m();
         if (client != null) {
            client.t();
         }
      }

      client = this.owner.m();
      if (client != null) {
         matches = client.p();
      } else {
         matches = false;
      }

      if (matches) {
         client = this.owner.m();
         if (client != null) {
            client.C(this);
         }
      }

   }

   public MainStatusListener(d_2 session) {
      this.owner = session;
   }
}
