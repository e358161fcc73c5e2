/*
 * Shows a ProgressDialog in a DialogFragment, optionally after a delay. Builder stores the message
 * in the arguments, and onCreate requires those arguments and reads the message back from them.
 * showDelayed posts a message to ShowHandler, which shows the dialog only if the host fragment is
 * resumed by then. dismiss drops any pending delayed show, and the showPending flag stops a second
 * transaction from being committed while the first is outstanding.
 */
package app.task.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

public class ProgressDialogFragment extends DialogFragment {
	private static final String MSG_RES_ID_KEY = "msg_res_id";
	private static final String TAG = "ProDialogFragment";
	private static final int SHOW_MESSAGE = 1;
	private String message;
	private DialogInterface.OnCancelListener cancelListener;
	/**
	 * Handler's no-arg constructor binds to the current thread's Looper, so instances must be
	 * created on a looper thread.
	 */
	private ShowHandler handler = new ShowHandler(this);
	/**
	 * Set in show and cleared in onCreate, which covers the gap between committing the transaction
	 * and isAdded becoming true.
	 */
	private boolean showPending;

	@Override
	public void dismiss() {
		Log.d(TAG, "ProgressDialogFragment dismiss");
		// Removing the pending message means a dismiss issued before the delay elapses also
		// cancels the delayed show.
		handler.removeMessages(SHOW_MESSAGE);
		if (isAdded()) {
			super.dismiss();
		}
	}
	
	@Override
    public void dismissAllowingStateLoss() {
		Log.d(TAG, "ProgressDialogFragment dismissAllowingStateLoss");
		handler.removeMessages(SHOW_MESSAGE);
		if (isAdded()) {
			super.dismissAllowingStateLoss();
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (cancelListener != null) {
			cancelListener.onCancel(dialog);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showPending = false;

		Bundle arguments = getArguments();
		if (arguments == null) {
			// Instances made with new rather than Builder fail here.
			throw new IllegalStateException("no argument");
		}

		// Overwrites any value passed to setMessage before onCreate.
		message = arguments.getString(MSG_RES_ID_KEY);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Activity activity = getActivity();
		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setMessage(message);

		return dialog;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
		this.cancelListener = listener;
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		Log.d(TAG, "ProgressDialogFragment show");
		// Ignores repeat or late calls, including ones made while the first transaction is still
		// pending, so a second transaction for the same instance is never committed.
		if (showPending || isAdded() || isRemoving() || isDetached()) {
			Log.d(TAG, "ProgressDialogFragment not showed");
			return;
		}
		Log.d(TAG, "ProgressDialogFragment showed");
		showPending = true;
		super.show(manager, tag);
	}

	/**
	 * The delay is in milliseconds; the message keeps a strong reference to the host fragment
	 * until it is delivered or removed.
	 */
	public final void showDelayed(Fragment fragment, int delayMills) {
		Log.d(TAG, "ProgressDialogFragment showDelayed");
		Message msg = new Message();
		msg.what = SHOW_MESSAGE;
		msg.obj = fragment;

		handler.sendMessageDelayed(msg, delayMills);
	}

	public static final class Builder {
		private String message;

		/**
		 * When setMessage was never called, the stored message and the dialog text are null.
		 */
		public ProgressDialogFragment create() {
			ProgressDialogFragment fragment = new ProgressDialogFragment();
			Bundle arguments = new Bundle();
			arguments.putString(MSG_RES_ID_KEY, message);
			fragment.setArguments(arguments);
			return fragment;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}
	}

	public static class ShowHandler extends Handler {
		/**
		 * A weak reference lets the dialog fragment be collected while a delayed message is still
		 * queued.
		 */
		private WeakReference<ProgressDialogFragment> fragmentRef;

		private ShowHandler(ProgressDialogFragment fragment) {
			fragmentRef = new WeakReference<ProgressDialogFragment>(fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			ProgressDialogFragment fragment = fragmentRef.get();
			if (fragment == null) {
				Log.d(TAG, "mWefFragment has been recycled");
				return;
			}
			if (msg.what == SHOW_MESSAGE) {
				Log.d(TAG, "ProgressDialogFragment prepare show");
				Fragment f = (Fragment) msg.obj;
				// If the host is not resumed when the delay ends, the request is dropped, not
				// retried.
				if (f != null && f.isResumed() && f.getFragmentManager() != null) {
					fragment.show(f.getFragmentManager(), "ProgressDialog");
				}
			}
		}
	}
}
