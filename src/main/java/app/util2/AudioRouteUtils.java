/*
 * Switches call-style audio output between earpiece, Bluetooth and speaker through the system
 * AudioManager, fetching the service from the given context on every call. switchAudioRoute picks
 * one route by priority, using isWiredHeadsetOn2 and isBluetoothConnected. saveAudioMode and
 * restoreAudioState share the static savedMode, so the save must run before any route change for
 * the restore to bring the earlier mode back. The restore also stops SCO, unloads sound effects
 * and gives up the focus that requestAudioFocus2 took with the same listener.
 */
package app.util2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import app.log.Logger;

/**
 * 音频工具类
 */
public class AudioRouteUtils {

    /**
     * Shared by all callers. It starts at -10 and keeps that value until saveAudioMode runs;
     * restoreAudioState passes it straight to setMode either way.
     */
    private static int savedMode = -10;

    /**
     * 使用蓝牙
     *
     * @param context 上下文
     */
    public static void routeToBluetooth(Context context) {
        AudioManager localAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Enters communication mode, opens the SCO link and routes over it. It turns speakerphone
        // off so a route left by routeToSpeaker does not stay active, and enables A2DP as well.
        localAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        localAudioManager.startBluetoothSco();
        localAudioManager.setBluetoothScoOn(true);
        localAudioManager.setSpeakerphoneOn(false);
        localAudioManager.setBluetoothA2dpOn(true);
    }

    /**
     * 重置音频模式为MODE_NORMAL，即普通模式。
     *
     * @param context 上下文
     */
    public static void resetAudioMode(Context context) {
        AudioManager localAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        localAudioManager.setMode(AudioManager.MODE_NORMAL);
    }

    /**
     * 使用听筒播放模式
     *
     * @param context 上下文
     */
    public static void routeToEarpiece(Context context) {
        AudioManager localAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        localAudioManager.setSpeakerphoneOn(false);
        // API 11 and above use MODE_IN_COMMUNICATION; older levels fall back to MODE_IN_CALL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            localAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            localAudioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    /**
     * 使用免提
     *
     * @param context 上下文
     */
    public static void routeToSpeaker(Context context) {
        AudioManager localAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        //设置为通话模式
        Logger.debug("切换" + localAudioManager.getMode());
        // Mirror of routeToBluetooth: communication mode, SCO routing off and the link stopped,
        // then speakerphone on.
        localAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // 停止蓝牙被用作音频的路由
        localAudioManager.setBluetoothScoOn(false);
        localAudioManager.stopBluetoothSco();
        // 设置为免提输出
        localAudioManager.setSpeakerphoneOn(true);
    }

    /**
     * 将输出设置为 有线耳机/蓝牙耳机/扬声器.
     *
     * @param context 上下文
     */
    public static void switchAudioRoute(Context context) {
        // The order of the checks sets the priority: a wired headset wins even while Bluetooth is
        // connected, and the speaker is used only when neither is present.
        if (isWiredHeadsetOn2(context)) {
            // 有线耳机
            routeToEarpiece(context);
        } else if (isBluetoothConnected(context)) {
            // 蓝牙
            routeToBluetooth(context);
        } else {
            // 扬声器
            routeToSpeaker(context);
        }
    }

    /**
     * 恢复、音频
     *
     * @param context 上下文
     */
    public static void restoreAudioState(Context context, final AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        //恢复为保存的模式
        audioManager.setMode(savedMode);

        //释放蓝牙资源
        if (audioManager.isBluetoothScoOn()) {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }

        audioManager.unloadSoundEffects();

        // A null listener skips abandoning focus and leaves everything else above done.
        if (onAudioFocusChangeListener != null) {
            audioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    public static void saveAudioMode(Context context) {
        AudioManager localAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Each call overwrites the previous value, so saving again after a route change records
        // the changed mode.
        savedMode = localAudioManager.getMode();
    }

    /**
     * 蓝牙是否连接
     *
     * @param context 上下文
     * @return true bluetooth  is  connected
     */
    public static boolean isBluetoothConnected(Context context) {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth, which counts as not
        // connected.
        if (mBluetoothAdapter == null) {
            return false;
        }
        int a2dp = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
        int headset = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);    // 蓝牙头戴式耳机，支持语音输入输出
        // A connection on either the media (A2DP) or the headset profile is enough.
        return BluetoothProfile.STATE_CONNECTED == a2dp || BluetoothProfile.STATE_CONNECTED == headset;
    }

    /**
     * 是否是扬声器模式
     *
     * @param context 上下文
     * @return true 扬声器模式
     */
    public static boolean isSpeakerOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isSpeakerphoneOn();
    }

    public static boolean isWiredHeadsetOn2(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isWiredHeadsetOn();
    }


    /**
     * 在发出音频之前应该调用它，以确保没有其他东西正在播放
     *
     * @param context                        上下文
     * @param onAudioFocusChangeListener the on audio focus change listener
     */
    public static void requestAudioFocus2(Context context, final AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Asks for lasting focus on the music stream. Pass the same listener to restoreAudioState
        // to release it.
        am.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }


}
