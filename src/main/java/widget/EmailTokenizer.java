package widget;

import android.widget.MultiAutoCompleteTextView;

/**
 * 邮箱联想分词：从最后一个“@”开始到末尾是要补全的后缀（候选项形如“@gmail.com”）
 */
public class EmailTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int at = text.toString().lastIndexOf('@', Math.max(0, cursor - 1));
        return at < 0 ? cursor : at;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        return text.length();
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        return text;
    }
}
