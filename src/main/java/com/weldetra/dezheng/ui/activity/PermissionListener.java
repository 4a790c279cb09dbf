/*
 * Connects the avatar permission explanation dialog to DZPersonalDataActivity: confirming opens
 * the picker through selectPicture, and cancelling does nothing.
 */
package com.weldetra.dezheng.ui.activity;

import app.ui.dialog.MessageDialog;
import com.hjq.base.BaseDialog;

public class PermissionListener implements MessageDialog.OnListener {

  final DZPersonalDataActivity activity;

  public PermissionListener(DZPersonalDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(BaseDialog dialog) {
  }

  @Override
  public void onConfirm(BaseDialog dialog) {
    DZPersonalDataActivity.selectPicture(activity);
  }
}
