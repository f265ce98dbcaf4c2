/*
 * Holds direct references to the views of the transaction overview layout, so callers can fill
 * them in without repeated lookups. Instances come only from bind, which a caller uses directly on
 * an existing root or reaches through inflate, which first builds the view tree from the layout
 * resource. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent, reporting it by name. If all are found, they go to the private constructor, which stores
 * them in final fields, so one binding stays tied to one view tree and never changes.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.chuckerteam.chucker.R;

public final class FragmentTransactionOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four barriers and the guideline are ConstraintLayout helpers that position other views;
   * bind still requires each of them, so deleting one from the layout makes binding fail even if
   * no caller touches the field.
   */
  @NonNull
  public final Barrier barrierRequestSize;

  @NonNull
  public final Barrier barrierRequestTime;

  @NonNull
  public final Barrier barrierResponseSize;

  @NonNull
  public final Barrier barrierResponseTime;

  @NonNull
  public final TextView cipherSuite;

  /**
   * The three Group fields are ConstraintLayout helpers whose visibility applies to the views they
   * reference, so setting one shows or hides several views at once.
   */
  @NonNull
  public final Group cipherSuiteGroup;

  @NonNull
  public final TextView cipherSuiteValue;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView method;

  @NonNull
  public final Guideline overviewGuideline;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView requestSize;

  @NonNull
  public final TextView requestSizeLabel;

  @NonNull
  public final TextView requestTime;

  @NonNull
  public final TextView requestTimeLabel;

  @NonNull
  public final TextView response;

  @NonNull
  public final TextView responseSize;

  @NonNull
  public final TextView responseSizeLabel;

  @NonNull
  public final TextView responseTime;

  @NonNull
  public final TextView responseTimeLabel;

  @NonNull
  public final TextView ssl;

  @NonNull
  public final Group sslGroup;

  @NonNull
  public final TextView sslValue;

  @NonNull
  public final TextView status;

  @NonNull
  public final Group tlsGroup;

  @NonNull
  public final TextView tlsVersion;

  @NonNull
  public final TextView tlsVersionValue;

  @NonNull
  public final TextView totalSize;

  @NonNull
  public final TextView url;

  /**
   * Private, so bind is the only way to build an instance; it receives views already checked for
   * null, in the same order as the lookups in bind.
   */
  private FragmentTransactionOverviewBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierRequestSize, @NonNull Barrier barrierRequestTime,
      @NonNull Barrier barrierResponseSize, @NonNull Barrier barrierResponseTime,
      @NonNull TextView cipherSuite, @NonNull Group cipherSuiteGroup,
      @NonNull TextView cipherSuiteValue, @NonNull TextView duration, @NonNull TextView method,
      @NonNull Guideline overviewGuideline, @NonNull TextView protocol,
      @NonNull TextView requestSize, @NonNull TextView requestSizeLabel,
      @NonNull TextView requestTime, @NonNull TextView requestTimeLabel,
      @NonNull TextView response, @NonNull TextView responseSize,
      @NonNull TextView responseSizeLabel, @NonNull TextView responseTime,
      @NonNull TextView responseTimeLabel, @NonNull TextView ssl, @NonNull Group sslGroup,
      @NonNull TextView sslValue, @NonNull TextView status, @NonNull Group tlsGroup,
      @NonNull TextView tlsVersion, @NonNull TextView tlsVersionValue, @NonNull TextView totalSize,
      @NonNull TextView url) {
    // Only references are stored here; the views stay part of the tree under rootView, and the
    // binding adds no state of its own.
    this.rootView = rootView;
    this.barrierRequestSize = barrierRequestSize;
    this.barrierRequestTime = barrierRequestTime;
    this.barrierResponseSize = barrierResponseSize;
    this.barrierResponseTime = barrierResponseTime;
    this.cipherSuite = cipherSuite;
    this.cipherSuiteGroup = cipherSuiteGroup;
    this.cipherSuiteValue = cipherSuiteValue;
    this.duration = duration;
    this.method = method;
    this.overviewGuideline = overviewGuideline;
    this.protocol = protocol;
    this.requestSize = requestSize;
    this.requestSizeLabel = requestSizeLabel;
    this.requestTime = requestTime;
    this.requestTimeLabel = requestTimeLabel;
    this.response = response;
    this.responseSize = responseSize;
    this.responseSizeLabel = responseSizeLabel;
    this.responseTime = responseTime;
    this.responseTimeLabel = responseTimeLabel;
    this.ssl = ssl;
    this.sslGroup = sslGroup;
    this.sslValue = sslValue;
    this.status = status;
    this.tlsGroup = tlsGroup;
    this.tlsVersion = tlsVersion;
    this.tlsVersionValue = tlsVersionValue;
    this.totalSize = totalSize;
    this.url = url;
  }

  /**
   * Returns the ScrollView that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentTransactionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent's type without adding it yet.
    View root = inflater.inflate(R.layout.chucker_fragment_transaction_overview, parent, false);
    // Attaching here rather than through inflate keeps root as the inflated ScrollView; inflating
    // with attach set to true would return the parent instead, and bind would fail on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, whether it came from inflate or
   * already existed, but the root itself must be a ScrollView or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentTransactionOverviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The block is left normally only through the return at its end; each break skips that return
    // and falls through to the throw, with id still holding the id that failed.
    missingId: {
      // findViewById searches the root and all of its descendants, and the order of the checks
      // decides which id is reported: if both barrierRequestSize and url are absent, the first
      // check breaks and only barrierRequestSize is named.
      id = R.id.barrierRequestSize;
      Barrier barrierRequestSize = rootView.findViewById(id);
      if (barrierRequestSize == null) {
        break missingId;
      }

      id = R.id.barrierRequestTime;
      Barrier barrierRequestTime = rootView.findViewById(id);
      if (barrierRequestTime == null) {
        break missingId;
      }

      id = R.id.barrierResponseSize;
      Barrier barrierResponseSize = rootView.findViewById(id);
      if (barrierResponseSize == null) {
        break missingId;
      }

      id = R.id.barrierResponseTime;
      Barrier barrierResponseTime = rootView.findViewById(id);
      if (barrierResponseTime == null) {
        break missingId;
      }

      id = R.id.cipherSuite;
      TextView cipherSuite = rootView.findViewById(id);
      if (cipherSuite == null) {
        break missingId;
      }

      // A Group is itself a View in the tree, so it is found by id just like the TextViews around
      // it.
      id = R.id.cipherSuiteGroup;
      Group cipherSuiteGroup = rootView.findViewById(id);
      if (cipherSuiteGroup == null) {
        break missingId;
      }

      id = R.id.cipherSuiteValue;
      TextView cipherSuiteValue = rootView.findViewById(id);
      if (cipherSuiteValue == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = rootView.findViewById(id);
      if (method == null) {
        break missingId;
      }

      // The Guideline is also a View in the tree, so a layout without it fails here, as any
      // missing TextView would.
      id = R.id.overviewGuideline;
      Guideline overviewGuideline = rootView.findViewById(id);
      if (overviewGuideline == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.requestSize;
      TextView requestSize = rootView.findViewById(id);
      if (requestSize == null) {
        break missingId;
      }

      id = R.id.requestSizeLabel;
      TextView requestSizeLabel = rootView.findViewById(id);
      if (requestSizeLabel == null) {
        break missingId;
      }

      id = R.id.requestTime;
      TextView requestTime = rootView.findViewById(id);
      if (requestTime == null) {
        break missingId;
      }

      id = R.id.requestTimeLabel;
      TextView requestTimeLabel = rootView.findViewById(id);
      if (requestTimeLabel == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = rootView.findViewById(id);
      if (response == null) {
        break missingId;
      }

      id = R.id.responseSize;
      TextView responseSize = rootView.findViewById(id);
      if (responseSize == null) {
        break missingId;
      }

      id = R.id.responseSizeLabel;
      TextView responseSizeLabel = rootView.findViewById(id);
      if (responseSizeLabel == null) {
        break missingId;
      }

      id = R.id.responseTime;
      TextView responseTime = rootView.findViewById(id);
      if (responseTime == null) {
        break missingId;
      }

      id = R.id.responseTimeLabel;
      TextView responseTimeLabel = rootView.findViewById(id);
      if (responseTimeLabel == null) {
        break missingId;
      }

      id = R.id.ssl;
      TextView ssl = rootView.findViewById(id);
      if (ssl == null) {
        break missingId;
      }

      id = R.id.sslGroup;
      Group sslGroup = rootView.findViewById(id);
      if (sslGroup == null) {
        break missingId;
      }

      id = R.id.sslValue;
      TextView sslValue = rootView.findViewById(id);
      if (sslValue == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tlsGroup;
      Group tlsGroup = rootView.findViewById(id);
      if (tlsGroup == null) {
        break missingId;
      }

      id = R.id.tlsVersion;
      TextView tlsVersion = rootView.findViewById(id);
      if (tlsVersion == null) {
        break missingId;
      }

      id = R.id.tlsVersionValue;
      TextView tlsVersionValue = rootView.findViewById(id);
      if (tlsVersionValue == null) {
        break missingId;
      }

      id = R.id.totalSize;
      TextView totalSize = rootView.findViewById(id);
      if (totalSize == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the cast to ScrollView is where a root of
      // another type fails, after the children were already found.
      return new FragmentTransactionOverviewBinding((ScrollView) rootView, barrierRequestSize,
          barrierRequestTime, barrierResponseSize, barrierResponseTime, cipherSuite,
          cipherSuiteGroup, cipherSuiteValue, duration, method, overviewGuideline, protocol,
          requestSize, requestSizeLabel, requestTime, requestTimeLabel, response, responseSize,
          responseSizeLabel, responseTime, responseTimeLabel, ssl, sslGroup, sslValue, status,
          tlsGroup, tlsVersion, tlsVersionValue, totalSize, url);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means no binding ever exists with a null field, which keeps the
    // @NonNull annotations on the fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
