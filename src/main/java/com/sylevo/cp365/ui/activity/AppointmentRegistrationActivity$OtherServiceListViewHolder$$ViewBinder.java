/*
 * The ButterKnife binder for the added-service row holder.
 */
package com.sylevo.cp365.ui.activity;

import butterknife.ButterKnife;

import com.sylevo.cp365.R;

/**
 * Connects an added-service row's views to its holder's fields.
 */
public class AppointmentRegistrationActivity$OtherServiceListViewHolder$$ViewBinder<T extends AppointmentRegistrationActivity.OtherServiceListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent from the row layout, and castView casts the
    // view to the field's declared type.
    target.cb_check = finder.castView(finder.findRequiredView(source, R.id.cb_check, "field 'cb_check'"), R.id.cb_check, "field 'cb_check'");
    target.tv_content = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
  }

  @Override public void unbind(T target) {
    // unbind clears both fields so the holder no longer keeps the views.
    target.cb_check = null;
    target.tv_content = null;
  }
}
