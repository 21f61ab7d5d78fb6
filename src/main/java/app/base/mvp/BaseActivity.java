package app.base.mvp;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Base of the screens without a presenter of their own (the main tab screen and the NFC scan
 * screens). An AppCompatActivity, so its support dialogs get an AppCompat theme, while
 * getFragmentManager still gives the framework FragmentManager the tab pages are added to.
 */
public class BaseActivity extends AppCompatActivity {

    public void showShortToast(String message) {
        if (TextUtils.isEmpty(message) || isFinishing()) {
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
