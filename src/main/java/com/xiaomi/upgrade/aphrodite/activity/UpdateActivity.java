/*
 * Shows the self-update prompt inside an activity that does nothing else. start() puts a
 * KnightsSelfUpdateResult into an Intent. onCreate reads it back, binds it to a new
 * KnightsUpdateDialogView, wraps that view in an AlertDialog and shows the dialog. The dialog's
 * dismiss listener calls finish(), so closing the prompt also ends the activity. Window styling
 * runs in two passes: one right after show() and one after the content view is set.
 */
package com.xiaomi.upgrade.aphrodite.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.xiaomi.upgrade.aphrodite.dialog.KnightsUpdateDialogView;
import com.xiaomi.upgrade.aphrodite.upgrade.KnightsSelfUpdateResult;

import app.log.KnightsLog;
import app.core.upgrade.lib.util.AppContext;
import app.common.util.ResourceUtil;

import web.free.duokan.com.upgrade.R;

public class UpdateActivity extends AppCompatActivity {

    public static final String UPDATE_RESULT_KEY = "update_result";

    /**
     * Styles the window: it dims what lies behind it to 0.8, removes the decor padding, makes the
     * decor background transparent, centers the window and stretches it to full width. A null
     * dialog is ignored. onCreate calls this last, so the transparent decor is applied after the
     * white window background set earlier.
     */
    private static void setupDialogWindow(AlertDialog dialog) {
        if (dialog != null) {
            WindowManager.LayoutParams layoutParams;
            Window window = dialog.getWindow();
            window.setDimAmount(0.8f);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.getDecorView().setBackgroundResource(ResourceUtil.getColorId(AppContext.getContext(), "color_transparent"));
            window.setGravity(Gravity.CENTER);
            layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Outside an Activity (for example from an application context), startActivity needs
     * FLAG_ACTIVITY_NEW_TASK. From an Activity, the transition animation is turned off so the
     * prompt appears without a slide. The result travels as a Parcelable extra under
     * UPDATE_RESULT_KEY.
     */
    public static void start(Context context, KnightsSelfUpdateResult result) {
        Intent intent = new Intent(context, UpdateActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(UPDATE_RESULT_KEY, result);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        KnightsUpdateDialogView updateDialogView = new KnightsUpdateDialogView(this);
        updateDialogView.dismissDialog();

        if (getIntent() != null) {
            // If the extra is missing, nothing is bound, so the view keeps its layout defaults and
            // setDialog below leaves the dialog cancelable.
            KnightsSelfUpdateResult result = getIntent().getParcelableExtra(UPDATE_RESULT_KEY);
            if (result != null) {
                updateDialogView.bindUpdateResult(this, result);
            }
        }

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // This comes after bindUpdateResult because KnightsUpdateDialogView.setDialog makes the
        // dialog non-cancelable only when a result is already bound.
        updateDialogView.setDialog(dialog);
        // A Dialog keeps one dismiss listener, so this replaces the PageDismissListener that
        // BaseDialog.setDialog just installed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });

        // Failures while showing or sizing the window are logged and not rethrown, so the content
        // view and styling steps below still run.
        try {
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
            KnightsLog.error("showUpdateDialog", e.toString());
        }
        // This is called after show() so it replaces the layout that the AlertDialog installs
        // while it is being shown.
        dialog.setContentView(updateDialogView);
        setupDialogWindow(dialog);
    }
}
