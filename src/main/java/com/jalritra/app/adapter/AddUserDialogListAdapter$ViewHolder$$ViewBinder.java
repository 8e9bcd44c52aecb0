/*
 * Binds the four view fields of an AddUserDialogListAdapter.ViewHolder through ButterKnife. In
 * bind, each view is found by its resource id in the source, cast to the field's declared type and
 * assigned to the target. In unbind, the same four fields are set back to null. The quoted field
 * name passed with each lookup lets a missing or wrongly typed view be reported by field.
 */
package com.jalritra.app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalritra.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddUserDialogListAdapter$ViewHolder$$ViewBinder<T extends com.jalritra.app.adapter.AddUserDialogListAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profileImage, "field 'profileImage'");
    target.profileImage = (CircleImageView) finder.castView(view, R.id.profileImage, "field 'profileImage'");
    view = finder.findRequiredView(source, R.id.nameAddUser, "field 'nameAddUser'");
    target.nameAddUser = (TextView) finder.castView(view, R.id.nameAddUser, "field 'nameAddUser'");
    view = finder.findRequiredView(source, R.id.invite_btn, "field 'invite_btn'");
    target.invite_btn = (TextView) finder.castView(view, R.id.invite_btn, "field 'invite_btn'");
    view = finder.findRequiredView(source, R.id.suggestionListCard, "field 'suggestionListCard'");
    target.suggestionListCard = (RelativeLayout) finder.castView(view, R.id.suggestionListCard, "field 'suggestionListCard'");
  }

  /**
   * Clears exactly the fields that bind assigns, so the holder no longer refers to its views; a
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.profileImage = null;
    target.nameAddUser = null;
    target.invite_btn = null;
    target.suggestionListCard = null;
  }
}
