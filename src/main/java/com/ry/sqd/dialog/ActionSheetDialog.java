package com.ry.sqd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.stanfordtek.pinjamduit.R;

/**
 * The plain action sheet: its items above a cancel row (no customer-service row, see OnlineActionSheetDialog).
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private LinearLayout contentLayout;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        contentLayout = view.findViewById(R.id.contentLayout);
        view.findViewById(R.id.cancelText).setOnClickListener(v -> dialog.dismiss());
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog addItem(String strItem, ItemColor color, OnItemClickListener listener) {
        return addIconItem(strItem, color, null, listener);
    }

    public ActionSheetDialog addItemRes(@StringRes int strItem, ItemColor color, OnItemClickListener listener) {
        return addItem(context.getString(strItem), color, listener);
    }

    public ActionSheetDialog addIconItem(String strItem, ItemColor color, Drawable icon, OnItemClickListener listener) {
        TextView txt = new TextView(context);
        txt.setText(strItem);
        txt.setTextColor(Color.parseColor(color.getHex()));
        txt.setTextSize(16);
        txt.setGravity(Gravity.CENTER);
        txt.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        txt.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (48 * context.getResources().getDisplayMetrics().density + 0.5f)));
        final int position = contentLayout.getChildCount() + 1;
        txt.setOnClickListener(v -> {
            listener.onItemClick(position);
            dialog.dismiss();
        });
        contentLayout.addView(txt);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public enum ItemColor {
        Black("#333333");

        private final String hex;

        ItemColor(String hex) {
            this.hex = hex;
        }

        public String getHex() {
            return hex;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
