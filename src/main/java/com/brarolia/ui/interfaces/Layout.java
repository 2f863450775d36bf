package com.brarolia.ui.interfaces;

import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime annotation on screen classes giving layout id, title string and screen id; 0 and "NONE"
 * mean unset.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Layout {
  @StringRes int title() default 0;

  boolean canChangeActivityTitle() default true;

  @LayoutRes int id() default 0;

  String fragmentId() default "NONE";
}
