package com.ry.sqd.widget.mail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

/**
 * 邮箱输入联想：输入了“@”之后才按后缀列表给出候选（后缀列表和分词器由使用方设置）
 */
public class MailBoxAssociateView extends AppCompatMultiAutoCompleteTextView {

    public MailBoxAssociateView(Context context) {
        super(context);
    }

    public MailBoxAssociateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean enoughToFilter() {
        return getText().toString().indexOf('@') > 0;
    }
}
