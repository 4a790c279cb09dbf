/*
 * Lets one activity take a photo through a screen of its own. create(activity).forResult(code)
 * starts PhotoPicker, whose onCreate opens PictureSelector's camera straight away. The shot's path
 * is put into the result Intent under "path", and the caller reads it back in onActivityResult
 * with getSelectedPath. The screen has no layout of its own and finishes as soon as the camera
 * returns.
 */
package app.main.core.widget.photo.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Photo picker screen: takes one photo with PictureSelector's camera and returns result code 17 with
 * the photo's path (read it with getSelectedPath); a cancelled shot returns RESULT_CANCELED.
 */
public final class PhotoPicker extends AppCompatActivity {

    private static final String PATH = "path";

    /**
     * The Request only holds the activity; nothing starts until its forResult is called.
     */
    public static Request create(Activity activity) {
        return new Request(activity);
    }

    public static String getSelectedPath(Intent data) {
        // A null Intent, as on cancel, gives null instead of throwing.
        return data == null ? null : data.getStringExtra(PATH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera opens from onCreate, so it opens again whenever the activity is created
        // again.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first LocalMedia is read, and the caller must check for code
                        // 17, not RESULT_OK.
                        setResult(17, new Intent().putExtra(PATH, result.get(0).getRealPath()));
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        // There is no setResult call on this path, so the caller gets the default
                        // result and a null Intent.
                        finish();
                    }
                });
    }

    public static final class Request {
        private final Activity activity;

        Request(Activity activity) {
            this.activity = activity;
        }

        public void forResult(int requestCode) {
            activity.startActivityForResult(new Intent(activity, PhotoPicker.class), requestCode);
        }
    }
}
