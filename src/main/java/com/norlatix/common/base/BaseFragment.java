/*
 * Base fragment that forwards its lifecycle callbacks to a presenter and a task manager, and adds
 * helpers for runtime permissions. The presenter is stored in the host BaseActivity's
 * mPresenterMap under a per-fragment UUID that is written to saved state, so a recreated fragment
 * looks up the same key. doAttach must set mActivity and doCreate must set viewUuid and session
 * before getPresenter can resolve a presenter. After that, start and stop attach and detach the
 * view, pause and resume follow the fragment, and destroy releases the presenter and drops its map
 * entry.
 */
package com.norlatix.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.legacy.app.FragmentCompat;

import com.norlatix.common.data.Session;

import app.payment.common.mvp.DefaultTaskManager;
import app.payment.common.mvp.LifecycleFragment;
import app.task.ui.Presenter;
import app.task.ui.PresenterProvider;
import app.task.ui.TaskManager;
import app.task.ui.ViewHost;
import app.payment.common.util.MemoryStorage;
import app.payment.common.MiuiUtils;
import app.payment.common.PaymentConstants;
import app.payment.common.PermissionUtils;

import java.util.UUID;

public abstract class BaseFragment extends LifecycleFragment
        implements FragmentCompat.OnRequestPermissionsResultCallback, PresenterProvider, ViewHost {
    /**
     * Every permission request uses this code, and onRequestPermissionsResult does not check it.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1;
    private static final String KEY_VIEW_UUID = "SAVE_VIEW_UUID";
    private static final String KEY_PRESENTER_DATA = "SAVE_PRESENTER_DATA";
    private static final String TAG = "BaseFragment";

    private final DefaultTaskManager taskManager = new DefaultTaskManager();
    /**
     * Key into mPresenterMap: a new random value on first creation, restored from saved state
     * afterwards.
     */
    private String viewUuid;
    /**
     * Makes taskManager.onStart run once per start, and makes doStop notify the task manager only
     * after a matching start.
     */
    private boolean started;
    private Session session;

    public BaseActivity mActivity;
    private boolean inDialog = false;
    private boolean backPressEnabled = true;
    private boolean paused;
    /**
     * Static, so one factory is shared by all instances; getPresenter asks it before falling back
     * to onCreatePresenter.
     */
    private static PresenterProvider presenterFactory;

    public static final void attachPresenterFactory(PresenterProvider factory) {
        presenterFactory = factory;
    }

    @Override
    public Presenter onCreatePresenter() {
        // Returning null makes every presenter step in this class a no-op.
        return null;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);

        taskManager.onActivityCreated();

        // mActivity (from doAttach) and viewUuid (from doCreate) are both set by now, which
        // getPresenter needs.
        Presenter presenter = getPresenter();
        if (presenter != null) {
            Bundle savedPresenterData = null;
            if (savedInstanceState != null) {
                savedPresenterData = savedInstanceState.getBundle(KEY_PRESENTER_DATA);
            }
            // savedPresenterData stays null on first creation, or when no presenter existed at
            // save time.
            presenter.init(getActivity(), session, getArguments(), savedPresenterData);
        }
    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        super.doActivityResult(requestCode, resultCode, data);
        if (getPresenter() != null) {
            Bundle extras;
            if (data != null) {
                extras = data.getExtras();
            } else {
                // An empty bundle is passed when the Intent is null, so handleResult is never
                // handed a null from this branch.
                extras = new Bundle();
            }
            getPresenter().handleResult(requestCode, resultCode, extras);
        }
    }

    @Override
    public void doAttach(Activity activity) {
        super.doAttach(activity);
        try {
            mActivity = (BaseActivity) getActivity();
        } catch (ClassCastException e) {
            // The exception is rethrown after logging, so attaching to any other activity type
            // still fails.
            Log.d("TAG", "BaseFragment should use within BaseActivity");
            throw e;
        }

        // Read once at attach; isInDialog returns this cached value.
        inDialog = mActivity.isInDialog();
    }

    @Override
    public void doBackPressed() {
        // When backPressEnabled is false, back presses are dropped, and so is the home button,
        // which routes here.
        if (backPressEnabled) {
            super.doBackPressed();
        }
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            viewUuid = UUID.randomUUID().toString();
        } else {
            viewUuid = savedInstanceState.getString(KEY_VIEW_UUID);
        }
        // The session is set before handleArguments, handleMemoryStorage and super.doCreate, so
        // subclass hooks can rely on it.
        session = ((BaseActivity) getActivity()).getSession();
        handleArguments(getArguments());
        handleMemoryStorage(session.getMemoryStorage());
        super.doCreate(savedInstanceState);
    }

    @Override
    public void doDestroy() {
        super.doDestroy();

        taskManager.onDestroy();

        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.release();
            // The entry is removed after release, so a later lookup with this UUID builds a new
            // presenter instead of reusing the released one.
            mActivity.mPresenterMap.remove(viewUuid);
        }
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);
        if (getPresenter() != null) {
            getPresenter().handleResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean doOptionsItemSelected(MenuItem item) {
        // The toolbar home/up item behaves like back and returns true without reaching the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            doBackPressed();
            return true;
        }
        return super.doOptionsItemSelected(item);
    }

    @Override
    public void doPause() {
        super.doPause();
        paused = true;
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void doResume() {
        super.doResume();
        paused = false;
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.resume(this);
        }
    }

    @Override
    public void doSaveInstanceState(Bundle outState) {
        super.doSaveInstanceState(outState);
        outState.putString(KEY_VIEW_UUID, viewUuid);
        Presenter presenter = getPresenter();
        if (presenter != null) {
            Bundle presenterData = new Bundle();
            presenter.save(presenterData);
            outState.putBundle(KEY_PRESENTER_DATA, presenterData);
        }
    }

    @Override
    public void doStart() {
        super.doStart();
        if (!started) {
            started = true;
            taskManager.onStart();
        }
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    @Override
    public void doStop() {
        super.doStop();
        if (started) {
            started = false;
            Activity activity = getActivity();
            // On newer platforms the task manager hears only about configuration-change stops, and
            // ordinary stops are not reported. On older platforms every stop calls onStop.
            if (MiuiUtils.isLaterThanHoneycomb()) {
                if (activity != null && activity.isChangingConfigurations()) {
                    taskManager.onChangingConfigurations();
                }
            } else {
                taskManager.onStop();
            }
        }
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.detach();
        }
    }

    public final Presenter getPresenter() {
        // The lookup order is the cached map entry, then the static factory, then this fragment's
        // onCreatePresenter. The first non-null result is cached. For example, the first call with
        // no factory stores the subclass presenter, and later calls return that same instance.
        Presenter presenter = mActivity.mPresenterMap.get(viewUuid);
        if (presenter != null) {
            return presenter;
        }
        PresenterProvider factory = presenterFactory;
        if (factory != null) {
            presenter = factory.onCreatePresenter();
        }
        if (presenter == null) {
            presenter = onCreatePresenter();
        }
        if (presenter != null) {
            mActivity.mPresenterMap.put(viewUuid, presenter);
        }
        return presenter;
    }

    public boolean isPaused() {
        return paused;
    }

    public final Session getSession() {
        return session;
    }

    public String getParentName() {
        return "";
    }

    public String getName() {
        return "";
    }

    public void handleArguments(Bundle arguments) {
    }

    public void handleMemoryStorage(MemoryStorage memoryStorage) {
    }

    public final boolean isInDialog() {
        return inDialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // This debug loop indexes grantResults with the permissions index.
        if (PaymentConstants.DEBUG) {
            for (int i = 0; i < permissions.length; i++) {
                Log.d(TAG, "permission result: " + permissions[i] + " " + grantResults[i]);
            }
        }

        // If any permission is not granted, the whole request counts as denied.
        if (PermissionUtils.isAllGranted(grantResults)) {
            onPermissionGranted();
        } else {
            onPermissionDenied();
        }
    }

    public void onPermissionGranted() {
        // override me!
    }

    public void onPermissionDenied() {
        Log.d(TAG, "user not granted permissions");
    }

    public void requestPermissions(String... permissions) {
        // A null result is treated as nothing left to ask for, so onPermissionGranted runs right
        // away without a request.
        String[] rejectedPermissions = PermissionUtils.getUngrantedPermissions(getActivity(), permissions);
        if (rejectedPermissions != null) {
            FragmentCompat.requestPermissions(this, rejectedPermissions,
                    REQUEST_CODE_PERMISSIONS);
        } else {
            onPermissionGranted();
        }
    }

    public final TaskManager getTaskManager() {
        return taskManager;
    }
}
