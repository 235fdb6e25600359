/*
 * Binds the sort-order dialog layout. inflate builds the tree, and bind finds the two check icons,
 * the ascending and descending rows and the cancel text, throwing when one is missing. Callers
 * then reach these views through plain fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.pelterio.PhotoPrint2.R;

/**
 * View binding of sort_order_dialog_fragment: the ascending and descending rows with their check
 * icons, and the cancel text.
 */
public final class SortOrderDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView sortAscIcon;

  @NonNull
  public final AppCompatImageView sortDescIcon;

  @NonNull
  public final ConstraintLayout sortOrderAsc;

  @NonNull
  public final TextView sortOrderCancel;

  @NonNull
  public final ConstraintLayout sortOrderDesc;

  public SortOrderDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView sortAscIcon,
      @NonNull AppCompatImageView sortDescIcon, @NonNull ConstraintLayout sortOrderAsc,
      @NonNull TextView sortOrderCancel, @NonNull ConstraintLayout sortOrderDesc) {
    this.root = rootView;
    this.sortAscIcon = sortAscIcon;
    this.sortDescIcon = sortDescIcon;
    this.sortOrderAsc = sortOrderAsc;
    this.sortOrderCancel = sortOrderCancel;
    this.sortOrderDesc = sortOrderDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SortOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds afterwards so that bind receives the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sort_order_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortOrderDialogBinding bind(@NonNull View rootView) {
    // Lookups run in the order asc icon, desc icon, asc row, cancel, desc row, and id is updated
    // before each one, so the exception names the first view not found.
    int id = R.id.sort_asc_icon;
    AppCompatImageView sortAscIcon = ViewBindings.findChildViewById(rootView, id);
    if (sortAscIcon != null) {
      id = R.id.sort_desc_icon;
      AppCompatImageView sortDescIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortDescIcon != null) {
        id = R.id.sort_order_asc;
        ConstraintLayout sortOrderAsc = ViewBindings.findChildViewById(rootView, id);
        if (sortOrderAsc != null) {
          id = R.id.sort_order_cancel;
          TextView sortOrderCancel = ViewBindings.findChildViewById(rootView, id);
          if (sortOrderCancel != null) {
            id = R.id.sort_order_desc;
            ConstraintLayout sortOrderDesc = ViewBindings.findChildViewById(rootView, id);
            if (sortOrderDesc != null) {
              // rootView is cast to LinearLayout, so a layout with another root type throws
              // ClassCastException here.
              return new SortOrderDialogBinding((LinearLayout) rootView, sortAscIcon, sortDescIcon, sortOrderAsc,
                  sortOrderCancel, sortOrderDesc);
            }
          }
        }
      }
    }
    // A layout lacking only sort_order_cancel, for example, stops with id set to
    // sort_order_cancel, and getResourceName returns its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
