/*
 * Shared factory whose int type only affects how e rebuilds an object from a Bundle; a, get and
 * accept ignore it. The method a scores an item by its name string, get returns a field of the
 * UAirship.n() instance, and accept forwards to a listener's onUpdate. The public constants cover
 * types 1, 2, 4 and 5.
 */
package app.push.bundle;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.material.textfield.TextInputLayout;
import com.urbanairship.UAirship;

import java.util.ArrayList;
import java.util.regex.Pattern;

import na.m0_2;

public final class BundleFactory implements na.g_2, c9.r.f_2, k8.h_2.a_2, TextInputLayout.f_2, gk.b_2 {
	public static final BundleFactory INSTANCE_ONE = new BundleFactory(1);
	public static final BundleFactory INSTANCE_TWO = new BundleFactory(2);
	public static final BundleFactory INSTANCE_FOUR = new BundleFactory(4);
	public static final BundleFactory INSTANCE_FIVE = new BundleFactory(5);

	public final int type;

	public BundleFactory(int type) {
		this.type = type;
	}

	@Override
	public final k8.h_2 e(Bundle bundle) {
		k8.h_2 home = null;

		// Only type 2 reads the individual keys; types 1, 4, 5 and any other value take the
		// default branch.
		switch(type) {
			case 2:
				long adGroupTimeUs = bundle.getLong(p9.a_2.a_3.p);
				int adGroupIndex = bundle.getInt(p9.a_2.a_3.q);
				int contentCount = bundle.getInt(p9.a_2.a_3.w);
				ArrayList<Uri> uriList = bundle.getParcelableArrayList(p9.a_2.a_3.r);
				int[] counts = bundle.getIntArray(p9.a_2.a_3.s);
				long[] durationsUs = bundle.getLongArray(p9.a_2.a_3.t);
				long contentResumeOffsetUs = bundle.getLong(p9.a_2.a_3.u);
				boolean isServerSideInserted = bundle.getBoolean(p9.a_2.a_3.v);
				// Missing arrays or a null Uri list become empty arrays, so the constructor never
				// gets null for them.
				home = new p9.a_2.a_3(adGroupTimeUs, adGroupIndex, contentCount, counts == null ? new int[0] : counts, uriList == null ? new Uri[0] : uriList.toArray(new Uri[0]), durationsUs == null ? new long[0] : durationsUs, contentResumeOffsetUs, isServerSideInserted);
				break;

			default:
				ja.x_2 instance = ja.x_2.H;
				home = new ja.x_2(new ja.x_2.a_2(bundle));
				break;
		}

		return home;
	}

	@Override
	public final int a(Object object) {
		c9.n_2 info = (c9.n_2)object;
		Pattern pattern = c9.r.a;
		String name = info.a;
		// These prefixes score 1, the exact name below scores -1 only while m0_2.a is under 26,
		// and anything else scores 0; for example "c2.android.aac.decoder" gives 1.
		if(name.startsWith("OMX.google") || name.startsWith("c2.android"))
			return 1;
		return (m0_2.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
	}

	@Override
	public final Object get() {
		UAirship airship = UAirship.n();
		return airship.t;
	}

	@Override
	public final void accept(Object object) {
		ListenerSet.Listener handler = (ListenerSet.Listener)object;
		handler.onUpdate();;
	}
}
