/*
 * Holds direct references to the views of the bank layout so callers reach them through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind checks sixteen
 * child ids in a fixed order and only then builds the instance through the private constructor; a
 * missing id ends the lookup and throws with that id's resource name. The object keeps no state
 * beyond its final fields, so each bind or inflate call gives a separate set of references to the
 * tree it was handed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.sqd.widget.CustomEditText;
import com.ry.sqd.widget.SuspensionView;
import com.stanfordtek.pinjamduit.R;

/**
 * A view binding class for the layout file {@code binding_bank.xml}.
 */
public final class BankBinding implements ViewBinding {
    /**
     * The same object bind received as rootView, cast to RelativeLayout; getRoot hands it back
     * unchanged.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Looked up under R.id.et_bankno; field names here do not follow the ids, so each field's
     * source id is found at the matching step in bind.
     */
    @NonNull
    public final CustomEditText bankNumberEdit;

    @NonNull
    public final TextView bankNumberText;

    @NonNull
    public final SuspensionView feedbackView;

    /**
     * Looked up under R.id.img1, while text1 and text2 come from R.id.tv1 and R.id.tv2.
     */
    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView bankNameImage;

    @NonNull
    public final RelativeLayout bankNameLayout;

    @NonNull
    public final LinearLayoutCompat compatLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView bankNameTextView;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tagText;

    /**
     * Arguments are positional and six of them are TextViews, so reordering them here or in the
     * bind call still compiles but crosses fields, for example putting the tv2 view into text1;
     * both lists must stay in step.
     */
    private BankBinding(@NonNull RelativeLayout root, @NonNull CustomEditText bankNumberEdit,
                @NonNull TextView bankNumberText, @NonNull SuspensionView feedbackView,
                @NonNull ImageView image1, @NonNull ImageView bankNameImage,
                @NonNull RelativeLayout bankNameLayout, @NonNull LinearLayoutCompat compatLayout,
                @NonNull RecyclerView recycler, @NonNull ScrollView scrollView, @NonNull TextView tipsText,
                @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView bankNameTextView,
                @NonNull TextView loginText, @NonNull TextView nameText, @NonNull TextView tagText) {
        this.root = root;
        this.bankNumberEdit = bankNumberEdit;
        this.bankNumberText = bankNumberText;
        this.feedbackView = feedbackView;
        this.image1 = image1;
        this.bankNameImage = bankNameImage;
        this.bankNameLayout = bankNameLayout;
        this.compatLayout = compatLayout;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.tipsText = tipsText;
        this.text1 = text1;
        this.text2 = text2;
        this.bankNameTextView = bankNameTextView;
        this.loginText = loginText;
        this.nameText = nameText;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static BankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout attributes from the XML
        // are not turned into layout params until a container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent and return
        // the inflated root itself rather than parent, which is what bind needs; a true
        // attachToParent requires a non-null parent because addView is then called on it directly.
        View root = inflater.inflate(R.layout.binding_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankBinding bind(@NonNull View rootView) {
        // Set before each lookup and read only after the labeled block, so after a break it still
        // holds the id that was not found.
        int id;
        // A failed lookup breaks out of this block and skips the constructor call; lookups run top
        // to bottom, so with several ids absent the first in this order is reported, e.g. tips
        // missing together with tv1 reports tips.
        missingId: {
            id = R.id.et_bankno;
            // The cast applies to whatever view carries this id; a view of another type raises
            // ClassCastException here instead of the missing-view exception below.
            CustomEditText etBankno = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etBankno == null) {
                break missingId;
            }

            id = R.id.etBanknoA;
            TextView etBanknoA = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (etBanknoA == null) {
                break missingId;
            }

            id = R.id.feedbackImg;
            SuspensionView feedbackImg = (SuspensionView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackImg == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.imgBankName;
            ImageView imgBankName = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBankName == null) {
                break missingId;
            }

            id = R.id.layout_bankname;
            RelativeLayout layoutBankname = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBankname == null) {
                break missingId;
            }

            id = R.id.layoutCompat;
            LinearLayoutCompat layoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (layoutCompat == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_bankname;
            TextView tvBankname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBankname == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null; the cast of rootView to
            // RelativeLayout throws ClassCastException if the layout's top view is another type.
            return new BankBinding((RelativeLayout) rootView, etBankno, etBanknoA, feedbackImg, img1,
                    imgBankName, layoutBankname, layoutCompat, recycler, scroll, tips, tv1, tv2,
                    tvBankname, tvLogin, tvName, tvTag);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
