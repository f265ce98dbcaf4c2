/*
 * Shows a bottom dialog where the user types a bank card number and, on confirm, passes it to an
 * OnCardNumberListener. Builder packs title, prefill and cancelability into the arguments Bundle
 * through newInstance, attaches the listener and commits the fragment at once. onCreateView
 * inflates the layout and fills it from those arguments, and onStart then sizes the window, so
 * both rely on the arguments being set first. All three buttons go through onButtonClick, which
 * checks the entered length before handing the text over and dismissing.
 */
package app.loan.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stanfordtek.pinjamduit.R;

import app.binding.DialogIdBinding;

import app.util.AppUtils;
import app.util.BankCardFormatter;
import app.util.ClickUtils;
import app.util.ToastUtils;

public class BankCardDialog extends DialogFragment {

  private DialogIdBinding binding;
  private OnCardNumberListener     listener;


  /**
   * Shows the dialog at the bottom of the screen.
   */
  private void setupWindow() {
    // Cancelability is read from the "isCancel" argument and set on the Dialog itself;
    // getArguments() must be non-null, which newInstance guarantees.
    boolean isCancel = getArguments().getBoolean("isCancel");
    getDialog().setCancelable(isCancel);

    getDialog().getWindow().setGravity(Gravity.BOTTOM);

    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x04000000));

    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay()
         .getMetrics(dm);

    // Scales the window's current height attribute by 0.8 and truncates: a pixel height of 1000
    // becomes 800, while the WRAP_CONTENT constant -2 becomes -1.6 and then -1, which the window
    // reads as MATCH_PARENT.
    getDialog().getWindow()
         .setLayout(dm.widthPixels, (int) (getDialog().getWindow()
                                                 .getAttributes().height * 0.8));


  }


  /**
   *
   * @param title     the title
   * @param content   the card number to prefill
   * @param isCancel  whether the dialog can be cancelled
   * @return the dialog
   */
  private static BankCardDialog newInstance(String title, String content, boolean isCancel) {
    BankCardDialog fragment = new BankCardDialog();
    Bundle         args     = new Bundle();
    args.putString("title", title);
    args.putString("content", content);
    args.putBoolean("isCancel", isCancel);
    fragment.setArguments(args);
    return fragment;
  }


  /**
   * Fills the views from the arguments.
   */
  private void setupViews() {
    // Keeps the title written in the layout when no title argument was given.
    binding.titleText.setText(getArguments().getString("title") == null ? binding.titleText.getText().toString() : getArguments().getString("title"));


    new BankCardFormatter(binding.idInput, 21).setCardType(BankCardFormatter.CardNumberType.bankCardNumberType);

    binding.idInput.setText(getArguments().getString("content"));

    // onButtonClick tells these views apart by their layout IDs (rewrite, done, close), so those
    // IDs must stay in step with its switch cases.
    binding.rewriteText.setOnClickListener(this::onButtonClick);
    binding.doneText.setOnClickListener(this::onButtonClick);
    binding.closeIcon.setOnClickListener(this::onButtonClick);
  }


  @Override
  public void onStart() {
    super.onStart();
    // setupWindow dereferences getDialog(), so it is skipped when the fragment is not shown as a
    // dialog.
    if (getDialog() != null) {
      setupWindow();
    }
  }


  @Override
  public void show(FragmentManager manager, String tag) {
    // commitAllowingStateLoss avoids an exception when showing after the activity saved its state;
    // the added fragment may then be lost if that state is restored.
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    ft.commitAllowingStateLoss();
  }


  @SuppressLint("NonConstantResourceId")
  public void onButtonClick(View v) {
    if (ClickUtils.isFastClick()) {
      return;
    }

    switch (v.getId()) {
      case R.id.rewrite:
        binding.idInput.setText("");
        break;
      case R.id.done:

        // card number must have 7 to 17 digits
        String bankCardNo = binding.idInput.getText()
                                              .toString()
                                              .replaceAll(" ", "");
        // Only spaces are stripped before counting, so any other character still counts: "1234
        // 5678 9012" counts 12 and passes, "123 456" counts 6 and is rejected.
        if (bankCardNo.length() < 7) {
          ToastUtils.showShortToast("Nomor kartu bank salah!");
        } else if (bankCardNo.length() > 17) {
          ToastUtils.showShortToast("Nomor kartu bank salah!");
        } else {
          if (listener != null) {
            // The listener receives the field text as shown, spaces included, not the stripped
            // bankCardNo.
            listener.onCardNumber(binding.idInput.getText().toString());
          }

          // The listener has already run when this check skips dismissal.
          if (AppUtils.isActivityDead(getActivity())) {
            return;
          }
          if (getDialog().isShowing()) {
            dismiss();
          }
        }


        break;
      case R.id.close:
        if (AppUtils.isActivityDead(getActivity())) {
          return;
        }
        if (getDialog().isShowing()) {
          dismiss();
        }

        break;
    }
  }


  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Only applies when there is no Dialog; otherwise cancelability comes from the isCancel
    // argument in setupWindow.
    if (getDialog() == null) {
      setCancelable(false);
    }
  }


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (getDialog() != null) {
      // The no-title feature must be requested before the dialog gets its content view, which
      // happens after onCreateView returns.
      getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    binding = DialogIdBinding.inflate(inflater, container, false);

    setupViews();

    return binding.getRoot();


  }


  /**
   * OnCardNumberListener
   *
   * @param listener the listener
   */
  public void setListener(OnCardNumberListener listener) {
    // Held only in this field, not in the arguments, so a fragment recreated by the system has no
    // listener and a valid number then goes nowhere.
    this.listener = listener;
  }


  /**
   * Collects the arguments and shows the dialog.
   */
  public static class Builder {

    private FragmentActivity    activity;
    private String              title;
    private String              content;
    private boolean             cancelable;
    private OnCardNumberListener listener;


    public Builder(FragmentActivity activity) {
      this.activity = activity;
    }


    public BankCardDialog build() {
      // Unset builder fields arrive as null title and content and cancelable false; build() also
      // commits the fragment, so callers need no separate show().
      BankCardDialog fragment = newInstance(title, content, cancelable);
      fragment.setListener(listener);
      fragment.show(activity.getSupportFragmentManager(), fragment.getClass()
                                         .getSimpleName());
      return fragment;
    }


    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }


    public Builder setContent(String content) {
      this.content = content;
      return this;
    }


    public Builder setListener(OnCardNumberListener listener) {
      this.listener = listener;
      return this;
    }


    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }
  }


  /**
   * OnCardNumberListener
   */
  public interface OnCardNumberListener {

    void onCardNumber(String cardNumber);
  }


}
