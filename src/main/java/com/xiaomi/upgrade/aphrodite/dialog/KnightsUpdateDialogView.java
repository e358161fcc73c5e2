/*
 * Fills and drives the update prompt's content. bindUpdateResult copies a KnightsSelfUpdateResult
 * into the title, notes and button labels, and it also reflects any download already in flight, as
 * reported by the static DownloadNotification state. It stores updateResult, isDownloaded and
 * fileSizeText, and onClick reads them to choose between installing, asking to confirm the
 * download, starting it, and cancelling or exiting. While attached to a window, the view is
 * registered on EventBus: progress events move the bar, and "show_update_dialog" events rebind the
 * result. Clicks do nothing until both a result and a dialog are set.
 */
package com.xiaomi.upgrade.aphrodite.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.upgrade.aphrodite.upgrade.KnightsSelfUpdateResult;

import app.mmkv.ActivityManager2;
import app.update.event.ProgressEvent;
import app.update.event.UpdateDialogEvent;
import app.core.upgrade.lib.util.AppContext;
import app.common.util.CipherUtil2;
import app.common.util.DownloadNotification;
import app.common.util.KnightsUpdater;
import app.common.util.ResourceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import web.free.duokan.com.upgrade.R;

public class KnightsUpdateDialogView extends BaseDialog implements View.OnClickListener {
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView updateButton;
    private TextView cancelButton;
    /**
     * This is set only when the file size parses as an integer and is used in the
     * network-confirmation tip. Otherwise it stays null.
     */
    private String fileSizeText;
    private LinearLayout updateAreaLayout;
    private LinearLayout buttonLayout;
    private TextView tipButton;
    private TextView titleView;
    private TextView downloadTitleView;
    private TextView updateTipText;
    private View mustUpdateTip;
    private KnightsSelfUpdateResult updateResult;
    /**
     * This is true when the update file for the current size and version code is already on disk.
     * It switches the update button from downloading to installing.
     */
    private boolean isDownloaded;

    public KnightsUpdateDialogView(Context context) {
        super(context);
        initViews(context);
    }

    public KnightsUpdateDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Builds one bulleted note line: left-aligned, end-ellipsized, with the bullet drawable placed
     * at the start and a 7dp gap from the text.
     */
    private TextView createMessageView(String text) {
        TextView messageView = new TextView(getContext());
        messageView.setGravity(Gravity.LEFT);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(ResourceUtil.getDimenId(getContext(), "text_font_size_39")));
        messageView.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(), "color_222222")));
        messageView.setEllipsize(TextUtils.TruncateAt.END);
        messageView.setText(text);
        messageView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_update_front, 0, 0, 0);
        messageView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(ResourceUtil.getDimenId(getContext(), "dimen_dp_7")));
        return messageView;
    }

    /**
     * The layout is inflated with this view as its root, so view and this resolve the same
     * children. The ids are looked up by name through ResourceUtil.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(ResourceUtil.getLayoutId(context, "dialog_knights_update"), this);
        titleView = view.findViewById(ResourceUtil.getViewId(context, "update_title"));
        updateAreaLayout = view.findViewById(ResourceUtil.getViewId(context, "update_area"));
        downloadTitleView = view.findViewById(ResourceUtil.getViewId(context, "download_title"));
        progressBar = view.findViewById(ResourceUtil.getViewId(context, "download_progress"));
        updateButton = view.findViewById(ResourceUtil.getViewId(context, "update_btn"));
        updateButton.setOnClickListener(this);
        cancelButton = view.findViewById(ResourceUtil.getViewId(context, "cancel"));
        cancelButton.setOnClickListener(this);
        tipButton = view.findViewById(ResourceUtil.getViewId(context, "tip_btn"));
        tipButton.setOnClickListener(this);
        updateTipText = view.findViewById(ResourceUtil.getViewId(context, "update_tip"));
        buttonLayout = view.findViewById(ResourceUtil.getViewId(context, "ll_btn"));
        progressText = view.findViewById(ResourceUtil.getViewId(context, "tv_progress"));
        mustUpdateTip = this.findViewById(ResourceUtil.getViewId(context, "must_update_tip"));
    }

    /**
     * The update button is re-enabled and cancel is shown before the null check, so a null result
     * still clears any disabled, hidden state left by an earlier download.
     */
    public void bindUpdateResult(Context context, KnightsSelfUpdateResult result) {
        updateResult = result;
        updateButton.setEnabled(true);
        cancelButton.setVisibility(VISIBLE);
        if (result == null) {
            return;
        }
        // The && short-circuit stops Long.valueOf from running on a non-integer size. For example,
        // a size of "abc" gives false without any parsing.
        isDownloaded = CipherUtil2.isInteger(updateResult.getFileSize())
                && KnightsUpdater.isDownloadedUpdateFile(Long.valueOf(updateResult.getFileSize()), "" + updateResult.getVersionCode());
        updateButton.setBackgroundResource(R.color.color_black);
        String fileSizeStr = result.getFileSize();
        // Title, button label and fileSizeText are set only inside this branch. A non-integer size
        // leaves them as the layout or a previous bind left them.
        if (CipherUtil2.isInteger(fileSizeStr)) {
            long fileSize = Long.parseLong(fileSizeStr);
            fileSizeText = CipherUtil2.formatFileSize(fileSize, "%.2f", getContext());
            // When the file is already downloaded, the prompt offers installation: the button
            // shows the install label, the progress views are hidden, and a long toast shows the
            // app name followed by the version number and a completion text.
            if (isDownloaded) {
                updateButton.setText(R.string.gamecenter_upgrade_install);
                buttonLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(GONE);
                progressText.setVisibility(GONE);
                String toastText = getContext().getString(ResourceUtil.getStringId(getContext(), "app_name"))
                        + result.getVersionNumber() + "下载完成";
                Toast.makeText(getContext(), toastText, Toast.LENGTH_LONG).show();
                updateButton.setTextColor(getContext().getResources().getColor(R.color.color_white));
            } else {
                updateButton.setText(R.string.immediate_update);
            }

            try {
                titleView.setText(updateResult.getVersionNumber());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String message = updateResult.getMessage();
        // An empty message keeps whatever the download title already shows.
        if (!TextUtils.isEmpty(message)) {
            downloadTitleView.setText(message);
        }
        // Notes are split on line breaks, and each non-empty piece becomes one bulleted line with a 7dp
        // bottom margin. Empty notes make the area INVISIBLE, so it still keeps its space.
        String messagePage = result.getMessagePage();
        if (!TextUtils.isEmpty(messagePage)) {
            updateAreaLayout.setVisibility(View.VISIBLE);
            // Old lines are cleared so that rebinding through onShowUpdateDialog does not stack
            // duplicate notes.
            if (updateAreaLayout.getChildCount() > 0) {
                updateAreaLayout.removeAllViews();
            }
            // After normalization, notes made only of whitespace become empty. For example, " \r\n
            // " leaves the area VISIBLE but with no lines.
            messagePage = messagePage.replace("\r\n", "\n").trim();
            if (!TextUtils.isEmpty(messagePage)) {
                String[] text2 = messagePage.split("\n");
                for (int i = 0; i < text2.length; i++) {
                    if (!TextUtils.isEmpty(text2[i])) {
                        TextView messageView = createMessageView(text2[i]);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.bottomMargin = getResources().getDimensionPixelSize(ResourceUtil.getDimenId(getContext(), "dimen_dp_7"));
                        updateAreaLayout.addView(messageView, params);
                    }
                }
            }
        } else {
            updateAreaLayout.setVisibility(View.INVISIBLE);
        }
        // For a mandatory update, the must-update tip appears and cancel becomes an exit button.
        // Otherwise cancel offers skipping the update.
        if (result.isMust()) {
            mustUpdateTip.setVisibility(VISIBLE);
            cancelButton.setText(ResourceUtil.getStringId(context, "exit"));
        } else {
            mustUpdateTip.setVisibility(GONE);
            cancelButton.setText(ResourceUtil.getStringId(context, "cancel_update"));
        }
        // This reflects a download started earlier, for example when the prompt is reopened
        // mid-download. A progress of 0.42 with a bar max of 100 gives (int) 42, shown as "42%".
        // Mandatory updates lock the button and hide cancel. Optional ones relabel cancel to send
        // the download to the background.
        if (DownloadNotification.downloading) {
            progressBar.setVisibility(VISIBLE);
            updateButton.setText(ResourceUtil.getStringId(getContext(), "is_updating"));
            updateButton.setBackgroundResource(R.color.color_transparent);
            if (updateResult.isMust()) {
                updateButton.setEnabled(false);
                cancelButton.setVisibility(View.GONE);
            } else {
                cancelButton.setText("切换到后台下载");
            }

            int progress = (int) (DownloadNotification.progress * progressBar.getMax());
            progressBar.setProgress(progress);
            progressBar.setVisibility(VISIBLE);
            progressText.setVisibility(VISIBLE);
            progressText.setText("版本升级中..." + progress + "%");
        }

    }


    /**
     * This unregisters from EventBus only when a dialog exists. onDetachedFromWindow also
     * unregisters, so either path leaves no subscription behind.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadProgress(ProgressEvent event) {
        // Events with zero or negative progress leave the bar and text as they are.
        // ThreadMode.MAIN delivers on the UI thread, so the views can be touched directly.
        if (event != null && event.getProgress() > 0.0F) {

            if (progressBar != null) {
                int progress = (int) (event.getProgress() * progressBar.getMax());
                progressBar.setProgress(progress);
                progressBar.setVisibility(VISIBLE);
                progressText.setVisibility(VISIBLE);
                progressText.setText("版本升级中..." + progress + "%");
            }

        }
    }

    @Override
    public void onAttachedToWindow() {
        // EventBus throws if the same subscriber registers twice, so repeated attaches are guarded
        // by isRegistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * The dialog is made non-cancelable only when a result is bound. Back presses and outside
     * touches then cannot close it, leaving the cancel button and the optional-install path.
     */
    @Override
    public void setDialog(AlertDialog dialog) {
        super.setDialog(dialog);
        if (updateResult == null) {
            return;
        }

        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowUpdateDialog(UpdateDialogEvent updateDialogEvent) {
        // A missing result in the event falls back to the already-bound one, so the event can also
        // just refresh the state from DownloadNotification.
        if (updateDialogEvent != null && updateDialogEvent.key.equals("show_update_dialog")) {
            bindUpdateResult(getContext(), updateDialogEvent.result == null ? updateResult : updateDialogEvent.result);
        }
    }

    @Override
    public void onClick(View view) {

        // Clicks are ignored until both bindUpdateResult and setDialog have supplied state. If the
        // view has no context, the application context is used.
        if (updateResult == null) {
            return;
        }

        if (dialog == null) {
            return;
        }

        Context context = view.getContext();
        if (context == null) {
            context = AppContext.getContext();
        }

        if (context == null) {
            return;
        }

        int id = view.getId();
        if (id == ResourceUtil.getViewId(context, "update_btn")) {
            // A mandatory update keeps the dialog open after launching the installer. An optional
            // one dismisses it.
            if (isDownloaded) {
                KnightsUpdater.installDownloadedApk(getContext());
                if (!updateResult.isMust()) {
                    dialog.dismiss();
                }
            } else {
                // When CipherUtil2.isMiuiOrSystemApp returns true, the download starts straight
                // away. Otherwise the user first sees a tip built from the update_network_tip
                // string and fileSizeText, and the tip button takes the update button's place.
                if (CipherUtil2.isMiuiOrSystemApp(AppContext.getContext())) {
                    showDownloadingState();
                } else {
                    // If a download is already running, the confirmation step is skipped and the
                    // layout is left unchanged.
                    if (DownloadNotification.downloading)
                        return;
                    // ask the user to confirm the download first
                    updateTipText.setText(getResources().getString(ResourceUtil.getStringId(context, "update_network_tip"), fileSizeText));
                    updateTipText.setVisibility(VISIBLE);
                    updateButton.setVisibility(GONE);
                    tipButton.setVisibility(VISIBLE);
                    updateAreaLayout.setVisibility(GONE);
                    return;
                }
            }
        } else if (id == ResourceUtil.getViewId(context, "cancel")) {
            // A mandatory update exits the whole app through ActivityManager2, and then the dialog
            // is dismissed.
            if (updateResult != null && updateResult.isMust()) {
                ActivityManager2.getInstance().exitApp();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (id == ResourceUtil.getViewId(context, "tip_btn")) {
            // Confirming restores the normal layout and then starts the download, so the tip
            // button is the second step of the non-system flow.
            tipButton.setVisibility(GONE);
            updateButton.setVisibility(VISIBLE);
            updateTipText.setVisibility(GONE);
            updateAreaLayout.setVisibility(VISIBLE);
            showDownloadingState();
        }
    }

    /**
     * Switches the prompt to its downloading layout and starts
     * KnightsUpdater.downloadInBackground. The DownloadNotification.downloading check stops a
     * second download from starting when the button is pressed again. Progress then arrives
     * through onDownloadProgress. Mandatory updates disable the button and hide cancel so the user
     * cannot leave. Optional ones relabel cancel to send the download to the background.
     */
    private void showDownloadingState() {
        if (dialog == null) {
            return;
        }
        if (DownloadNotification.downloading)
            return;
        progressBar.setVisibility(VISIBLE);
        progressText.setVisibility(VISIBLE);
        buttonLayout.setVisibility(View.GONE);
        KnightsUpdater.downloadInBackground(getContext(), updateResult, true);
        updateButton.setText(ResourceUtil.getStringId(getContext(), "is_updating"));
        updateButton.setBackgroundResource(R.color.color_transparent);
        if (updateResult.isMust()) {
            updateButton.setEnabled(false);
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setText("切换到后台下载");
        }
    }
}
