/*
 * Listener for the three steps of a dislike-feedback flow.
 */
package app.ad.callback;

public interface DislikeListener {
    void onDislikeClick();   // 点击不感兴趣
    void onConfirm();        // 确认提交反馈
    void onCancel();         // 取消操作
}
