/*
 * Holds typed references to the views of the act_air_authentication layout, so callers reach them
 * as fields instead of looking each one up. An instance comes from one of the two inflate methods,
 * which inflate the layout and pass its root to bind. It can also come from calling bind directly
 * on a hierarchy already inflated from that layout. bind searches for every listed view beneath
 * the root and throws as soon as one is absent, so a returned object has every field set. After
 * construction the object only exposes these references; it keeps no other state and never queries
 * the hierarchy again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ry.sqd.widget.ClearEditText;
import com.ry.sqd.widget.LockableScrollView;
import com.ry.sqd.widget.SuspensionView;
import com.ry.sqd.widget.loading.LoadingLayout;
import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable after construction: every field is final and assigned once in the private constructor,
 * which only bind calls. A held instance therefore keeps pointing at the same view objects even if
 * the hierarchy is later changed.
 */
public final class AirAuthBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. bind casts the view it receives to RelativeLayout, so the
     * layout's top-level element must be a RelativeLayout or bind fails with ClassCastException
     * after all lookups have succeeded.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView allSteepTv;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final LinearLayoutCompat bodyLay;

    @NonNull
    public final TextView errIdName;

    @NonNull
    public final TextView errIdNumber;

    @NonNull
    public final TextView errIdNumberA;

    /**
     * Declared as the custom ClearEditText type, so the view with id et_id_name must be that class
     * or a subclass. A view of another class passes the null check in bind and then fails the
     * assignment with ClassCastException.
     */
    @NonNull
    public final ClearEditText etIdName;

    @NonNull
    public final EditText etIdNumber;

    /**
     * Typed as TextView, although the field above with the same et_ prefix is an EditText; callers
     * get only TextView members here without a cast.
     */
    @NonNull
    public final TextView etIdNumberA;

    @NonNull
    public final SuspensionView feedbackImg;

    @NonNull
    public final ImageView hasFace;

    @NonNull
    public final ConstraintLayout hasFaceLay;

    @NonNull
    public final ImageView hasFaceSt;

    @NonNull
    public final ImageView idSt;

    @NonNull
    public final TextView imgKtp;

    @NonNull
    public final ImageView ktp;

    @NonNull
    public final RelativeLayout ktpLay;

    @NonNull
    public final TextView ktpOcr;

    @NonNull
    public final ImageView ktpSt;

    @NonNull
    public final RelativeLayout llIdCardName;

    @NonNull
    public final RelativeLayout llIdCardRoot;

    @NonNull
    public final RelativeLayout llIdCardRootA;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final ImageView noHasFace;

    /**
     * A ConstraintLayout Group, which is not drawn itself. Changing its visibility applies to
     * every view it references, so toggling it shows or hides those views together.
     */
    @NonNull
    public final Group ocrGroup;

    @NonNull
    public final TextView resetting;

    @NonNull
    public final RelativeLayout sLay;

    @NonNull
    public final TextView sTv1;

    @NonNull
    public final TextView sTv2;

    @NonNull
    public final LockableScrollView scroll;

    @NonNull
    public final RelativeLayout steepLay;

    @NonNull
    public final TextView steepTv;

    @NonNull
    public final TextView tIdNumber;

    @NonNull
    public final TextView tIdNumberA;

    @NonNull
    public final TextView tName;

    @NonNull
    public final TextView tipTv1;

    @NonNull
    public final TextView tipTv2;

    @NonNull
    public final TextView tipTv3;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvTag;

    /**
     * Parameter order must match the argument list in bind exactly. Many neighbouring parameters
     * share a type, especially the TextView ones, so a swapped pair would still compile and
     * silently attach the wrong view to a field.
     */
    private AirAuthBinding(@NonNull RelativeLayout root, @NonNull TextView allSteepTv,
            @NonNull ImageView bgImg, @NonNull LinearLayoutCompat bodyLay,
            @NonNull TextView errIdName, @NonNull TextView errIdNumber,
            @NonNull TextView errIdNumberA, @NonNull ClearEditText etIdName,
            @NonNull EditText etIdNumber, @NonNull TextView etIdNumberA,
            @NonNull SuspensionView feedbackImg, @NonNull ImageView hasFace,
            @NonNull ConstraintLayout hasFaceLay, @NonNull ImageView hasFaceSt,
            @NonNull ImageView idSt, @NonNull TextView imgKtp, @NonNull ImageView ktp,
            @NonNull RelativeLayout ktpLay, @NonNull TextView ktpOcr, @NonNull ImageView ktpSt,
            @NonNull RelativeLayout llIdCardName, @NonNull RelativeLayout llIdCardRoot,
            @NonNull RelativeLayout llIdCardRootA, @NonNull LoadingLayout loadingLayout,
            @NonNull ImageView noHasFace, @NonNull Group ocrGroup, @NonNull TextView resetting,
            @NonNull RelativeLayout sLay, @NonNull TextView sTv1, @NonNull TextView sTv2,
            @NonNull LockableScrollView scroll, @NonNull RelativeLayout steepLay,
            @NonNull TextView steepTv, @NonNull TextView tIdNumber, @NonNull TextView tIdNumberA,
            @NonNull TextView tName, @NonNull TextView tipTv1, @NonNull TextView tipTv2,
            @NonNull TextView tipTv3, @NonNull TextView tips, @NonNull TextView tvExit,
            @NonNull TextView tvTag) {
        this.root = root;
        this.allSteepTv = allSteepTv;
        this.bgImg = bgImg;
        this.bodyLay = bodyLay;
        this.errIdName = errIdName;
        this.errIdNumber = errIdNumber;
        this.errIdNumberA = errIdNumberA;
        this.etIdName = etIdName;
        this.etIdNumber = etIdNumber;
        this.etIdNumberA = etIdNumberA;
        this.feedbackImg = feedbackImg;
        this.hasFace = hasFace;
        this.hasFaceLay = hasFaceLay;
        this.hasFaceSt = hasFaceSt;
        this.idSt = idSt;
        this.imgKtp = imgKtp;
        this.ktp = ktp;
        this.ktpLay = ktpLay;
        this.ktpOcr = ktpOcr;
        this.ktpSt = ktpSt;
        this.llIdCardName = llIdCardName;
        this.llIdCardRoot = llIdCardRoot;
        this.llIdCardRootA = llIdCardRootA;
        this.loadingLayout = loadingLayout;
        this.noHasFace = noHasFace;
        this.ocrGroup = ocrGroup;
        this.resetting = resetting;
        this.sLay = sLay;
        this.sTv1 = sTv1;
        this.sTv2 = sTv2;
        this.scroll = scroll;
        this.steepLay = steepLay;
        this.steepTv = steepTv;
        this.tIdNumber = tIdNumber;
        this.tIdNumberA = tIdNumberA;
        this.tName = tName;
        this.tipTv1 = tipTv1;
        this.tipTv2 = tipTv2;
        this.tipTv3 = tipTv3;
        this.tips = tips;
        this.tvExit = tvExit;
        this.tvTag = tvTag;
    }

    /**
     * Narrows the return type from View to RelativeLayout, which Java's covariant overriding
     * allows, so callers get layout-specific methods without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passing a null parent means the inflater creates no LayoutParams for the root, so the
     * layout_ attributes on the XML root are not kept.
     */
    @NonNull
    public static AirAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, supplies the LayoutParams for the inflated root. When attachToParent is
     * true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static AirAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater would return parent instead
        // of the inflated root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.act_air_authentication, parent, false);
        if (attachToParent) {
            // Adding the view by hand keeps the LayoutParams built from parent while bind still
            // receives the inflated root itself.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no inflation of its own. Each lookup below is a search of the tree beneath rootView, so
     * it works on any hierarchy inflated from this layout.
     */
    @NonNull
    public static AirAuthBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Every lookup assigns id before searching, so when a check breaks out of this block, id
        // holds exactly the missing view's id. If several views are missing, only the first in
        // this order is reported.
        missingId: {
            id = R.id.allSteepTv;
            // findChildViewById returns a generic type. A view that has this id but is of another
            // class passes the null check and fails with ClassCastException on this assignment,
            // instead of reaching the error below.
            TextView allSteepTv = ViewBindings.findChildViewById(rootView, id);
            if (allSteepTv == null) {
                break missingId;
            }

            id = R.id.bgImg;
            ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
            if (bgImg == null) {
                break missingId;
            }

            id = R.id.bodyLay;
            LinearLayoutCompat bodyLay = ViewBindings.findChildViewById(rootView, id);
            if (bodyLay == null) {
                break missingId;
            }

            id = R.id.err_id_name;
            TextView errIdName = ViewBindings.findChildViewById(rootView, id);
            if (errIdName == null) {
                break missingId;
            }

            id = R.id.err_id_number;
            TextView errIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (errIdNumber == null) {
                break missingId;
            }

            id = R.id.err_id_number_a;
            TextView errIdNumberA = ViewBindings.findChildViewById(rootView, id);
            if (errIdNumberA == null) {
                break missingId;
            }

            id = R.id.et_id_name;
            ClearEditText etIdName = ViewBindings.findChildViewById(rootView, id);
            if (etIdName == null) {
                break missingId;
            }

            id = R.id.et_id_number;
            EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (etIdNumber == null) {
                break missingId;
            }

            id = R.id.et_id_number_a;
            TextView etIdNumberA = ViewBindings.findChildViewById(rootView, id);
            if (etIdNumberA == null) {
                break missingId;
            }

            id = R.id.feedbackImg;
            SuspensionView feedbackImg = ViewBindings.findChildViewById(rootView, id);
            if (feedbackImg == null) {
                break missingId;
            }

            id = R.id.hasFace;
            ImageView hasFace = ViewBindings.findChildViewById(rootView, id);
            if (hasFace == null) {
                break missingId;
            }

            id = R.id.hasFaceLay;
            ConstraintLayout hasFaceLay = ViewBindings.findChildViewById(rootView, id);
            if (hasFaceLay == null) {
                break missingId;
            }

            id = R.id.hasFace_st;
            ImageView hasFaceSt = ViewBindings.findChildViewById(rootView, id);
            if (hasFaceSt == null) {
                break missingId;
            }

            id = R.id.id_st;
            ImageView idSt = ViewBindings.findChildViewById(rootView, id);
            if (idSt == null) {
                break missingId;
            }

            id = R.id.imgKtp;
            TextView imgKtp = ViewBindings.findChildViewById(rootView, id);
            if (imgKtp == null) {
                break missingId;
            }

            id = R.id.ktp;
            ImageView ktp = ViewBindings.findChildViewById(rootView, id);
            if (ktp == null) {
                break missingId;
            }

            id = R.id.ktpLay;
            RelativeLayout ktpLay = ViewBindings.findChildViewById(rootView, id);
            if (ktpLay == null) {
                break missingId;
            }

            id = R.id.ktpOcr;
            TextView ktpOcr = ViewBindings.findChildViewById(rootView, id);
            if (ktpOcr == null) {
                break missingId;
            }

            id = R.id.ktp_st;
            ImageView ktpSt = ViewBindings.findChildViewById(rootView, id);
            if (ktpSt == null) {
                break missingId;
            }

            id = R.id.ll_idCardName;
            RelativeLayout llIdCardName = ViewBindings.findChildViewById(rootView, id);
            if (llIdCardName == null) {
                break missingId;
            }

            id = R.id.ll_idCardRoot;
            RelativeLayout llIdCardRoot = ViewBindings.findChildViewById(rootView, id);
            if (llIdCardRoot == null) {
                break missingId;
            }

            id = R.id.ll_idCardRoot_a;
            RelativeLayout llIdCardRootA = ViewBindings.findChildViewById(rootView, id);
            if (llIdCardRootA == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            // The resource id is spelled nohasFace while the field is noHasFace; searches in the
            // layout XML must use the id spelling.
            id = R.id.nohasFace;
            ImageView noHasFace = ViewBindings.findChildViewById(rootView, id);
            if (noHasFace == null) {
                break missingId;
            }

            id = R.id.ocrGroup;
            Group ocrGroup = ViewBindings.findChildViewById(rootView, id);
            if (ocrGroup == null) {
                break missingId;
            }

            id = R.id.resetting;
            TextView resetting = ViewBindings.findChildViewById(rootView, id);
            if (resetting == null) {
                break missingId;
            }

            id = R.id.sLay;
            RelativeLayout sLay = ViewBindings.findChildViewById(rootView, id);
            if (sLay == null) {
                break missingId;
            }

            id = R.id.sTv1;
            TextView sTv1 = ViewBindings.findChildViewById(rootView, id);
            if (sTv1 == null) {
                break missingId;
            }

            id = R.id.sTv2;
            TextView sTv2 = ViewBindings.findChildViewById(rootView, id);
            if (sTv2 == null) {
                break missingId;
            }

            id = R.id.scroll;
            LockableScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.steepLay;
            RelativeLayout steepLay = ViewBindings.findChildViewById(rootView, id);
            if (steepLay == null) {
                break missingId;
            }

            id = R.id.steepTv;
            TextView steepTv = ViewBindings.findChildViewById(rootView, id);
            if (steepTv == null) {
                break missingId;
            }

            id = R.id.t_id_number;
            TextView tIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (tIdNumber == null) {
                break missingId;
            }

            id = R.id.t_id_number_a;
            TextView tIdNumberA = ViewBindings.findChildViewById(rootView, id);
            if (tIdNumberA == null) {
                break missingId;
            }

            id = R.id.t_name;
            TextView tName = ViewBindings.findChildViewById(rootView, id);
            if (tName == null) {
                break missingId;
            }

            id = R.id.tipTv1;
            TextView tipTv1 = ViewBindings.findChildViewById(rootView, id);
            if (tipTv1 == null) {
                break missingId;
            }

            id = R.id.tipTv2;
            TextView tipTv2 = ViewBindings.findChildViewById(rootView, id);
            if (tipTv2 == null) {
                break missingId;
            }

            id = R.id.tipTv3;
            TextView tipTv3 = ViewBindings.findChildViewById(rootView, id);
            if (tipTv3 == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The cast assumes rootView is a
            // RelativeLayout, matching the return type of getRoot.
            return new AirAuthBinding((RelativeLayout) rootView, allSteepTv, bgImg, bodyLay,
                    errIdName, errIdNumber, errIdNumberA, etIdName, etIdNumber, etIdNumberA,
                    feedbackImg, hasFace, hasFaceLay, hasFaceSt, idSt, imgKtp, ktp, ktpLay, ktpOcr,
                    ktpSt, llIdCardName, llIdCardRoot, llIdCardRootA, loadingLayout, noHasFace,
                    ocrGroup, resetting, sLay, sTv1, sTv2, scroll, steepLay, steepTv, tIdNumber,
                    tIdNumberA, tName, tipTv1, tipTv2, tipTv3, tips, tvExit, tvTag);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, so a
        // missing tv_tag is reported by that name rather than by an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as this NullPointerException with a message, never as a null
        // field, so callers never receive a partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
