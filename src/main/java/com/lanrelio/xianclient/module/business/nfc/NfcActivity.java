/*
 * Abstract base activity that reads NFC tags while it is in the foreground and hands each tag's
 * resolved id string to the subclass through scanSuccess. In onStart, initNFC caches the adapter
 * and builds a PendingIntent plus a tech-discovered filter. startNFCListener then turns on
 * foreground dispatch with them, and onPause turns it off, so dispatch is active only from a
 * startNFCListener call until the next pause. A matching tag comes back through onNewIntent, is
 * resolved by NFCTools and passed to scanSuccess.
 */
package com.lanrelio.xianclient.module.business.nfc;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcV;
import android.provider.Settings;
import android.support.annotation.CallSuper;
import android.support.v7.app.AlertDialog;

import app.base.mvp.BaseActivity;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.nfc.NFCTools;

/**
 * 描述：NFC扫描部分
 */
public abstract class NfcActivity extends BaseActivity implements OnRequireNfcScan {


    /**
     * Each inner array is one alternative, and dispatch matches a tag that has every tech in any
     * one inner array, so a tag with any one of these five techs matches.
     */
    public String[][] mTechLists;
    public NfcAdapter mNfcAdapter;
    public PendingIntent mNfcPI;
    public IntentFilter mNfcIntentFilter;
    public NFCTools mNFCTools;

    public NfcActivity() {
        mTechLists = new String[][]{{IsoDep.class.getName()}, {NfcV.class.getName()}, {Ndef.class.getName()}, {NfcA.class.getName()}, {NfcB.class.getName()}};
        mNFCTools = new NFCTools();
    }

    @Override
    @CallSuper
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the tech-discovered action, the one the filter from initNFC asks for, reaches
        // processIntent; other intents are ignored.
        if (null != intent && NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            this.processIntent(intent);
        }
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        // Running in onStart means returning from the wireless settings screen checks the adapter
        // again and shows the dialog again if NFC is still off.
        initNFC();
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        // Android requires foreground dispatch to be disabled before the activity leaves the
        // foreground.
        this.stopNFCListener();
    }

    /**
     * 将字节数组转为16进制字符串
     */
    private String bytesToHexString(byte[] bytes) {
        StringBuilder hexBuilder = new StringBuilder();
        StringBuilder resultBuilder = new StringBuilder();
        // Null or empty input yields null, not an empty string.
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            char[] chars = new char[2];
            // The shift binds tighter than the mask and the byte is sign-extended first, so for
            // 0xA5 (-91) this gives 0xFFFFFFA5 >>> 4 & 0xF = 0xA, written as 'a', and the low
            // nibble gives '5'.
            int nibble = 0xF & bytes[i] >>> 4;
            chars[0] = Character.forDigit(nibble, 16);
            nibble = bytes[i] & 0xF;
            chars[1] = Character.forDigit(nibble, 16);
            hexBuilder.append(chars);
        }
        if (hexBuilder.length() == 14) {
            resultBuilder.append(hexBuilder);
            return resultBuilder.toString();
        }
        return hexBuilder.toString();
    }

    /**
     * 引导用户打开NFC开关
     */
    private void guideToSwitchOnNfc() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.nfc_activity_dialog_message_enable_nfc)
                .setPositiveButton(R.string.nfc_activity_dialog_btn_enable_nfc, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.nfc_activity_dialog_btn_no, null)
                .show();
    }

    /**
     * 初始化NFC接收器
     */
    private void initNFC() {
        if (null == mNfcAdapter) {
            mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        }
        // A null adapter means the device has no NFC, so setup stops quietly here; processIntent
        // and startNFCListener show the unsupported toast instead.
        if (null == mNfcAdapter) {
            return;
        }
        // Returning before the pending intent is built leaves mNfcPI null until a later onStart
        // finds NFC enabled.
        if (!mNfcAdapter.isEnabled()) {
            this.guideToSwitchOnNfc();
            return;
        }
        if (null == mNfcPI || null == mNfcIntentFilter) {
            // The target is the concrete subclass with SINGLE_TOP, so a tag intent reaches
            // onNewIntent of the running instance and does not start a new one.
            mNfcPI = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            mNfcIntentFilter = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        }
    }

    private void processIntent(Intent intent) {
        if (mNfcAdapter == null) {  // 检测设备是否支持NFC功能，如果不支持则直接return，不再执行后面的代码
            this.showShortToast(getString(R.string.nfc_activity_divice_not_support_nfc));
            return;
        }
        this.scanSuccess(mNFCTools.resolveIntent(intent));
    }

    public void startNFCListener() {
        if (mNfcAdapter == null) {
            this.showShortToast(getString(R.string.nfc_activity_divice_not_support_nfc));
            return;
        }
        if (!mNfcAdapter.isEnabled()) {
            this.guideToSwitchOnNfc();
            return;
        }
        // Android requires this call while the activity is in the foreground.
        mNfcAdapter.enableForegroundDispatch(this, mNfcPI, new IntentFilter[]{this.mNfcIntentFilter}, mTechLists);
    }

    public void stopNFCListener() {
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    public abstract void scanSuccess(String id);


}
