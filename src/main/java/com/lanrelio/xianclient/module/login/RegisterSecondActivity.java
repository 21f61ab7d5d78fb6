/*
 * Collects the second step of sign-up, which is the user's name, birth date, sex and a password
 * typed twice, and hands it to the presenter together with the phone number passed in by the
 * previous screen. onCreate binds the views, reads the phone extra and fills the sex choices, so
 * every click path relies on it having run first. Taps on the birth-date and sex fields open
 * pickers that write their choice back into those same text views. The register button checks the
 * fields in a fixed order and calls userRegister only when all checks pass. checkYzmSuccess then
 * closes the screen, while most other ILoginView callbacks are left empty.
 */
package com.lanrelio.xianclient.module.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.di.presenter.AppComponent;
import app.di.presenter.LoginComponent;
import app.base.mvp.BaseMvpActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.NotNull;
import com.lanrelio.xianclient.util.TextUtils;
import com.lanrelio.yly.repository.network.entity.RegisterYzmEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class RegisterSecondActivity extends BaseMvpActivity<ILoginView, LoginPresenter> implements ILoginView {

    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.et_sure_password)
    public EditText etSurePassword;
    @BindView(R.id.btn_register)
    public Button btnRegister;
    @BindView(R.id.register_back_to_login)
    public TextView registerBackToLogin;
    @BindView(R.id.image_view)
    public ImageView imageView;
    @BindView(R.id.image_view_left)
    public ImageView imageViewLeft;
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.image_view_right)
    public ImageView imageViewRight;
    @BindView(R.id.relativeLayout)
    public RelativeLayout relativeLayout;
    @BindView(R.id.ll_login)
    public LinearLayout llLogin;
    @BindView(R.id.text)
    public TextView text;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_age)
    public TextView etAge;
    @BindView(R.id.et_sex)
    public TextView etSex;
    /**
     * Phone number from the intent extra "phoneNo", read once in onCreate and sent unchanged as
     * the phone argument of userRegister; it is null if the extra was not supplied.
     */
    public String intentPhoneNo;
    public LoginPresenter mPresenter;
    /**
     * Entries for the sex picker, appended by getNoLinkData; the picker's selected index points
     * into this list.
     */
    public ArrayList<String> sexList = new ArrayList<>();
    public ArrayList<String> ageList = new ArrayList<>();

    /**
     * Holds the sex last chosen in the picker.
     */
    public String sexStr;

    public String ageStr;

    /**
     * Appends two entries on each call, so it must run only once per activity (from onCreate) or
     * the picker would list duplicates.
     */
    private void getNoLinkData() {
        //选择器填充数据
        sexList.add("男");
        sexList.add("女");
    }

    /**
     * A new picker is built on every tap of etSex. The choice is written to both sexStr and
     * etSex.
     */
    private void initNoLinkOptionsPicker() {// 不联动的多级选项
        // options1 is the row picked in the first column, the only column used, and serves
        // directly as an index into sexList.
        OptionsPickerBuilder pvNoLinkOptions = new OptionsPickerBuilder(RegisterSecondActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                sexStr = sexList.get(options1);
                etSex.setText(sexStr);
            }
        });
        pvNoLinkOptions.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {}
        });
        OptionsPickerView pvOptions = pvNoLinkOptions.build();
        pvOptions.show();
        // Only the first level gets data, so the picker shows a single column whose rows are the
        // sexList entries.
        pvOptions.setNPicker(sexList, null, null);
        pvOptions.setSelectOptions(0, 1, 1);//0 第一个下标，1，第二个下标，表示哪项显示被选中的效果
    }

    /**
     * 注册成功
     */
    @Override
    public void checkYzmSuccess(String result) {
        showShortToast("注册成功");
        // Closing this screen ends sign-up and returns to whatever activity started it.
        finish();
    }

    /**
     * 重新登陆
     */
    @Override
    public void forceToReLogin(String result) {
    }

    /**
     * 验证码登陆
     */
    @Override
    public void messageLoginSuccess(String phone, UserInfoEntity userInfoEntity) {
    }

    @Override
    public void showaddAliasToJPush(String message) {

    }

    @Override
    public LoginPresenter getPresenter() {
        // Built lazily on first use from the application-wide component, and the same presenter is
        // returned on every later call.
        if (mPresenter == null) {
            mPresenter = LoginComponent.builder()
                    .appComponent(((AppComponent) getApplicationComponent()))
                    .build()
                    .getPresenter();
        }
        return mPresenter;
    }


    /**
     * 获取验证码成功
     */
    @Override
    public void getYzmSuccess(RegisterYzmEntity resultStatusEntity) {

    }

    /**
     * 登陆成功
     */
    @Override
    public void loginSuccess(String phone, String pwd, UserInfoEntity userInfoEntity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_second);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        // Must come after ButterKnife.bind and before any click, since the register branch sends
        // this value.
        intentPhoneNo = getIntent().getStringExtra("phoneNo");
        getNoLinkData();
    }

    @Override
    public void showErrorMessage(@NonNull String msg) {
        showLongToast(msg);
    }

    @Override
    public void showLoadingView() {
        showProgressDialog(null, "加载中。。。", null);
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    /**
     * One handler serves four views; the generated binding class wires each of their clicks here.
     */
    @OnClick({R.id.register_back_to_login, R.id.btn_register,R.id.et_age,R.id.et_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_back_to_login:
                finish();
                break;
            case R.id.btn_register:
                // Checks stop at the first failure and show one toast: name, then birth date, then
                // sex, then password, confirmation and match, so the presenter is called only with
                // all five filled.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showLongToast("用户名不能为空");
                } else if (TextUtils.isEmpty(etAge.getText().toString())) {
                    showLongToast("出生日期不能为空");
                } else if (TextUtils.isEmpty(etSex.getText().toString())) {
                    showLongToast("性别不能为空");
                } else {
                    if (!NotNull.isNotNull(etPassword.getText().toString().trim())) {
                        showShortToast("密码不能为空");
                    } else if (!NotNull.isNotNull(etSurePassword.getText().toString().trim())) {
                        showShortToast("确认密码不能为空");
                    } else if (!etSurePassword.getText().toString().trim().equals(etPassword.getText().toString().trim())) {
                        showShortToast("两次密码不一致");
                    } else {
                        // Argument order is confirmed password, phone, name, sex text, then birth
                        // date as shown in etAge (yyyy-MM-dd); the sex sent is the text view's
                        // content, not sexStr.
                        getPresenter().userRegister(etSurePassword.getText().toString().trim(),
                                intentPhoneNo, etName.getText().toString().trim(),
                                etSex.getText().toString().trim(), etAge.getText().toString().trim());
                    }
                }
                break;
            case R.id.et_age:
                showDialog();
                break;
            case R.id.et_sex:
                initNoLinkOptionsPicker();
                break;
        }
    }

    public void showDialog() {
        Calendar startDate = Calendar.getInstance();
        // Today is both the default selection and the upper end of the range, so a future birth
        // date cannot be picked; the lower end is 1 January 1900.
        Calendar selectedDate = Calendar.getInstance();
        //时间选择器
        startDate.set(1900, Calendar.JANUARY, 1);
        selectedDate.set(Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        TimePickerBuilder pvCustomTime = new TimePickerBuilder(RegisterSecondActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes the chosen date as text, e.g. 3 May 1990 becomes "1990-05-03", which is
                // later sent as the birth date.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                etAge.setText(formatter.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText("完成")
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setDate(selectedDate)/*默认选择时间*/
                .setRangeDate(startDate, selectedDate)//时间期限
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false);


        pvCustomTime.build().show();
    }

}
