package com.weldetra.dezheng.ui.activity;

import app.main.lib.ui.dialog.MessageDialog;
import e.n.b.f_2;

/**
 * Confirm in the permission dialog opens the avatar picker; cancel does nothing.
 */
public class PermissionListener implements MessageDialog.OnListener {

  final DZPersonalDataActivity activity;

  public PermissionListener(DZPersonalDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(f_2 dialog) {
  }

  @Override
  public void onConfirm(f_2 dialog) {
    DZPersonalDataActivity.selectPicture(activity);
  }
}
