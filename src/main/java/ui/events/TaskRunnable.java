/*
 * Defers one of several tasks, chosen by the action code, to whatever thread runs it. Code 0 opens
 * an in-app message wrapper into a ViewGroup. Code 1 hashes a serialized view tree and updates its
 * collector when the hash changed. Code 2 creates a session for a queued request job, and any
 * other code hands arg to ErrorThrower. arg and owner mean something different for each code and
 * are cast at run time.
 */
package ui.events;

import android.os.Looper;
import android.view.ViewGroup;

import app.helpers.ErrorThrower;
import app.push.bundle.DefaultDrmSessionManager;
import app.session.SdkSettings;
import app.session.SettingsProvider;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import hashing.HashUtils;

import java.util.Objects;

import model.ViewNode;

import crash.CrashReporter;

import viewtree.ViewTreeCollector;

import kotlin.jvm.internal.Intrinsics;

/** Runs one of several deferred tasks, selected by {@code action}. */
public final class TaskRunnable implements Runnable {
	public final int action;
	public final Object arg;
	public final Object owner;

	@Override
	public final void run() {
		switch (action) {
			case 0:
				DefaultInAppMessageViewWrapper$open$2.a(
						(DefaultInAppMessageViewWrapper) arg,
						(ViewGroup) owner);
						break;
			case 1:
	            // The tree update runs only when isAllowed returns false for the collector class.
	            // Any Throwable inside is reported against that class instead of escaping run().
	            if (!CrashReporter.isAllowed(ViewTreeCollector.class)) {
			try {
				Intrinsics.checkNotNullParameter(((String) this.arg), "$tree");
				Intrinsics.checkNotNullParameter(((ViewTreeCollector) this.owner), "this$0");
				String hash;
				// If hashing returns null, the equality check below is skipped, so the tree is
				// always rebuilt and null is passed as the new hash.
				hash = HashUtils.hash("MD5",((String) this.arg));
				SdkSettings settings = SdkSettings.instance.get();
				// Skip the update when the tree is unchanged since the last run
				if (hash != null) {
					ViewTreeCollector viewTreeCollector = ((ViewTreeCollector) this.owner);
					if (Intrinsics.areEqual(hash, viewTreeCollector.lastHash)) {
						return;
					}
				}
				ViewTreeCollector viewTreeCollector2 = ((ViewTreeCollector) this.owner);
				ViewTreeCollector.CollectorConfig collectorConfig = ViewTreeCollector.config;
				SettingsProvider settingsProvider = SettingsProvider.instance;
				// The collected tree and its hash are stored together, so the next run can compare
				// against lastHash.
				viewTreeCollector2.updateTree(collectorConfig.collect(((String) this.arg), settings,
						SettingsProvider.getSettings()), hash);
			} catch (Throwable throwable) {
					CrashReporter.report(throwable, ViewTreeCollector.class);
				}
			} break;
			case 2: {
			    DefaultDrmSessionManager.RequestJob requestJob = (DefaultDrmSessionManager.RequestJob) this.arg;
			    DefaultDrmSessionManager manager = requestJob.manager;
			    // Nothing happens when the manager's mode is 0 or the job was cancelled: no
			    // session is created and the job is not queued.
			    if (manager.mode != 0 && !requestJob.cancelled) {
				Looper playbackLooper = manager.playbackLooper;
				// A missing playback looper fails here with NullPointerException, before any
				// session is created.
				Objects.requireNonNull(playbackLooper);
				// The result is set before the job is added to pendingJobs, so the queued job
				// already carries its session.
				requestJob.result = manager.createSession(playbackLooper, requestJob.requestId, (ViewNode) this.owner, false);
				requestJob.manager.pendingJobs.add(requestJob);
			}
				break;
			}
			default:
				// Any unknown action code treats arg as the error to raise.
				ErrorThrower.throwError(arg);
				throw null;
		}
	}

	public TaskRunnable(Object arg,Object owner, int p) {
		this.action = p;this.owner = owner;this.arg = arg;
	}
}
