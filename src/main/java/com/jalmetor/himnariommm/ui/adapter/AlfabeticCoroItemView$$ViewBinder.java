/*
 * Fills the three view fields of an AlfabeticCoroItemView from its inflated children and clears
 * them on unbind. Each id is looked up as required, so a layout without name, icon_himno or
 * icon_multimedia fails as soon as bind runs rather than at first use.
 */
package com.jalmetor.himnariommm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalmetor.himnariommm.R;

public class AlfabeticCoroItemView$$ViewBinder<T extends AlfabeticCoroItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    // castView converts the found view to the field's declared type, here TextView.
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.icon_himno, "field 'icon_himno'");
    target.icon_himno = finder.castView(view, R.id.icon_himno, "field 'icon_himno'");
    view = finder.findRequiredView(source, R.id.icon_multimedia, "field 'icon_multimedia'");
    target.icon_multimedia = finder.castView(view, R.id.icon_multimedia, "field 'icon_multimedia'");
  }

  /**
   * Nulls every bound field so the target stops holding references to its views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.icon_himno = null;
    target.icon_multimedia = null;
  }
}
