/*
 * Builds and shows two AlertDialogs from layout resources, neither closable by back or an outside
 * tap. One is an age notice whose two buttons only dismiss it. The other is a user agreement and
 * privacy prompt that passes each tap to an OnClickCallback. Both methods return the dialog
 * already on screen.
 */
package com.cocos.game.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cocos.lib.R;

public class DialogUtils {

    /**
     * The text is set after create and before show, so it is in place when the dialog first
     * appears.
     */
    public static AlertDialog showAgeTip(Activity activity) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.dialog_age_tip, null, false);

        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AgeTipDialog)
                .setView(v)
                .setCancelable(false)
                .create();

        TextView textView = v.findViewById(R.id.message);
        View okBtn = v.findViewById(R.id.ok);
        View cancelBtn = v.findViewById(R.id.cancel);

        // Both buttons only dismiss; the caller is not told which one was tapped.
        okBtn.setOnClickListener((v1) -> dialog.dismiss());
        cancelBtn.setOnClickListener((v1) -> dialog.dismiss());

        String text = "(1)冒险大作战奇幻之旅游戏是一款益智类休闲小游戏.适用于\n年满8周岁及以上用户，建议未成年人在家长监护\n下使用本游戏产品。\n（2）本游戏通过在特定关卡内闯关消灭小怪物\n来获得经验值，从而获取通关奖励。\n(3)本游戏有用户实名认证系统，认证为未成年人的用\n户将接受以下管理：\n未成年人仅限周五、周六、周日\n和法定节假日每日20时至21时后向未成年人提供1小时网络游戏服务其他时间均不以任何形式向未成年人提供网络游戏。\n(4)本游戏采用目前市场上比较受欢迎的通关模式，让玩家在游戏中通过一\n定的思考。从而达到提高玩家\n思考能力和动手能力的目的";
        textView.setText(text);

        dialog.show();
        return dialog;
    }

    /**
     * 《用户协议》
     * 《隐私政策》
     */
    public static AlertDialog showProtocolDialog(Activity activity, OnClickCallback onClickCallback) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_protocol, null);
        builder.setView(view);
        builder.setCancelable(false);
        builder.create();
        AlertDialog dialog = builder.show();
        // Removing the window's default background leaves only the inflated layout's own
        // background visible.
        dialog.getWindow().getDecorView().setBackground(null);

        // 确认
        TextView confirmTv = view.findViewById(R.id.tv_confirm);
        // 取消
        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        // 协议
        TextView protocolTv = view.findViewById(R.id.tv_protocol);
        // setFlags replaces the whole flag set, which clears anti-aliasing, so the next line turns
        // it back on.
        protocolTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        protocolTv.getPaint().setAntiAlias(true);

        // 隐私政策
        TextView privacyTv = view.findViewById(R.id.tv_privacy);
        privacyTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        privacyTv.getPaint().setAntiAlias(true);
        // Confirm and cancel dismiss before calling back; the two link handlers below leave the
        // dialog open so the user comes back to it.
        confirmTv.setOnClickListener(v -> {
            dialog.dismiss();
            onClickCallback.confirmClick();
        });

        cancelTv.setOnClickListener(v -> {
            dialog.dismiss();
            onClickCallback.cancelClick();
        });

        protocolTv.setOnClickListener(v -> {
            onClickCallback.protocolClick();
        });

        privacyTv.setOnClickListener(v -> onClickCallback.privacyClick());

        return dialog;
    }

}
