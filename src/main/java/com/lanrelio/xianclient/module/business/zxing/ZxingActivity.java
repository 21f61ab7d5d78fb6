/*
 * Shows a camera scan screen and hands the decoded text back to the activity that started it.
 * onCreate builds a CaptureFragment with a custom layout, attaches analyzeCallback and puts the
 * fragment in fl_my_container. The callback then sets the result and finishes the activity on
 * either outcome. The back button closes the screen with no result set, and linear1 toggles the
 * torch, keeping isOpen and the tx_light label in step.
 */
package com.lanrelio.xianclient.module.business.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.mvp.BaseAppCompatActivity;

import common.scan.zxing.capture.CaptureFragment;
import common.scan.zxing.capture.CaptureUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;

public class ZxingActivity extends BaseAppCompatActivity {

    @BindView(R.id.tx_light)
    public TextView txLight;

    public CaptureFragment captureFragment;
    /**
     * The torch is off when a scan screen opens. The button label follows this flag, not the
     * device torch.
     */
    public boolean isOpen;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing);
        ButterKnife.bind(this);

        // A new fragment is built on each onCreate, and replace() swaps out whatever fragment
        // already sits in fl_my_container, so a recreated activity still holds one scanner there.
        // analyzeCallback is a field initializer, so it already exists when it is passed here.
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CaptureUtils.addFragment(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    /**
     * Both outcomes return RESULT_OK, so callers must read result_type. A value of 1 carries the
     * decoded text in result_string; 2 means decoding failed, and result_string then holds an
     * empty string.
     */
    public CaptureUtils.AnalyzeCallback analyzeCallback = new CaptureUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", result);
            resultIntent.putExtras(bundle);
            ZxingActivity.this.setResult(RESULT_OK, resultIntent);
            ZxingActivity.this.finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            ZxingActivity.this.setResult(RESULT_OK, resultIntent);
            ZxingActivity.this.finish();
        }
    };


    @OnClick({R.id.img_back, R.id.linear1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.linear1:
                // Each tap calls setTorch first and then flips the flag, and the label names the
                // next action. Starting from off, a tap turns the torch on and the label becomes
                // the turn-off text.
                if (!isOpen){
                    CaptureUtils.setTorch(true);//开启闪光灯
                    isOpen = true;
                    txLight.setText("关闭闪光灯");
                }else {
                    CaptureUtils.setTorch(false);//关闭闪光灯
                    isOpen = false;
                    txLight.setText("打开闪光灯");
                }
                break;
        }
    }
}
