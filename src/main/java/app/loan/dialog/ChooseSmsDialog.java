/*
 * Shows a bottom sheet that lists option codes and reports the one the user taps. A caller builds
 * it with the option list and a SelectCallback. onCreate applies the sheet style and onCreateView
 * inflates the binding. onViewCreated then sets the peek height, fills the inner adapter from
 * options and wires the item and close clicks. A tap hands the chosen code to the callback and
 * then dismisses the sheet.
 */
package app.loan.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.stanfordtek.pinjamduit.R;

import app.binding.DialogChooseSmsBinding;
import app.binding.BaseContentBinding;

import ui.adapter.HeaderFooterAdapter;

import app.util.AppUtils;
import app.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseSmsDialog extends BottomSheetDialogFragment {
    public static String TAG = "ChooseSmsDialog";

    private SelectCallback listener;
    private List<String> options = new ArrayList<>();

    private DialogChooseSmsBinding binding;

    /**
     * Calls the listener before dismissing, so the callback runs even when the activity is gone,
     * and only the dismiss is skipped. The position indexes options, the same list the adapter was
     * filled from.
     */
    private void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onSelect(options.get(position));
        }
        if (AppUtils.isActivityDead(getActivity())) {
            return;
        }
        this.dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof View) {
            // The sheet's container is the parent of the inflated view, and its collapsed height
            // is set to 222 dp.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) viewParent);
            behavior.setPeekHeight(ClickUtils.dpToPx(222f));
        }

        LinearLayoutManager llm = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(llm);
        SmsOptionAdapter adapter = new SmsOptionAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.addItems(options);
        adapter.setOnItemClickListener((v, pos) -> onItemClick(v, pos));
        binding.closeTv.setOnClickListener((v) -> onCloseClick(v));
        if (listener == null) {
            // recreated by the system: the options and the callback it was handed are gone
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogChooseSmsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Used when the system recreates the fragment: options stay empty and listener stays null,
     * which makes onViewCreated dismiss.
     */
    public ChooseSmsDialog() {
    }

    public ChooseSmsDialog(List<String> options, SelectCallback listener) {
        // The options are copied into this dialog's own list, so later changes to the caller's
        // list do not show in the sheet.
        this.options.addAll(options);
        this.listener = listener;
    }

    class SmsOptionAdapter extends HeaderFooterAdapter<BaseContentBinding, String> {

        @Override
        public void onBindItem(BaseContentBinding binding, int position) {
            // Code "1" shows as SMS and "2" as WhatsApp; any other code leaves titleView's text
            // unchanged.
            if ("1".equals(items.get(position))) {
                binding.titleView.setText("SMS");
            } else if ("2".equals(items.get(position))) {
                binding.titleView.setText("WhatsApp");
            }
            binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.text_6_3));
            // contentView is hidden only on the last row: with two options, position 1 hides it
            // and position 0 shows it.
            binding.contentView.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_choose_item;
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public interface SelectCallback {
        void onSelect(String value);
    }

    /**
     * Must be called before the view is created, because a null listener in onViewCreated
     * dismisses the sheet.
     */
    public void setListener(SelectCallback listener) {
        this.listener = listener;
    }
}
