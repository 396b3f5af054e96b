/*
 * Builds the two dialogs used by the start screen. showProtocolDialog shows a non-cancelable
 * agreement dialog with confirm and cancel buttons and two underlined links, and passes each tap
 * to the caller's OnClickCallback. Confirm and cancel dismiss the dialog before the callback runs,
 * while the links leave it open. showAgeTip shows a non-cancelable notice in the TransparentDialog
 * style, whose close and confirm buttons both only dismiss it. Both methods inflate layouts from
 * com.cocos.lib.R and return the dialog already showing.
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

    public static AlertDialog showProtocolDialog(Activity context,OnClickCallback cb) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // dialog内容
        View view = LayoutInflater.from(context).inflate(R.layout.protocol_dialog, null);
        builder.setView(view);
        // Not cancelable, so Back and taps outside the dialog do nothing; it only goes away
        // through confirm or cancel.
        builder.setCancelable(false);

        // builder.show() creates and displays the dialog in one step, so the listeners below are
        // attached while it is already visible.
        AlertDialog alertDialog = builder.show();

        // init
        alertDialog.getWindow().getDecorView().setBackground(null);
        TextView confirmBtn = view.findViewById(R.id.confirmBtn);
        TextView cancelBtn = view.findViewById(R.id.cancelBtn);
        TextView tvProtocol = view.findViewById(R.id.tvProtocol);
        // setFlags replaces all paint flags with underline alone, which is why anti-aliasing is
        // switched back on right after.
        tvProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvProtocol.getPaint().setAntiAlias(true);//抗锯齿
        TextView tvPrivacy = view.findViewById(R.id.tvPrivacy);
        tvPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPrivacy.getPaint().setAntiAlias(true);//抗锯齿
        confirmBtn.setOnClickListener(v->{ // 调用SDK初始化
            // Dismissing before the callback means a callback that finishes the activity does not
            // leave a dialog showing.
            alertDialog.dismiss();
            cb.confirmClick();
        });
        cancelBtn.setOnClickListener(v->{
            alertDialog.dismiss();
            cb.cancelClick();
        });
        // Link taps keep the dialog showing, so it is still there when the user comes back from
        // the agreement screen.
        tvProtocol.setOnClickListener(v->{ // 查看用户协议
            cb.protocolClick();
        });
        tvPrivacy.setOnClickListener(v->{ // 查看隐私协议
            cb.privacyClick();
        });
        return alertDialog;
    }
    public static AlertDialog showAgeTip(Activity context) {
        // dialog内容
        View view = LayoutInflater.from(context).inflate(R.layout.age_tip_dialog, null,false);


        // create() is used instead of show(), so the listeners and text are all set before the
        // dialog appears at the end.
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.TransparentDialog)
                .setView(view).setCancelable(false).create();

        // init
        TextView message=view.findViewById(R.id.message);
        View closeBtn = view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(v->alertDialog.dismiss());
        View confirmBtn = view.findViewById(R.id.confirmBtn2);
        confirmBtn.setOnClickListener(v->alertDialog.dismiss());
        // The notice text is set in code, not read from a string resource.
        message.setText("(1)\u65e0\u654c\u5c0f\u98de\u4fa0\u6e38\u620f\u662f\u4e00\u6b3e\u76ca\u667a\u7c7b\u4f11\u95f2\u5c0f\u6e38\u620f.\u9002\u7528\u4e8e\n\u5e74\u6ee18\u5468\u5c81\u53ca\u4ee5\u4e0a\u7528\u6237\uff0c\u5efa\u8bae\u672a\u6210\u5e74\u4eba\u5728\u5bb6\u957f\u76d1\u62a4\n\u4e0b\u4f7f\u7528\u672c\u6e38\u620f\u4ea7\u54c1\u3002\n\uff082\uff09\u672c\u6e38\u620f\u901a\u8fc7\u5728\u7279\u5b9a\u5173\u5361\u5185\u95ef\u5173\u6d88\u706d\u5c0f\u602a\u7269\n\u6765\u83b7\u5f97\u7ecf\u9a8c\u503c\uff0c\u4ece\u800c\u83b7\u53d6\u901a\u5173\u5956\u52b1\u3002\n(3)\u672c\u6e38\u620f\u6709\u7528\u6237\u5b9e\u540d\u8ba4\u8bc1\u7cfb\u7edf\uff0c\u8ba4\u8bc1\u4e3a\u672a\u6210\u5e74\u4eba\u7684\u7528\n\u6237\u5c06\u63a5\u53d7\u4ee5\u4e0b\u7ba1\u7406\uff1a\n\u672a\u6210\u5e74\u4eba\u4ec5\u9650\u5468\u4e94\u3001\u5468\u516d\u3001\u5468\u65e5\n\u548c\u6cd5\u5b9a\u8282\u5047\u65e5\u6bcf\u65e520\u65f6\u81f321\u65f6\u540e\u5411\u672a\u6210\u5e74\u4eba\u63d0\u4f9b1\u5c0f\u65f6\u7f51\u7edc\u6e38\u620f\u670d\u52a1\u5176\u4ed6\u65f6\u95f4\u5747\u4e0d\u4ee5\u4efb\u4f55\u5f62\u5f0f\u5411\u672a\u6210\u5e74\u4eba\u63d0\u4f9b\u7f51\u7edc\u6e38\u620f\u3002\n(4)\u65e0\u654c\u5c0f\u98de\u4fa0\u6e38\u620f\u91c7\u7528\u76ee\u524d\u5e02\u573a\u4e0a\u6bd4\u8f83\u53d7\u6b22\u8fce\u7684\u901a\u5173\u6a21\u5f0f\uff0c\u8ba9\u73a9\u5bb6\u5728\u6e38\u620f\u4e2d\u901a\u8fc7\u4e00\n\u5b9a\u7684\u601d\u8003\u3002\u4ece\u800c\u8fbe\u5230\u63d0\u9ad8\u73a9\u5bb6\n\u601d\u8003\u80fd\u529b\u548c\u52a8\u624b\u80fd\u529b\u7684\u76ee\u7684");
        alertDialog.show();
        return alertDialog;
    }
}
