package keyboard;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import app.binding.KeypadBinding;

/**
 * 页面内的数字键盘（布局 llCustomerKb / KeypadBinding）：按键交给 KeyListener，由页面写入输入框
 */
public class NumberKeyboard {

    public enum InputType {
        /** 只有数字，小数点键隐藏 */
        NUMBER
    }

    public interface KeyListener {
        void onKey(View view, int primaryCode);

        void clear();

        void delete();

        void append(String s);

        void onOpen();

        void onClose();
    }

    private final View keyboardView;
    private final KeypadBinding keys;
    private KeyListener keyListener;
    private boolean showing;

    public NumberKeyboard(Activity activity, View keyboardView, InputType inputType, EditText editText) {
        this.keyboardView = keyboardView;
        this.keys = KeypadBinding.bind(keyboardView);
        keys.numDotButton.setVisibility(inputType == InputType.NUMBER ? View.INVISIBLE : View.VISIBLE);
        View[] digits = {keys.num0Button, keys.num1Button, keys.num2Button, keys.num3Button, keys.num4Button,
                keys.num5Button, keys.num6Button, keys.num7Button, keys.num8Button, keys.num9Button};
        for (int i = 0; i < digits.length; i++) {
            final int digit = i;
            digits[i].setOnClickListener(v -> {
                if (keyListener != null) {
                    keyListener.onKey(v, '0' + digit);
                    keyListener.append(String.valueOf(digit));
                }
            });
        }
        keys.deleteImage.setOnClickListener(v -> {
            if (keyListener != null) keyListener.delete();
        });
        keys.deleteImage.setOnLongClickListener(v -> {
            if (keyListener != null) keyListener.clear();
            return true;
        });
        keys.hideImage.setOnClickListener(v -> hide());
    }

    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    public void show() {
        keyboardView.setVisibility(View.VISIBLE);
        showing = true;
        if (keyListener != null) keyListener.onOpen();
    }

    public void hide() {
        keyboardView.setVisibility(View.GONE);
        if (showing && keyListener != null) keyListener.onClose();
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }
}
