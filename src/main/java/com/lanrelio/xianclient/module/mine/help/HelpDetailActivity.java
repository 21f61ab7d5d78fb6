/*
 * Shows the title and content of one help entry. The entry is passed by HelpActivity inside the
 * start intent. The back button closes the screen.
 */
package com.lanrelio.xianclient.module.mine.help;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.mvp.BaseAppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.yly.repository.network.entity.HelpEntity;

public class HelpDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.msg_title)
    public TextView msgTitle;
    @BindView(R.id.msg_content)
    public TextView msgContent;

    public HelpEntity helpEntity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_detail);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        textTitle.setText("帮助详情");
        imgBack.setVisibility(View.VISIBLE);

       // Requires an extra "bundle" holding a HelpEntity under "data", as HelpActivity supplies.
       // Without it getBundleExtra returns null and this chained call throws before any text is
       // set.
       helpEntity = (HelpEntity) getIntent().getBundleExtra("bundle").getSerializable("data");
        msgTitle.setText(helpEntity.getTitle());
        msgContent.setText(helpEntity.getContent());
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
