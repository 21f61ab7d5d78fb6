package com.lanrelio.xianclient.module.business.nfc;

/**
 * 功能描述：要求进入扫描界面接口
 */
public interface OnRequireNfcScan {

    /**
     * 要求跳转到扫描界面
     *
     * @param pos 下标
     */
    void requireNfcScan(int pos);

}
