/*
 * Fills a FileProvider.ProjectHolder's seven view fields from the inflated file_item row and
 * clears them again in unbind. Every lookup is required, so a layout lacking one of these ids
 * fails when the holder is constructed.
 */
package com.lanrelio.xianclient.module.business.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class FileProvider$ProjectHolder_ViewBinding<T extends FileProvider.ProjectHolder> implements Unbinder {
    public T target;

    @UiThread
    public FileProvider$ProjectHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
        target.kfjgName = Utils.findRequiredViewAsType(source, R.id.kfjg_name, "field 'kfjgName'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.imgProject = Utils.findRequiredViewAsType(source, R.id.img_project, "field 'imgProject'", ImageView.class);
        target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
        target.fileSpDate = Utils.findRequiredViewAsType(source, R.id.file_sp_date, "field 'fileSpDate'", TextView.class);
        target.fileYxDate = Utils.findRequiredViewAsType(source, R.id.file_yxDate, "field 'fileYxDate'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgHome = null;
        target.kfjgName = null;
        target.status = null;
        target.imgProject = null;
        target.fileName = null;
        target.fileSpDate = null;
        target.fileYxDate = null;

        this.target = null;
    }
}
