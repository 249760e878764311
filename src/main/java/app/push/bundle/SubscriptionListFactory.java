/*
 * Stateless factory used through several interfaces: d turns a successful response body into a map
 * from list id to the scopes it appears under, e rebuilds a t0_2 from a Bundle, get returns a
 * field of the UAirship.n() instance and accept calls a listener's onReset. The three constants
 * hold no state.
 */
package app.push.bundle;

import android.os.Bundle;

import com.urbanairship.UAirship;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import jk.a0_2;

import o9.s0_2;
import o9.t0_2;

public final class SubscriptionListFactory implements na.g_2, k8.h_2.a_2, gk.b_2, nk.o_2 {
	public static final SubscriptionListFactory INSTANCE_ZERO = new SubscriptionListFactory();
	public static final SubscriptionListFactory INSTANCE_ONE = new SubscriptionListFactory();
	public static final SubscriptionListFactory INSTANCE_TWO = new SubscriptionListFactory();

	@Override
	public final Object d(int i, Map map, String body) throws bl.a_2 {
		Map result = null;
		// A non-success code skips parsing and returns null.
		if(app.events.InternalUtils.isSuccessCode(i)) {
			bl.b_2 array = bl.g_2.z(body).B().k("subscription_lists").A();

			LinkedHashMap mapOfSets = new LinkedHashMap();
			ArrayList list = new ArrayList(no.m_2.O(array, 10));

			for(bl.g_2 element : array) {
				a0_2 scope = a0_2.b(element.x().i("scope"));

				// Scopes are grouped per id in first-seen order, and a repeated scope for one id
				// is kept once; for example entries {scope A, ids [x, y]} and {scope B, ids [x]}
				// give x to {A, B} and y to {A}.
				for(bl.g_2 elem2 : element.x().i("list_ids").u()) {
					String id = elem2.C();

					Set set = (Set)mapOfSets.get(id);
					if(set == null) {
						set = new HashSet();
						mapOfSets.put(id, set);
					}

					set.add(scope);
				};

				list.add(mo.u_2.a);
			};

			// The new map is presized from the id count, and each scope set is converted with
			// no.q_2.O0 while keeping the id order.
			Map mapOfLists = new LinkedHashMap(app.support.AuthHelper.expandCapacity(mapOfSets.size()));
			for(Map.Entry entry : (Set<Map.Entry>)mapOfSets.entrySet()) {
				String lhs = (String)entry.getKey();
				Set rhs = (Set)entry.getValue();
				mapOfLists.put(lhs, no.q_2.O0(rhs));
			};

			result = no.c0_2.V(mapOfLists);
		}
		return result;
	}

	@Override
	public final k8.h_2 e(Bundle bundle) {
		ArrayList<Bundle> bundleList = bundle.getParcelableArrayList(t0_2.l);
		// A missing list yields an empty t0_2 rather than null.
		k8.h_2 home = (bundleList == null) ? new t0_2() : new t0_2((s0_2[])na.c_2.a(s0_2.o, bundleList).toArray(new s0_2[0]));
		return home;
	}

	@Override
	public final Object get() {
		UAirship airship = UAirship.n();
		return airship.j;
	}

	@Override
	public final void accept(Object object) {
		ListenerSet.Listener handler = (ListenerSet.Listener)object;
		handler.onReset();;
	}
}
