/*
 * Holds the rationale and two single-shot event streams, one for acceptance and one for decline,
 * each carrying the permission category. The fragment observes the public event fields, and the
 * mutable-named fields point to the same objects.
 */
package app.permissions.rationale;

import android.app.Application;

import app.base.SingleLiveEvent;
import app.base.ViewModelBase;

import permission.PermissionCategory;
import permission.PermissionRationale;

public final class PermissionRationaleViewModel extends ViewModelBase {

	public final SingleLiveEvent<PermissionCategory> acceptEvents;

	public final PermissionRationale rationaleData;
	public final SingleLiveEvent<PermissionCategory> mutableAcceptEvents;
	public final SingleLiveEvent<PermissionCategory> mutableDeclineEvents;

	public final SingleLiveEvent<PermissionCategory> declineEvents;

	public PermissionRationaleViewModel(Application application, PermissionRationale rationaleData) {
		super(application);
		this.rationaleData = rationaleData;
		mutableAcceptEvents = new SingleLiveEvent<>();
		// Same object as mutableAcceptEvents, so a value posted there reaches observers of
		// acceptEvents.
		acceptEvents = mutableAcceptEvents;
		mutableDeclineEvents = new SingleLiveEvent<>();
		// Same object as mutableDeclineEvents, so a value posted there reaches observers of
		// declineEvents.
		declineEvents = mutableDeclineEvents;
	}
}
