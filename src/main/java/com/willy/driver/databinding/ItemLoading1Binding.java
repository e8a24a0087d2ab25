/*
 * Binds the views of the item_loading1 layout, a LinearLayout root with eighteen required child
 * views (three RelativeLayouts, three TextViews and twelve LoaderTextViews), into final public
 * fields so callers reach them without their own lookups. Both inflate overloads funnel into bind,
 * and a caller may also pass an already inflated root straight to bind. bind looks up every
 * required child once. The binding is built only after all eighteen are found, so a live instance
 * never holds a null field.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.willy.driver.R;

public final class ItemLoading1Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The containers, TextViews and LoaderTextViews below come in sets with no suffix, 1 and 2. Each
   * field is bound from the id with the matching name, e.g. txtEmail1 from R.id.txt_email1.
   */
  @NonNull
  public final RelativeLayout containerText;

  @NonNull
  public final RelativeLayout containerText1;

  @NonNull
  public final RelativeLayout containerText2;

  @NonNull
  public final TextView dummyView;

  @NonNull
  public final TextView dummyView1;

  @NonNull
  public final TextView dummyView2;

  /**
   * These fields are typed as LoaderTextView. A child with id txt_email of some other view class
   * therefore makes bind throw ClassCastException at the assignment, not the missing-view
   * NullPointerException.
   */
  @NonNull
  public final LoaderTextView txtEmail;

  @NonNull
  public final LoaderTextView txtEmail1;

  @NonNull
  public final LoaderTextView txtEmail2;

  @NonNull
  public final LoaderTextView txtName;

  @NonNull
  public final LoaderTextView txtName1;

  @NonNull
  public final LoaderTextView txtName2;

  @NonNull
  public final LoaderTextView txtPhone;

  @NonNull
  public final LoaderTextView txtPhone1;

  @NonNull
  public final LoaderTextView txtPhone2;

  @NonNull
  public final LoaderTextView txtTitle;

  @NonNull
  public final LoaderTextView txtTitle1;

  @NonNull
  public final LoaderTextView txtTitle2;

  /**
   * Private, so bind is the only way to build an instance. It only stores references and does no
   * checks, relying on bind to have found every view first.
   */
  private ItemLoading1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerText, @NonNull RelativeLayout containerText1,
      @NonNull RelativeLayout containerText2, @NonNull TextView dummyView,
      @NonNull TextView dummyView1, @NonNull TextView dummyView2, @NonNull LoaderTextView txtEmail,
      @NonNull LoaderTextView txtEmail1, @NonNull LoaderTextView txtEmail2,
      @NonNull LoaderTextView txtName, @NonNull LoaderTextView txtName1,
      @NonNull LoaderTextView txtName2, @NonNull LoaderTextView txtPhone,
      @NonNull LoaderTextView txtPhone1, @NonNull LoaderTextView txtPhone2,
      @NonNull LoaderTextView txtTitle, @NonNull LoaderTextView txtTitle1,
      @NonNull LoaderTextView txtTitle2) {
    this.rootView = rootView;
    this.containerText = containerText;
    this.containerText1 = containerText1;
    this.containerText2 = containerText2;
    this.dummyView = dummyView;
    this.dummyView1 = dummyView1;
    this.dummyView2 = dummyView2;
    this.txtEmail = txtEmail;
    this.txtEmail1 = txtEmail1;
    this.txtEmail2 = txtEmail2;
    this.txtName = txtName;
    this.txtName1 = txtName1;
    this.txtName2 = txtName2;
    this.txtPhone = txtPhone;
    this.txtPhone1 = txtPhone1;
    this.txtPhone2 = txtPhone2;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, whether or not it was attached to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent LayoutParams and stays detached. The
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemLoading1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater build the root's LayoutParams from
   * parent without adding it. When attachToParent is true, parent must be non-null because addView
   * is called on it.
   */
  @NonNull
  public static ItemLoading1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the item's own root rather than parent.
    // Attaching, when asked, is done afterwards by addView, so bind receives the item root in both
    // cases.
    View root = inflater.inflate(R.layout.item_loading1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, from container_text through txt_title2, and stops at the
   * first one not found among rootView's descendants.
   */
  @NonNull
  public static ItemLoading1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Worked case: if both txt_name and txt_title are absent, the lookups from container_text
    // through txt_email2 succeed and id is set to R.id.txt_name. The break fires there and the
    // message names txt_name; txt_title is never checked.
    missingId: {
      id = R.id.container_text;
      RelativeLayout containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.container_text1;
      RelativeLayout containerText1 = ViewBindings.findChildViewById(rootView, id);
      if (containerText1 == null) {
        break missingId;
      }

      id = R.id.container_text2;
      RelativeLayout containerText2 = ViewBindings.findChildViewById(rootView, id);
      if (containerText2 == null) {
        break missingId;
      }

      id = R.id.dummyView;
      TextView dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.dummyView1;
      TextView dummyView1 = ViewBindings.findChildViewById(rootView, id);
      if (dummyView1 == null) {
        break missingId;
      }

      id = R.id.dummyView2;
      TextView dummyView2 = ViewBindings.findChildViewById(rootView, id);
      if (dummyView2 == null) {
        break missingId;
      }

      id = R.id.txt_email;
      LoaderTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_email1;
      LoaderTextView txtEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail1 == null) {
        break missingId;
      }

      id = R.id.txt_email2;
      LoaderTextView txtEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail2 == null) {
        break missingId;
      }

      id = R.id.txt_name;
      LoaderTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name1;
      LoaderTextView txtName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtName1 == null) {
        break missingId;
      }

      id = R.id.txt_name2;
      LoaderTextView txtName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtName2 == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      LoaderTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_phone1;
      LoaderTextView txtPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone1 == null) {
        break missingId;
      }

      id = R.id.txt_phone2;
      LoaderTextView txtPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      LoaderTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      LoaderTextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      LoaderTextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast requires the root
      // itself to be a LinearLayout.
      return new ItemLoading1Binding((LinearLayout) rootView, containerText, containerText1,
          containerText2, dummyView, dummyView1, dummyView2, txtEmail, txtEmail1, txtEmail2,
          txtName, txtName1, txtName2, txtPhone, txtPhone1, txtPhone2, txtTitle, txtTitle1,
          txtTitle2);
    }
    // getResourceName turns the stored id into its full resource name in the form
    // package:type/entry. This runs only after a break, so id holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a null return, so callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
