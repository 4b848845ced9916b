/*
 * Both methods are empty, so binding or unbinding a BaseActivity touches no views.
 */
package com.sylevo.cp365.ui.activity;

import butterknife.ButterKnife;

/**
 * BaseActivity binds no views of its own.
 */
public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override public void unbind(T target) {
  }
}
