/*
 * Shows the app's dialogs: a confirm box with a caller-supplied positive action and a dismissing
 * cancel button, list dialogs including a phone picker that opens the dialer, and a loading
 * animation in a dialog styled by R.style.dialog. Loading and pending dialogs are held in static
 * fields so any caller can cancel them later, and each dismiss method does nothing when its dialog
 * is null or not showing.
 */
package com.ralraren.zhqz.media;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.ant.liao.GifView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.views.AlertDialogBuilder;
import com.ralraren.zhqz.views.CustomDialog;

/**
 * 提示框相关的工具
 *
 */
public final class DialogUtils {
    //提交等待dialog
    private static Dialog pendingDialog;
    //加载时候的dialog
    private static Dialog loadingDialog;


    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    /**
     * 显示等待圆圈dialog
     *
     * @param activity
     */
    public static void showLoading(Activity activity) {
        showLoadingDialog(activity);
    }

    /**
     * 带标题、消息、确定和取消按钮的确认框
     *
     * @param activity
     * @param title
     * @param positiveName           显示的消息
     * @param positiveText           确定按钮文字
     * @param cancelTextPositiveText 取消按钮文字
     * @param positiveClickListener  确定按钮点击事件
     */
    public static void showConfirmDialog(final Activity activity,
                                         final String title, final String positiveName, String positiveText,
                                         String cancelTextPositiveText,
                                         final DialogInterface.OnClickListener positiveClickListener) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);

        // 设置警告框标题
        builder.setTitle(title)

                // 设置警告框显示消息
                .setMessage(positiveName)

                // 设置警告框确定按钮的显示文字，以及点击事件
                .setPositiveButton(positiveText, positiveClickListener);

        //设置取消按钮的文字、以及点击事件
        builder.setNegativeButton(cancelTextPositiveText, new DismissClickListener());
        // 创建警告框对象
        CustomDialog dialog = builder.create();

        // 设置警告框可取消
        dialog.setCancelable(true);

        // 显示警告框
        dialog.show();
    }

    /**
     * 弹出列表形式的电话选择，多个号码以逗号分隔
     *
     * @param context
     */
    public static void showChoiceDialog(Context context, String phoneMulti) {
        if (!TextUtils.isEmpty(phoneMulti)) {
            // split keeps empty entries between commas but drops trailing ones: "123,,456" gives
            // three items, while "123," gives one.
            String[] phones = phoneMulti.split(",");
            showListDialog(context, context.getString(R.string.title_contact_tell), phones,
                    new DialPhoneClickListener(context, phones));
        } else {
            Toast.makeText(context, R.string.tip_phone_null, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 显示列表形式的对话框
     *
     * @param context 上下文
     * @param title   标题
     * @param items   列表项
     * @param l       选项监听
     */
    public static void showListDialog(Context context, String title, String[] items, DialogInterface.OnClickListener l) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null or empty title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setItems(items, l).create().show();
    }


    public static void dismissPendingDialog() {
        if (pendingDialog != null && pendingDialog.isShowing()) {
            pendingDialog.cancel();
        }
    }

    //显示一个小的圆动画
    public static void showLoadingDialog(Activity activity) {
        // Cancels any loading dialog still showing, because the static field is about to be
        // replaced and the old dialog could not be reached afterwards.
        dismissLoadingDialog();

        loadingDialog = new Dialog(activity, R.style.dialog);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.yh_layout_loading_more, null);
        GifView mLoadingGif = (GifView) view.findViewById(R.id.load_more_gif);
        mLoadingGif.setGifImage(R.drawable.loading);
        loadingDialog.setContentView(view);
        loadingDialog.show();

    }
}
