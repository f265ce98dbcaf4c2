/*
 * Builds a bottom action sheet with fixed support entries (two social links, a service phone line
 * and a cancel row) plus caller-added text rows. The order of use is addItem calls, then build,
 * then show. build inflates the layout, wires the fixed entries and creates the Dialog; show calls
 * populateItems to append one TextView per item and then displays it. Every entry that acts also
 * calls dismissDialog, which drops the dialog reference, so build must run again before the sheet
 * can be shown another time.
 */
package com.ry.sqd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.binding.SocialBinding;
import app.util.AppUtils;
import app.util.StringUtils;

import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineActionSheetDialog {
    /**
     * If null, the constructor returns before reading the display, and build needs both the
     * context and display.
     */
    private Context context;
    private Dialog dialog;

    private View.OnClickListener cancelListener;

    private SocialBinding binding;

    private List<ActionSheetItem> items;

    private Display display;

    public OnlineActionSheetDialog(Context context) {
        this.context = context;
        if (context == null) {
            return;
        } else {
            WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            display = windowManager.getDefaultDisplay();
        }
    }

    /**
     * Dismisses only while the context is alive and the dialog is showing. Any exception from
     * dismiss is printed, not rethrown, and the finally block clears the dialog reference in every
     * case, including a dead context.
     */
    private void dismissDialog() {
        try {
            if (!AppUtils.isContextDead(context)) {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.dialog = null;
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * 动态添加内容
     */
    private void populateItems() {
        // With seven or more items, the scroll area is fixed at half the screen height (a 2340 px
        // screen gives 1170); fewer items keep the layout's own height.
        if (items != null && items.size() > 0) {
            int size = items.size();
            // 修改布局高度
            if (size >= 7) {
                LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) binding.contentScroll.getLayoutParams();
                params.height = display.getHeight() / 2;
                binding.contentScroll.setLayoutParams(params);
            }
            // Positions are 1-based, so the first added item reports index 1 to its listener.
            for (int i = 1; i <= size; i++) {
                ActionSheetItem actionSheetItem = items.get(i - 1);
                String strName = actionSheetItem.text;
                ItemColor color = actionSheetItem.color;

                final OnItemClickListener listener = actionSheetItem.listener;
                TextView txt = new TextView(context);

                // HTML text takes its colors from the markup; plain text uses the item color, or
                // Red when none was given.
                if (StringUtils.isHtml(strName)) {
                    txt.setText(Html.fromHtml(strName));
                } else {
                    txt.setText(strName);
                    if (color == null) {
                        txt.setTextColor(Color.parseColor(ItemColor.Red.getHex()));
                    } else {
                        txt.setTextColor(Color.parseColor(color.getHex()));
                    }
                }
                txt.setTextSize(16);
                txt.setGravity(Gravity.CENTER);

                // Converts 48dp to pixels with rounding; at density 2.75 that is (int) (132 + 0.5)
                // = 132.
                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (48 * context.getResources().getDisplayMetrics().density + 0.5f));

                txt.setLayoutParams(itemLayoutParams);

                final int position = i;
                txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is called without a null check, so addItem needs a non-null
                        // listener.
                        listener.onItemClick(position);
                        dismissDialog();
                    }
                });

                binding.contentLayout.addView(txt);
            }
        }
    }

    /**
     * Creates the list on first use and appends in call order, duplicates included; it returns
     * this so calls can be chained before build.
     */
    public OnlineActionSheetDialog addItem(String strItem, ItemColor color,
        OnItemClickListener listener) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(new ActionSheetItem(strItem, color, listener));
        return this;
    }

    /**
     * Resolves the string resource through the context and then behaves like addItem.
     */
    public OnlineActionSheetDialog addItemRes(@StringRes int strItem, ItemColor color,
        OnItemClickListener listener) {
        return addItem(context.getString(strItem), color, listener);
    }

    /**
     * 初始化Dialog
     */
    public OnlineActionSheetDialog build() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_online_actionsheet, null);
        binding = SocialBinding.bind(view);
        // Stretches the sheet content to the full display width.
        view.setMinimumWidth(display.getWidth());

        //Facebook click
        binding.facebookIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebViewActivity with the address passed in the "url" extra, then closes
                // the sheet.
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("url", StringUtils.getFacebookUrl());
                context.startActivity(i);
                dismissDialog();
            }
        });

        //Instagram click
        binding.instagramIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("url", StringUtils.getInstagramUrl());
                context.startActivity(i);
                dismissDialog();
            }
        });

        //building text
        String phoneNumberString = buildHtmlLabel("Nomor telepon CS：", StringUtils.getServicePhone());
        // Labels the phone entry with a gray prefix and the number in the theme color.
        binding.phoneText.setText(Html.fromHtml(phoneNumberString));

        //Phone click
        binding.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the service number to AppUtils.dialPhone, then closes the sheet.
                AppUtils.dialPhone(context, StringUtils.getServicePhone());
                dismissDialog();
            }
        });

        //取消按钮
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The optional cancel listener runs before the sheet closes.
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismissDialog();
            }
        });

        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        // Anchors the window to the bottom-left at offset 0,0 and makes it full width, so the
        // sheet sits along the bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        dialogWindow.setAttributes(lp);
        return this;
    }

    public void show() {
        populateItems();
        // populateItems runs before this check, so items are added to the layout even when the
        // sheet is then not shown.
        if (AppUtils.isContextDead(context)) {
            return;
        }
        if (null != dialog) {
            dialog.show();
        }
    }

    /**
     * Wraps the first string in a #333333 font tag and the second in one whose color is the theme
     * color's ARGB int, concatenated in decimal form.
     */
    private String buildHtmlLabel(String firstString, String secondString) {
        final int blue = ContextCompat.getColor(context,
            R.color.theme_color);
        String htmlString = "<font color=" + "#333333" + ">" + firstString + "</font>"
            + "<font color=" + blue + ">" + secondString + "</font>";
        return htmlString;
    }

    /**
     * 条目类型
     */
    public enum ItemColor {
        /**
         * blue
         */
        Blue("#037BFF"),
        /**
         * red
         */
        Red("#ff5145"),
        /**
         * black
         */
        Black("#333333");

        /**
         * A "#RRGGBB" string that Color.parseColor turns into the text color.
         */
        private String hex;

        ItemColor(String hex) {
            this.hex = hex;
        }

        public String getHex() {
            return hex;
        }
    }

    /**
     * 条目点击回调
     *
     */
    public interface OnItemClickListener {
        /**
         * Receives the 1-based position of the tapped item; the sheet closes right after this
         * call.
         */
        void onItemClick(int index);
    }

    /**
     * item data
     */
    public class ActionSheetItem {
        /**
         * Copied into a TextView by populateItems; color may be null, and listener must not be.
         */
        String text;
        ItemColor color;
        OnItemClickListener listener;

        public ActionSheetItem(String text, ItemColor color, OnItemClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }
    }
}
