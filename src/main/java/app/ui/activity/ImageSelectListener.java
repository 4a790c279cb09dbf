/*
 * Image picker callback for the personal data screen: a selection goes to onImagesSelected and a
 * cancel goes to ImageSelectCallbacks.accept with this listener.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.ImageSelectActivity;
import com.weldetra.dezheng.ui.activity.PersonalDataActivity;

import java.util.List;

public final class ImageSelectListener implements ImageSelectActivity.SelectCallback {
    public final PersonalDataActivity activity;

    public ImageSelectListener(PersonalDataActivity personalDataActivity) {
        this.activity = personalDataActivity;
    }

    @Override
    public final void onSelected(List list) {
        // The raw List is passed on without checking its element types.
        this.activity.onImagesSelected(list);
    }

    @Override
    public void onCancel() {
        ImageSelectCallbacks.accept(this);
    }
}
