/*
 * Receives update-dialog presses; the dialog sends 0 for update, 1 for close.
 */
package app.update.listener;

/**
 * @描述:升级对话框监听器
 */
public interface UpdateButtonListener {
    void onButtonClick(int status);
}
