package app.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 卡号/证件号输入格式化：只留数字，每 4 位加一个空格，总长度（含空格）不超过 maxLength
 */
public class BankCardFormatter implements TextWatcher {

    /**
     * 号码类型：银行卡号、证件号（都按 4 位分组）
     */
    public enum CardNumberType {
        bankCardNumberType,
        idCardNumberType
    }

    private final EditText editText;
    private final int maxLength;
    private CardNumberType type = CardNumberType.bankCardNumberType;
    private boolean formatting;

    public BankCardFormatter(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    public void setType(CardNumberType type) {
        this.type = type == null ? CardNumberType.bankCardNumberType : type;
        format(editText.getText());
    }

    public void setCardType(CardNumberType type) {
        setType(type);
    }

    public void setNumberType(CardNumberType type) {
        setType(type);
    }

    public void apply(CardNumberType type) {
        setType(type);
    }

    public CardNumberType getType() {
        return type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        format(s);
    }

    private void format(Editable s) {
        if (formatting || s == null) return;
        String digits = s.toString().replaceAll("[^0-9]", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) sb.append(' ');
            sb.append(digits.charAt(i));
        }
        String formatted = sb.length() > maxLength ? sb.substring(0, maxLength).trim() : sb.toString();
        if (formatted.equals(s.toString())) return;
        formatting = true;
        int selection = editText.getSelectionEnd();
        int digitsBeforeCursor = selection < 0 ? digits.length()
                : s.subSequence(0, Math.min(selection, s.length())).toString().replaceAll("[^0-9]", "").length();
        s.replace(0, s.length(), formatted);
        int cursor = 0;
        int seen = 0;
        while (cursor < formatted.length() && seen < digitsBeforeCursor) {
            if (Character.isDigit(formatted.charAt(cursor))) seen++;
            cursor++;
        }
        editText.setSelection(Math.min(cursor, editText.getText().length()));
        formatting = false;
    }
}
